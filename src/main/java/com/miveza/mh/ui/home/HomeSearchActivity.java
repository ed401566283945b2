/*
 * Search screen: it shows a list of hot videos on open and runs keyword searches from the edit
 * box. A search starts from an incoming "txt" extra, the IME search key or the search button
 * listener, and all three go through doSearch. Responses are handled by HomeSearchCallback and
 * SearchTopResultCallback. formatNames flattens each result's type and actor lists into display
 * strings, and onStop releases the pooled currentTitle bean.
 */
package com.miveza.mh.ui.home;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.ItemIndexTotalTitleBean;
import com.miveza.mh.bean.SearchIndexBean;
import com.miveza.mh.databinding.ActivitySearchResultBinding;
import com.miveza.mh.ui.home.adapter.SearchIndexAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

import app.common.util.StringHelper;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import app.AdJumpHandler;
import app.home.handlers.HomeSearchCallback;
import app.home.handlers.HomeSearchSubmitListener;
import app.home.handlers.SearchBackClick;
import app.home.handlers.SearchClearClick;
import app.home.handlers.SearchCloseClick;
import app.home.handlers.SearchTopResultCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends BaseActivity<ActivitySearchResultBinding> {

    public SearchIndexAdapter searchAdapter;
    public AdJumpHandler adJumpHandler;

    /**
     * Sets each bean's typeName and actorName by joining the names with single spaces, e.g. types
     * A and B give "A B". Beans with a null or empty list keep their current value.
     */
    public final void formatNames(List<SearchIndexBean> beanList) {
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getTypes() != null && beanList.get(i).getTypes().size() > 0) {
                StringBuilder typeBuilder = new StringBuilder();
                for (int j = 0; j < beanList.get(i).getTypes().size(); j++) {
                    typeBuilder.append(beanList.get(i).getTypes().get(j).getTypeName()).append(" ");
                }
                // Each name appended a trailing space, and the list is known to be non-empty, so
                // cutting one character removes only the final space.
                typeBuilder.setLength(typeBuilder.length() - 1);
                beanList.get(i).setTypeName(typeBuilder.toString());
            }

            if (beanList.get(i).getActor() != null && beanList.get(i).getActor().size() > 0) {
                StringBuilder actor = new StringBuilder();
                for (int j = 0; j < beanList.get(i).getActor().size(); j++) {
                    actor.append(beanList.get(i).getActor().get(j).getActorName()).append(" ");
                }
                actor.setLength(actor.length() - 1);
                beanList.get(i).setActorName(actor.toString());
            }
        }
    }

    public static final int initialPosition = 0;

    public final void doSearch() {
        // Empty text shows a centred toast and sends nothing; offline shows the no-network state
        // on the result status layout.
        String txt = StringHelper.getText(binding.searchEdit);
        if (!TextUtils.isEmpty(txt)) {
            if (!NetUtil.isNetworkAvailable()) {
                binding.resultStatus.showNoNet();
            } else {
                String url = StringHelper.buildUrl(AppConfig.ApiConfig.baseUrl, new StringBuilder(), "/api/search/keyWord");
                HttpParams params = new HttpParams();
                // The keyword goes as the searchWord query parameter.
                params.put("searchWord", txt);
                binding.resultStatus.showLoading();
                LvHttpCallback callback = new HomeSearchCallback(this);
                new GetRequest<>(url).tag(callback.getTag()).cacheKey(url).params(params).cacheMode(CacheMode.NO_CACHE).execute(callback);
            }
        } else {
            ToastUtils.getInstance().show_center("请输入搜索关键词");
        }
    }

    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
            }
            // Returning false does not consume the action, so the editor's default handling still
            // runs after the search.
            return false;
        }
    };

    @Override
    public void initView() {
        // An incoming "txt" extra fills the box and starts a search at once, before the click
        // listeners below are attached.
        String txt = getIntent().getStringExtra("txt");
        if (!TextUtils.isEmpty(txt)) {
            binding.searchEdit.setText(txt);
            doSearch();
        }
        binding.backView.setOnClickListener(new SearchBackClick(this));
        binding.searchView.setOnClickListener(new HomeSearchSubmitListener(this));
        binding.searchEdit.setOnEditorActionListener(editorActionListener);
        binding.clearView.setOnClickListener(new SearchClearClick(this));
        binding.closeView.setOnClickListener(new SearchCloseClick(this));
        // The hot video list loads in the header's own status layout, separate from the search
        // result status, so the two can show different states.
        if (!NetUtil.isNetworkAvailable()) {
            binding.header.statusLayout.showNoNet();
        } else {
            binding.header.statusLayout.showLoading();
            String url = StringHelper.buildUrl(AppConfig.ApiConfig.baseUrl, new StringBuilder(), "/api/search/hotVideo");
            LvHttpCallback callback = new SearchTopResultCallback(this);
            new GetRequest<>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
        }
    }


    public List<ItemIndexTotalTitleBean> titleList = new ArrayList<>();
    /**
     * Pooled bean kept so onStop can recycle it and clear the reference.
     */
    public ItemIndexTotalTitleBean currentTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Pads the title bar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != currentTitle) {
            currentTitle.recycle();
            currentTitle = null;
        }
    }


}
