/*
 * Detail screen of one offer. initView attaches the photo pager, an index label, and the close,
 * unlock and online-play clicks, then observes the view model's detail and account and loads them.
 * Two detail observers run on each update: DetailBeanObserver and an inline one that shows the
 * contact once the offer is unlocked. Unlock opens the gold pay dialog with DetailGoldPayCallback,
 * and online play opens OnlinePlayActivity for the same id.
 */
package com.miveza.mh.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.ui.BaseActivity;
import com.miveza.mh.R;
import com.miveza.mh.bean.EngagementBean;
import com.miveza.mh.databinding.ActivityOnlineDetailBinding;
import com.miveza.mh.ui.community.adapter.PhotoAdapter;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.viewmodel.EngagementViewModel;

import java.lang.ref.WeakReference;

import app.home.handlers.DetailBeanObserver;
import app.home.handlers.DetailGoldPayCallback;
import app.home.handlers.DetailUserObserver;
import app.home.handlers.OnlinePlayDetailCloseListener;

/**
 * One meet offer (int extra "id"): photos with the cert video first, price and service time; gold
 * unlocks its contact.
 */
public class OnlinePlayDetailActivity extends BaseActivity<ActivityOnlineDetailBinding> {

    public int id;
    public EngagementBean engagementBean;
    public UserAccount userAccount;
    public WeakReference<Context> contextRef;
    /**
     * Final holder, so getValue returns the same PhotoAdapter every time.
     */
    public final PhotoAdapterLazy photoAdapterLazy = new PhotoAdapterLazy();
    private EngagementViewModel viewModel;

    /** Creates the photo adapter on first use. */
    public static class PhotoAdapterLazy {
        private PhotoAdapter value;

        public PhotoAdapter getValue() {
            if (value == null) value = new PhotoAdapter();
            return value;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_detail;
    }

    /**
     * Public accessors for the binding and the private viewModel, for code outside this class.
     */
    public ActivityOnlineDetailBinding getMBinding() {
        return binding;
    }

    public EngagementViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", 0);
        contextRef = new WeakReference<>(this);
        viewModel = new ViewModelProvider(this).get(EngagementViewModel.class);
        binding.viewPager.setAdapter(photoAdapterLazy.getValue());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based index, e.g. position 0 with 5 images reads 1/5. Nothing is
                // written before the detail has arrived.
                if (engagementBean != null) binding.tvImageIndex.setText((position + 1) + "/" + engagementBean.getBgImgs().size());
            }
        });
        binding.closeView.setOnClickListener(new OnlinePlayDetailCloseListener(this));
        binding.unlockView.setOnClickListener(v -> {
            // The dialog opens only for a loaded offer that is still locked.
            if (engagementBean != null && !engagementBean.isUnlocked()) {
                FastDialogUtils.getInstance().showGoldPayDialog(this, engagementBean.getUnlockGold(), new DetailGoldPayCallback(this));
            }
        });
        // Passes the same id, so both screens load the same offer.
        binding.onlinePlayView.setOnClickListener(v -> startActivity(new Intent(this, OnlinePlayActivity.class).putExtra("id", id)));
        viewModel.detail.observe(this, new DetailBeanObserver(this));
        viewModel.detail.observe(this, bean -> {
            // The contact replaces the button text only for an unlocked offer; a locked offer
            // leaves the text unchanged.
            if (bean.isUnlocked()) binding.unlockView.setText("联系方式：" + bean.getContactDtl());
        });
        viewModel.account.observe(this, new DetailUserObserver(this));
        // Both loads start after every observer is attached.
        viewModel.loadDetail(id);
        viewModel.loadAccount();
    }
}
