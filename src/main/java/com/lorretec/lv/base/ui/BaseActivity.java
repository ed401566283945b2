/*
 * Base activity that binds getLayoutId() through data binding and then runs initStatusBar() and
 * initView() in that order, so both can use binding; it also offers a per-activity tap throttle.
 */
package com.lorretec.lv.base.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Data-bound activity: sets getLayoutId() as content, then calls initStatusBar() and initView().
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    public T binding;
    private long lastClickTime;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Makes LiveData in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        initStatusBar();
        initView();
    }

    public void initStatusBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * Tap throttle: true (drop the tap) within 1000 ms of the last accepted tap.
     */
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Example: last accepted tap at 5000 ms; one at 5800 is dropped and leaves lastClickTime
        // at 5000, one at 6100 is accepted. The first tap passes since lastClickTime starts at 0.
        if (time - lastClickTime <= 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
