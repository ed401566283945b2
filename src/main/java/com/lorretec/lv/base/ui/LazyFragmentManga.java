/*
 * Abstract fragment base that inflates a data-binding layout from getLayoutId, styles the status
 * bar through ImmersionBar, and calls initData once the host activity is created. Subclasses
 * supply the layout id and initData; binding is usable from onCreateView until onDestroyView
 * clears it.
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

public abstract class LazyFragmentManga<T extends ViewDataBinding> extends ImmersionFragment {

    public Boolean firstLoad=true;
    public Boolean viewCreated=false;
    public boolean shouldLoad = true;

    public T binding;
    public long createdTime;

    public abstract void initData();
    public abstract int getLayoutId();

    /**
     * Clears firstLoad only once onActivityCreated has set viewCreated; if the fragment becomes
     * visible earlier, firstLoad stays true.
     */
    @Override
    public void onFirstVisible(){
        if (viewCreated&&firstLoad){
            firstLoad=false;
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).autoDarkModeEnable(true).keyboardEnable(false).init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewCreated is set before initData runs, so anything in initData or later visibility
        // callbacks sees the view as ready.
        viewCreated=true;
        initData();

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 skips data binding; binding then stays null and the parent class
        // supplies the view.
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // With the fragment as lifecycle owner, LiveData bound in the layout updates the views
            // while the fragment is active.
            binding.setLifecycleOwner(this);
            return binding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be collected; subclass code
        // must not touch binding after this point.
        binding = null;
        super.onDestroyView();
    }
}
