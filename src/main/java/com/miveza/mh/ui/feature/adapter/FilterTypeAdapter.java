/*
 * Filter chip adapter whose chip text is the item's type name. Binding and selection come from
 * FilterLabelAdapter.
 */
package com.miveza.mh.ui.feature.adapter;

import com.lorretec.lv.base.bean.HomeLabelData;

/**
 * 类型 chips of the filter header.
 */
public class FilterTypeAdapter extends FilterLabelAdapter {

    @Override
    public String label(HomeLabelData item) {
        return item.getTypeName();
    }
}
