/*
 * Finds vipView, check-in and task RecyclerViews, an exchange button and a status layout under the
 * root in one constructor pass. The two lists are independent, and each needs its own adapter and
 * layout manager from the caller.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;

/**
 * Binding of fragment_task.xml: its views by id.
 */
public class FragmentTaskBinding extends ViewDataBinding {
    public final TextView vipView;
    public final RecyclerView checkinRecyclerView;
    public final TextView btnExchange;
    public final RecyclerView taskRecyclerView;
    public final StatusControlLayout statusLayout;

    public FragmentTaskBinding(View root) {
        super(root);
        vipView = root.findViewById(R.id.vip_view);
        checkinRecyclerView = root.findViewById(R.id.checkin_recycler_view);
        btnExchange = root.findViewById(R.id.btn_exchange);
        taskRecyclerView = root.findViewById(R.id.task_recycler_view);
        statusLayout = root.findViewById(R.id.status_layout);
    }
}
