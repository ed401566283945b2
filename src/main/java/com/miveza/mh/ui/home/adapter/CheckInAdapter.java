/*
 * Turns a list of check-in task beans into one tile per day, showing each bean's point value and
 * day label. Every row uses the same holder type. Binding styles each tile by whether that day is
 * already checked in: a green background with green day text when done, otherwise a faint light
 * background with dimmed white text.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.task.CheckinTaskBean;

public class CheckInAdapter extends BaseRecyclerAdapter<CheckinTaskBean, CheckInAdapter.CheckInHolder> {

    public CheckInHolder inflateHolder(ViewGroup parent) {
        return new CheckInHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkin_view, parent, false));
    }

    @Override
    public CheckInHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    @Override
    public void onBindItem(CheckInHolder holder, int position) {
        CheckinTaskBean checkinTaskBean = getItem(position);

        holder.integralNum.setText(checkinTaskBean.getChecknum());
        holder.dayTitle.setText(checkinTaskBean.getCheckday());
        // Both branches set the background and the text color, so a recycled tile never keeps the
        // styling of the day it showed before.
        if (checkinTaskBean.isIscheckin()) {
            holder.checkBg.setBackgroundResource(R.drawable.bg_4fb035_8);
            holder.dayTitle.setTextColor(UiUtils.getResources().getColor(R.color.color_4FB035));
        } else {
            holder.checkBg.setBackgroundResource(R.drawable.bg_1affffff_8);
            holder.dayTitle.setTextColor(UiUtils.getResources().getColor(org.dsq.library.R.color.white_60));
        }
    }


    /**
     * The background container and the two text views are looked up once, when the row is created,
     * so binding only has to set values on them.
     */
    public class CheckInHolder extends BaseRecyclerHolder {
        // 签到背景
        public LinearLayout checkBg;
        // 天数标题
        public TextView dayTitle;
        // 积分数值
        public TextView integralNum;

        public CheckInHolder(@NonNull View itemView) {
            super(itemView);

            checkBg = itemView.findViewById(R.id.layout_check_bg);
            dayTitle = itemView.findViewById(R.id.text_day_title);
            integralNum = itemView.findViewById(R.id.text_integral_num);
        }
    }
}
