/*
 * Finds the product detail screen's views once: back, an image Banner, the title, price and info
 * texts, and a buy text. Each view's type must match the one declared in the layout, or the
 * assignment fails with a ClassCastException.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;
import com.youth.banner.Banner;

/**
 * Binding of activity_mall_shop_detail.xml: its views by id.
 */
public class ActivityMallShopDetailBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final Banner banner;
    public final TextView tvTitle;
    public final TextView tvPrice;
    public final TextView tvInfo;
    public final TextView tvBuy;

    public ActivityMallShopDetailBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.iv_back);
        banner = root.findViewById(R.id.banner);
        tvTitle = root.findViewById(R.id.tv_title);
        tvPrice = root.findViewById(R.id.tv_price);
        tvInfo = root.findViewById(R.id.tv_info);
        tvBuy = root.findViewById(R.id.tv_buy);
    }
}
