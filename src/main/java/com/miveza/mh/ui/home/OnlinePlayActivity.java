/*
 * Online-play screen for one offer. initView gets EngagementViewModel, observes its detail and
 * account through OnlinePlayCallback and PlayUserObserver, then loads both. engagementBean and
 * userAccount start null, and the pay click does nothing until both are set and the offer is still
 * locked. That click opens the gold pay dialog with GoldPayCallback. unlock writes the contact
 * onto the bean and hands it to the view model.
 */
package com.miveza.mh.ui.home;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.ui.BaseActivity;
import com.miveza.mh.R;
import com.miveza.mh.bean.EngagementBean;
import com.miveza.mh.databinding.ActivityOnlinePlayBinding;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.viewmodel.EngagementViewModel;

import java.lang.ref.WeakReference;

import app.home.handlers.GoldPayCallback;
import app.home.handlers.OnlinePlayCallback;
import app.home.handlers.OnlinePlayFinishClickListener;
import app.home.handlers.PlayUserObserver;

/**
 * Online play with one meet offer (int extra "id"): its content stays under an overlay until its
 * gold price is paid.
 */
public class OnlinePlayActivity extends BaseActivity<ActivityOnlinePlayBinding> {

    /**
     * Offer id from the extra; 0 when missing, and still passed to loadDetail.
     */
    public int id;
    public EngagementBean engagementBean;
    public UserAccount userAccount;
    /**
     * A weak reference, so holding it does not keep the activity alive.
     */
    public WeakReference<Context> contextRef;
    public EngagementViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_play;
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", 0);
        contextRef = new WeakReference<>(this);
        // ViewModelProvider keeps the same model for this activity across configuration changes.
        viewModel = new ViewModelProvider(this).get(EngagementViewModel.class);
        binding.closeView.setOnClickListener(new OnlinePlayFinishClickListener(this));
        binding.payView.setOnClickListener(v -> {
            // All three conditions must hold (offer loaded, account loaded, not yet unlocked);
            // otherwise the tap is ignored.
            if (engagementBean != null && userAccount != null && !engagementBean.isUnlocked()) {
                FastDialogUtils.getInstance().showGoldPayDialog(this, engagementBean.getUnlockGold(),
                        new GoldPayCallback(this, engagementBean.getUnlockGold()));
            }
        });
        // Both observers are tied to the activity's lifecycle, so they stop when it is destroyed.
        viewModel.detail.observe(this, new OnlinePlayCallback(this));
        viewModel.account.observe(this, new PlayUserObserver(this));
        viewModel.loadDetail(id);
        viewModel.loadAccount();
    }

    /** Pays for the offer with the given contact. */
    public void unlock(String contact) {
        // Precondition: engagementBean is non-null. The contact is written onto the shared bean
        // before the bean is sent.
        engagementBean.setContactDtl(contact);
        viewModel.unlock(engagementBean);
    }
}
