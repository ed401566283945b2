/*
 * Filter chip adapter whose chip text is the item's area name. Binding and selection styling come
 * from FilterLabelAdapter.
 */
package com.miveza.mh.ui.feature.adapter;

import com.lorretec.lv.base.bean.HomeLabelData;

/**
 * 地区 chips of the filter header.
 */
public class FilterAreaAdapter extends FilterLabelAdapter {

    @Override
    public String label(HomeLabelData item) {
        return item.getAreaName();
    }
}
