/*
 * Filter chip adapter that labels each chip with the item's classify title, reusing the selection
 * styling of FilterLabelAdapter.
 */
package com.miveza.mh.ui.feature.adapter;

import com.lorretec.lv.base.bean.HomeLabelData;

/**
 * 标签 chips of the filter header.
 */
public class FilterClassifyAdapter extends FilterLabelAdapter {

    @Override
    public String label(HomeLabelData item) {
        return item.getClassifyTitle();
    }
}
