/*
 * Handles a single permission result: true calls the edit page's openPictureSelector, false shows
 * a wrong-style toast asking for the storage and camera permissions.
 */
package com.miveza.mh.ui.mine.activity;

import com.lorretec.lv.base.utils.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Storage and camera permission answer of the edit page: opens the image picker.
 */
public class PermissionConsumer implements Consumer<Boolean> {
    private final EditUserInfoActivity activity;

    public PermissionConsumer(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        // The Boolean is unboxed here, so only true opens the picker.
        if (granted) {
            activity.openPictureSelector();
        } else {
            ToastUtils.getInstance().showWrong("請允許存儲和相機權限");
        }
    }
}
