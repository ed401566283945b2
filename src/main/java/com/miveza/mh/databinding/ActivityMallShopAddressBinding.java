/*
 * Finds the address screen's back text, address input and submit text once. etAddress is the only
 * editable view, and each field is null if its id is missing.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;

/**
 * Binding of activity_mall_shop_address.xml: its views by id.
 */
public class ActivityMallShopAddressBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final EditText etAddress;
    public final TextView tvSubmit;

    public ActivityMallShopAddressBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.iv_back);
        etAddress = root.findViewById(R.id.et_address);
        tvSubmit = root.findViewById(R.id.tv_submit);
    }
}
