package com.miveza.mh.ui.community.fragment;

import android.app.Dialog;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.dialog.ProgressBarDialog;
import com.lorretec.lv.base.ui.LazyFragment;
import com.miveza.mh.bean.ReleaseTopicBean;
import com.miveza.mh.databinding.FragmentSquareBinding;

import app.community.listeners.SquarePublishListener;

/**
 * Message board: a text input and a publish button over the community messages.
 */
public class SquareFragment extends LazyFragment<FragmentSquareBinding> {

    public final ReleaseTopicBean releaseBean = new ReleaseTopicBean();
    public Dialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public void initViews() {
        loadingDialog = new ProgressBarDialog(getActivity());
        binding.btnPublish.setOnClickListener(new SquarePublishListener(this));
        if (getChildFragmentManager().findFragmentById(R.id.contentView) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.contentView, MessageFragment.newInstance(1)).commit();
        }
    }
}
