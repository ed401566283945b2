/*
 * Shows the user's watch history for the current time in a three-column grid. It gets a
 * MineHistoryModel scoped to this fragment and gives it a fresh LiveData. It observes that
 * LiveData for the view's lifetime, then asks the model to load. Each list that arrives replaces
 * the adapter rows and switches the status layout between the empty state and the content.
 */
package com.miveza.mh.ui.mine.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.ui.LazyFragment;
import com.miveza.mh.databinding.FragmentBuyVideoBinding;
import com.miveza.mh.ui.mine.adapter.MineHistoryVideoAdapter;
import com.miveza.mh.ui.mine.model.MineHistoryModel;

/**
 * Watch history of today, in a 3-column grid.
 */
public class MineHistoryFragment extends LazyFragment<FragmentBuyVideoBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_video;
    }

    @Override
    public void initViews() {
        MineHistoryVideoAdapter adapter = new MineHistoryVideoAdapter();
        // The history is a single fixed list here, so both pull-to-refresh and load-more are
        // turned off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        MineHistoryModel model = new ViewModelProvider(this).get(MineHistoryModel.class);
        // A new LiveData is made on every view setup, so the observer below starts with no stored
        // value and only sees answers to the load call at the end.
        model.histories = new MutableLiveData<>();
        // The view lifecycle owner drops this observer when the view is destroyed, even if the
        // fragment itself lives on.
        model.histories.observe(getViewLifecycleOwner(), list -> {
            adapter.setData(list);
            // An empty list shows the empty state. Any rows hide the loading indicator instead.
            if (list.isEmpty()) {
                binding.statusLayout.showEmpty();
            } else {
                binding.statusLayout.hideLoading();
            }
        });
        // The load is started only after the observer is attached, so the first answer has
        // somewhere to go.
        model.loadHistory(System.currentTimeMillis());
    }
}
