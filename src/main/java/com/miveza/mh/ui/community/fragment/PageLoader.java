package com.miveza.mh.ui.community.fragment;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;

import java.util.List;

/**
 * The paging of the community lists on fragment_refresh_layout, as HookUpFragment pages: page 1
 * clears the rows (and stops on no network) and is replaced, later pages append.
 */
final class PageLoader {

    /** False when page 1 found no network (shown on the status layout). */
    static boolean begin(FragmentRefreshLayoutBinding binding, BaseRecyclerAdapter<?, ?> adapter, int page) {
        if (page == 1) {
            adapter.clear();
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return false;
            }
        }
        return true;
    }

    /** Shows one answered page; a null binding (view gone) drops it. */
    static <T> void show(FragmentRefreshLayoutBinding binding, BaseRecyclerAdapter<T, ?> adapter, int page, BaseRes<?> res, List<T> list) {
        if (binding == null) {
            return;
        }
        binding.statusLayout.hideLoading();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (res.getCode() != 200) {
            if (page == 1) {
                binding.statusLayout.showError();
            } else {
                ToastUtils.getInstance().showWeak(res.getMsg());
            }
        } else if (list == null || list.isEmpty()) {
            if (page == 1) {
                binding.statusLayout.showEmpty();
            }
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else if (page == 1) {
            adapter.setData(list);
            binding.refreshLayout.setNoMoreData(false);
        } else {
            adapter.addData(list);
        }
    }
}
