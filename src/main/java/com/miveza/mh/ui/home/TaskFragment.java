/*
 * Task tab: one request to the sign-in info endpoint fills a four-column grid of check-in days and
 * a vertical task list. It also binds the exchange button to that same reply. loadData runs at
 * start and again on retry. Without network it shows the no-net status and sends nothing.
 */
package com.miveza.mh.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.bean.TaskCheckinBean;
import com.miveza.mh.databinding.FragmentTaskBinding;
import com.miveza.mh.ui.home.adapter.CheckInAdapter;
import com.miveza.mh.ui.home.adapter.MoreTaskAdapter;

import app.home.handlers.TaskCheckinExchangeListener;
import app.home.handlers.TaskVipMemberClickListener;

/**
 * 任务 tab: check-in days with the reward exchange, and the task list.
 */
public class TaskFragment extends LazyFragment<FragmentTaskBinding> {

    /**
     * Both adapters are created in initViews and refilled by each successful loadData.
     */
    public CheckInAdapter checkInAdapter;
    public MoreTaskAdapter taskAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void initViews() {
        binding.vipView.setOnClickListener(new TaskVipMemberClickListener(this));
        checkInAdapter = new CheckInAdapter();
        binding.checkinRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.checkinRecyclerView.setAdapter(checkInAdapter);
        taskAdapter = new MoreTaskAdapter();
        binding.taskRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.taskRecyclerView.setAdapter(taskAdapter);
        // Retry runs the whole request again, so both lists and the button are refreshed together.
        binding.statusLayout.setOnRetryListener(v -> loadData());
        loadData();
    }

    public void loadData() {
        if (!NetUtil.isNetworkAvailable()) {
            binding.statusLayout.showNoNet();
            return;
        }
        String url = AppConfig.ApiConfig.baseUrl + "/api/signIn/info";
        new GetRequest<BaseRes<TaskCheckinBean>>(url).tag("signInInfo").execute(new LvHttpCallback<BaseRes<TaskCheckinBean>>("signInInfo") {
            @Override
            public void onLvSuccess(BaseRes<TaskCheckinBean> res) {
                // The reply can arrive after the view is destroyed, when binding is null.
                if (binding == null) return;
                // On a non-200 code both adapters keep their old rows and the button keeps its old
                // listener.
                if (res.getCode() != 200) {
                    binding.statusLayout.showError();
                    return;
                }
                binding.statusLayout.hideLoading();
                checkInAdapter.setData(res.getData().getCheckinList());
                taskAdapter.setData(res.getData().getTaskList());
                // The listener is built from this reply's bean and replaced on every successful
                // load, so it always holds the latest data. The button has no listener until the
                // first success.
                binding.btnExchange.setOnClickListener(new TaskCheckinExchangeListener(TaskFragment.this, res.getData()));
            }
        });
    }
}
