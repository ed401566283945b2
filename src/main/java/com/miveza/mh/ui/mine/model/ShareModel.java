/*
 * Holds the share-link answer in a ViewModel and clears it, together with the shared request cache
 * entry stored under "shareData".
 */
package com.miveza.mh.ui.mine.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.RequestCache;
import com.miveza.mh.bean.ShareBean;

/**
 * Keeps the share-link answer across recreation of the share page.
 */
public class ShareModel extends ViewModel {
    public MutableLiveData<BaseRes<ShareBean>> shareData;

    /**
     * Removes the cached "shareData" entry and nulls the LiveData, so neither keeps the old
     * answer; the field must be assigned again before it is reused.
     */
    public void release() {
        RequestCache.Holder.INSTANCE.remove("shareData");
        shareData = null;
    }
}
