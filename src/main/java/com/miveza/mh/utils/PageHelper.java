/*
 * Loads and shows paged lists that use the fragment_refresh_layout binding. load sends the request
 * for a page and handles the no-network and loading states for page 1. The caller's callback then
 * passes the answer to show, which stops every indicator and fills the adapter. show returns the
 * page number the caller should keep, so a failed load-more is asked for again next time.
 */
package com.miveza.mh.utils;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;

import java.util.List;

/**
 * The paged lists on fragment_refresh_layout: page 1 replaces the rows, later pages append them.
 */
public final class PageHelper {

    /** Requests a page; page 1 without network shows the no-network state and sends nothing. */
    public static void load(FragmentRefreshLayoutBinding b, int page, String url, LvHttpCallback<?> callback) {
        // The network check and the loading state apply to page 1 only. Later pages are always
        // sent and rely on the load-more footer.
        if (page == 1) {
            if (!NetUtil.isNetworkAvailable()) {
                b.statusLayout.showNoNet();
                // The refresh spinner is stopped, since no answer will come to stop it.
                b.refreshLayout.finishRefresh();
                return;
            }
            b.statusLayout.showLoading();
        }
        // The request is tagged with the callback's own tag.
        new GetRequest<>(url).tag(callback.getTag()).execute(callback);
    }

    /**
     * Shows a page's rows (null when the answer failed); a null binding (view gone) drops it. Returns the page to keep:
     * the one before a later page that failed, so that the next load-more asks for it again.
     */
    public static <T> int show(FragmentRefreshLayoutBinding b, BaseRecyclerAdapter<T, ?> adapter, int page, BaseRes<?> res, List<T> rows) {
        // The page is kept unchanged and nothing is shown when the binding is gone.
        if (b == null) {
            return page;
        }
        // All three indicators are stopped on every answer, so none keeps spinning whatever the
        // outcome.
        b.statusLayout.hideLoading();
        b.refreshLayout.finishRefresh();
        b.refreshLayout.finishLoadMore();
        // A failing code and missing rows are treated the same way.
        if (res.getCode() != 200 || rows == null) {
            // A failed first page shows the error state and keeps page 1.
            if (page == 1) {
                b.statusLayout.showError();
            } else {
                ToastUtils.getInstance().showWeak(res.getMsg());
                // For example, if load-more of page 3 fails, 2 is returned, so the next load-more
                // asks for page 3 again.
                return page - 1;
            }
        } else if (page == 1) {
            adapter.setData(rows);
            // A first page clears any earlier no-more-data state, so load-more works again after a
            // refresh.
            b.refreshLayout.setNoMoreData(false);
            if (rows.isEmpty()) {
                b.statusLayout.showEmpty();
            }
        } else if (rows.isEmpty()) {
            // An empty later page ends paging. Its rows are not added, and the page number is
            // still kept.
            b.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addData(rows);
        }
        return page;
    }
}
