/*
 * Receives the loaded portray data for a clicked grid item and closes the fragment's loading
 * dialog. It then opens the gallery screen with the image list, favorite and bought flags, image
 * count and id taken from the response. The picture type and price come from the list item
 * captured when the click happened.
 */
package app.community.listeners;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.GirlListBean;
import com.miveza.mh.bean.PortrayBean;
import com.miveza.mh.ui.community.GalleryViewActivity;
import com.miveza.mh.ui.community.fragment.GayStaggeredGridFragment;

public final class PortrayObserver implements Observer<PortrayBean> {
    public final GayStaggeredGridFragment fragment;
    public final GirlListBean.GirlListData item;

    public PortrayObserver(GayStaggeredGridFragment fragment, GirlListBean.GirlListData item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onChanged(PortrayBean portrayBean) {
        // A null binding means the fragment's view is gone, so nothing is dismissed or launched.
        if (fragment.binding != null) {
            Dialog dialog = fragment.loadingDialog;
            // The dialog is only dismissed when it exists and is still showing.
            if (dialog != null && dialog.isShowing()) {
                fragment.loadingDialog.dismiss();
            }
            Intent intent = new Intent(fragment.getActivity(), GalleryViewActivity.class);
            intent.putExtra("urls", portrayBean.getImgList());
            intent.putExtra("favorite", portrayBean.getFavorite());
            intent.putExtra("imgNum", portrayBean.getImgNum());
            intent.putExtra("portrayPicId", portrayBean.getPortrayPicId());
            intent.putExtra("bought", portrayBean.getBought());
            intent.putExtra("picType", item.picType);
            intent.putExtra("price", item.price);
            fragment.startActivity(intent);
        }
    }
}
