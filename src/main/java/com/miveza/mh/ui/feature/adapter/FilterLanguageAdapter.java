/*
 * Filter chip adapter that labels each chip with the item's language name, reusing the selection
 * styling of FilterLabelAdapter.
 */
package com.miveza.mh.ui.feature.adapter;

import com.lorretec.lv.base.bean.HomeLabelData;

/**
 * 语言 chips of the filter header.
 */
public class FilterLanguageAdapter extends FilterLabelAdapter {

    @Override
    public String label(HomeLabelData item) {
        return item.getLanguageName();
    }
}
