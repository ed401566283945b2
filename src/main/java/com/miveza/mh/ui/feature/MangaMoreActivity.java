/*
 * MoreListActivity for mangas: it supplies the comic list path, opens MangaActivity for a tapped
 * item and maps ComicStationBean.TagBean to a chip's id and name.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;

import com.miveza.mh.bean.manga.ComicStationBean;

/**
 * Mangas of a station or class; a cover opens the manga.
 */
public class MangaMoreActivity extends MoreListActivity<ComicStationBean.TagBean> {

    @Override
    public String listPath() {
        return "/api/comic/list";
    }

    @Override
    public void open(MoreItem item) {
        // These extra keys are the ones MangaActivity reads: "mangaId", "txt" and "cover".
        startActivity(new Intent(this, MangaActivity.class).putExtra("mangaId", item.mangaId)
                .putExtra("txt", item.title).putExtra("cover", item.cover));
    }

    @Override
    public int tagId(ComicStationBean.TagBean tag) {
        return tag.getTagId();
    }

    @Override
    public String tagName(ComicStationBean.TagBean tag) {
        return tag.getTagName();
    }
}
