package app.community.listeners;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.GirlListBean;
import com.miveza.mh.bean.PortrayBean;
import com.miveza.mh.ui.community.GalleryViewActivity;
import com.miveza.mh.ui.community.fragment.GayStaggeredGridFragment;

/**
 * Receives the loaded PortrayBean for one clicked item and opens the gallery with its data.
 */
public final class PortrayObserver implements Observer {
    public final GayStaggeredGridFragment fragment;
    public final GirlListBean.GirlListData item;

    public PortrayObserver(GayStaggeredGridFragment gayStaggeredGridFragment, GirlListBean.GirlListData girlListData) {
        this.fragment = gayStaggeredGridFragment;
        this.item = girlListData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GayStaggeredGridFragment staggeredFragment = this.fragment;
        GirlListBean.GirlListData item = this.item;
        PortrayBean portrayBean = (PortrayBean) obj;
        // When binding is null nothing runs, including the dialog dismissal.
        if (staggeredFragment.binding != null) {
            Dialog dialog = staggeredFragment.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                staggeredFragment.loadingDialog.dismiss();
            }
            Intent intent = new Intent(staggeredFragment.getActivity(), GalleryViewActivity.class);
            // These extras come from the loaded bean; picType and price instead come from the list
            // item captured at click time.
            intent.putExtra("urls", portrayBean.getImgList());
            intent.putExtra("favorite", portrayBean.getFavorite());
            intent.putExtra("imgNum", portrayBean.getImgNum());
            intent.putExtra("portrayPicId", portrayBean.getPortrayPicId());
            intent.putExtra("bought", portrayBean.getBought());
            intent.putExtra("picType", item.picType);
            intent.putExtra("price", item.price);
            // Started from the fragment, not directly from the activity.
            staggeredFragment.startActivity(intent);
        }
    }
}
