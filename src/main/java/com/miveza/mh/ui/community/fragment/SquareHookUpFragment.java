/*
 * Shows a carousel of "INDEXBANNER" ads above an embedded HookUpFragment, with a publish button.
 * initViews sets up the banner and its indicator, adds the child fragment into contentView and
 * wires the button to SquareHookUpClickListener. onCreate registers an activity-result callback
 * handled by SquareHookUpResultListener.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.miveza.mh.databinding.FragmentSquareHookUpBinding;
import com.miveza.mh.utils.SetBannerUtils;

import app.community.listeners.SquareHookUpClickListener;
import app.community.listeners.SquareHookUpResultListener;

public class SquareHookUpFragment extends LazyFragment<FragmentSquareHookUpBinding> {
    public HookUpFragment hookUpFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square_hook_up;
    }

    @Override
    public void initViews() {
        binding.banner.setIndicator(binding.indicator, false);
        // The ads come from AdUtils's sorted "INDEXBANNER" list.
        SetBannerUtils.setBanner(getActivity(), AdUtils.getInstance().getAdSort("INDEXBANNER"), binding.banner, 1);
        initSearchFragment(null);

        binding.btnPublish.setOnClickListener(new SquareHookUpClickListener(this));

    }


    private void initSearchFragment(String searchWord) {

        Bundle bundle = new Bundle();
        // The child fragment is always given search off and a null search word.
        bundle.putBoolean("search", false);
        bundle.putString("searchWord", null);

        hookUpFragment = new HookUpFragment();
        hookUpFragment.setArguments(bundle);

        FragmentManager childFragmentManager = getChildFragmentManager();

        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Adds a new child each time this runs. commit is asynchronous, so the child is attached
        // when the manager next runs its pending transactions.
        transaction.add(R.id.contentView, hookUpFragment);//把fragment通过FragmentTransaction加载进入
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidX requires this registration before the fragment is created, which is why it sits
        // in onCreate and not in initViews.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SquareHookUpResultListener(this));
    }

}
