/*
 * Lists tasks from MoreTaskBean items. Each row shows a title, a reward text and a button whose
 * label, background and clickability follow whether the task is finished. onBindItem hands each
 * bean and its adapter position to TaskViewHolder.bind. bind attaches a MoreTaskClickListener
 * built from the holder and that position.
 */
package com.miveza.mh.ui.home.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.app.R;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.task.MoreTaskBean;

import app.home.handlers.adapter.MoreTaskClickListener;

import app.common.util.StringHelper;

public class MoreTaskAdapter extends BaseRecyclerAdapter {

    public TaskCallback callback;

    public interface TaskCallback{

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        TaskViewHolder mHolder = (TaskViewHolder) holder;
        MoreTaskBean taskBean = (MoreTaskBean)getItem(position);
        mHolder.bind(taskBean,position);
    }

    public TaskViewHolder createViewHolder(ViewGroup parent) {
        View view = StringHelper.inflate(parent, R.layout.item_more_task,parent,false);
        TaskViewHolder holder = new TaskViewHolder(view);
        return holder;
    }

    public class TaskViewHolder extends BaseRecyclerHolder{

        public TextView nameView;
        public TextView contentView;
        public TextView commitButton;

        public TaskViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_more_task_name);
            contentView = itemView.findViewById(R.id.txt_more_task_content);
            commitButton = itemView.findViewById(R.id.btnCommitTask);
        }

        @SuppressLint("SetTextI18n")
        public void bind(MoreTaskBean bean, int position){
            // Title and reward text are set straight from the bean's getters, with no fallback for
            // empty values.
            nameView.setText(bean.getTasktitle());
            contentView.setText(bean.getIntegraltitle());
            // Set on every bind so the listener carries this holder and the position of the task
            // currently shown in it. It comes first because setting a listener makes the button
            // clickable again.
            commitButton.setOnClickListener(new MoreTaskClickListener(this, position));
            // A finished task gets the done label, the muted background and an unclickable button.
            // An unfinished task gets the go label, the gradient background and clickability
            // restored. Both branches set all three properties, because a recycled holder may last
            // have shown a task in the other state.
            if (bean.isFinishtask()){
                commitButton.setText("已完成");
                commitButton.setBackgroundResource(R.drawable.bg_1affffff_10_20);
                commitButton.setClickable(false);
            }else {
                commitButton.setText("去完成");
                commitButton.setBackgroundResource(R.drawable.bg_4fb035_gradient);
                commitButton.setClickable(true);
            }

        }
    }
}
