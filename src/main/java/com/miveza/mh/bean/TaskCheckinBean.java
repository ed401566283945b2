/*
 * Groups the task page's data: the vip flag, the list of check-in days and the list of tasks.
 */
package com.miveza.mh.bean;

import com.miveza.mh.bean.task.CheckinTaskBean;
import com.miveza.mh.bean.task.MoreTaskBean;

import java.util.List;

/**
 * The task page: VIP state, check-in days and tasks.
 */
public class TaskCheckinBean {

    /**
     * Private with a getter only, unlike the two lists, which are also public.
     */
    private boolean vip;
    public List<CheckinTaskBean> checkinList;
    public List<MoreTaskBean> taskList;

    public boolean isVip() {
        return vip;
    }

    public List<CheckinTaskBean> getCheckinList() {
        return checkinList;
    }

    public List<MoreTaskBean> getTaskList() {
        return taskList;
    }
}
