/*
 * Search entry page. The search button and the keyboard search action both call search(). search()
 * saves the keyword to the "other" search history and opens HomeSearchActivity with it under
 * "txt". Two fragments fill the blogger and hot-word containers. The page registers on the default
 * EventBus in initView, unregisters in onDestroy, and closes itself when a SearchCloseEvent is
 * posted.
 */
package com.miveza.mh.ui.home.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.R;
import com.miveza.mh.databinding.ActivitySearchOtherBinding;
import com.miveza.mh.ui.home.HomeSearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.util.StringHelper;
import app.event.SearchCloseEvent;

/**
 * Search entry page: keyword box, recommended bloggers and hot words. Closes with the result page.
 */
public class SearchOtherActivity extends BaseActivity<ActivitySearchOtherBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_other;
    }

    @Override
    public void initStatusBar() {
        // The title bar is padded for the status bar area that ImmersionBar manages.
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        binding.backView.setOnClickListener(v -> finish());
        binding.searchView.setOnClickListener(v -> search());
        // Returning false lets the editor go on with its default handling of the action after
        // search runs.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search();
            return false;
        });
        // Both fragments are added in one transaction each time initView runs.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.blogger_container, new SearchHotBloggerFragment())
                .add(R.id.word_container, new SearchHotWordFragment())
                .commit();
    }

    /** Opens the result page for the typed keyword; an empty box only shows a toast. */
    public void search() {
        String txt = StringHelper.getText(binding.searchEdit);
        if (TextUtils.isEmpty(txt)) {
            ToastUtils.getInstance().show_center("请输入搜索关键词");
            return;
        }
        // Only non-empty keywords reach the history, and they are saved before the result page
        // opens.
        SpUtils.getInstance().setOtherHistory(txt);
        startActivity(new Intent(this, HomeSearchActivity.class).putExtra("txt", txt));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchClose(SearchCloseEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
