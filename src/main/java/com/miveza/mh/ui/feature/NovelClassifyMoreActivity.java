/*
 * MoreListActivity for the novels of one class: it uses the novel list path, maps
 * NovelStationBean.TagBean to a chip's id and name, and opens NovelActivity with only the novel
 * id.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;

import com.miveza.mh.bean.novel.NovelStationBean;

/**
 * Novels of a class, with its tag chips; a cover opens the reader.
 */
public class NovelClassifyMoreActivity extends MoreListActivity<NovelStationBean.TagBean> {

    @Override
    public String listPath() {
        return "/api/novel/list";
    }

    @Override
    public void open(MoreItem item) {
        // NovelActivity reads only "novelId", so no title or cover is passed.
        startActivity(new Intent(this, NovelActivity.class).putExtra("novelId", item.novelId));
    }

    @Override
    public int tagId(NovelStationBean.TagBean tag) {
        return tag.getTagId();
    }

    @Override
    public String tagName(NovelStationBean.TagBean tag) {
        return tag.getTagName();
    }
}
