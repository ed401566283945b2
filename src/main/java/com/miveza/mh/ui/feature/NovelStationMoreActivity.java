/*
 * Novels of one station through MoreListActivity with plain Object tags; because tagId and tagName
 * are not overridden, chips would show null names and filter by 0.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;

/**
 * Novels of a station; a cover opens the reader.
 */
public class NovelStationMoreActivity extends MoreListActivity<Object> {

    @Override
    public String listPath() {
        return "/api/novel/list";
    }

    @Override
    public void open(MoreItem item) {
        startActivity(new Intent(this, NovelActivity.class).putExtra("novelId", item.novelId));
    }
}
