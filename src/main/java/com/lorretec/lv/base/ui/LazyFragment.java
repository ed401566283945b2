/*
 * Base fragment that binds its layout in onCreateView, runs initViews() after each view creation
 * and lazyLoad() on the first visible resume. Because onActivityCreated precedes onResume,
 * initViews runs before lazyLoad and binding is set for both.
 */
package com.lorretec.lv.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Data-bound fragment: inflates getLayoutId(), calls initViews() once per created view and
 * lazyLoad() the first time the fragment is visible. The binding is null outside the view's life.
 */
public abstract class LazyFragment<T extends ViewDataBinding> extends ImmersionFragment {

    public T binding;
    private long lastClickTime;

    public abstract int getLayoutId();

    public abstract void initViews();

    public void lazyLoad() {
    }

    @Override
    public void onFirstVisible() {
        lazyLoad();
    }

    @Override
    public void initImmersionBar() {
        // Light status-bar icons, replacing the plain set-up of ImmersionFragment.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * Tap throttle: true (drop the tap) within 1000 ms of the last accepted tap.
     */
    public boolean isOnClick() {
        // Same one-second rule as BaseActivity.isFastClick, with its own timestamp per fragment.
        long time = System.currentTimeMillis();
        if (time - lastClickTime <= 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs again whenever the view is recreated, e.g. returning from the back stack, while
        // lazyLoad does not.
        initViews();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the destroyed view is not held; code running after this sees
        // null.
        binding = null;
        super.onDestroyView();
    }
}
