/*
 * On a grid item click, shows the loading dialog and requests the item's portray data through a
 * new view model. A PortrayObserver, bound to the fragment's activity lifecycle, receives the
 * result and opens the gallery.
 */
package app.community.listeners;

import android.view.View;

import com.lorretec.lv.base.bean.GirlListBean;
import com.miveza.mh.ui.community.fragment.GayStaggeredGridFragment;
import com.miveza.mh.viewmodel.PortraitViewModel;

import com.lorretec.lv.base.listener.ItemClickListener;

public final class GayStaggeredItemClickListener implements ItemClickListener {
    public final GayStaggeredGridFragment fragment;

    public GayStaggeredItemClickListener(GayStaggeredGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The click is ignored whenever the fragment's isOnClick() reports true.
        if (!fragment.isOnClick()) {
            GirlListBean.GirlListData item = fragment.adapter.getItem(position);
            fragment.loadingDialog.show();
            new PortraitViewModel().loadPortray(item.getPortrayPicId()).observe(fragment.getActivity(), new PortrayObserver(fragment, item));
        }
    }
}
