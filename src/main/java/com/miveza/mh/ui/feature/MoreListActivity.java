/*
 * Base screen for a paged list of mangas or novels under one station or class id, shown in a
 * three-column grid. Subclasses give the list path and what a tap opens; those with tag chips also
 * override tagId and tagName. initView builds the optional chips from the "classifyTag" extra,
 * wires refresh, load-more and retry, then fetches page 1. Every fetch goes through loadData,
 * which builds the URL from the "id" extra, tagId and pageNum, and a successful answer goes to
 * PageHelper.show, whose return value becomes pageNum.
 */
package com.miveza.mh.ui.feature;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorretec.lv.base.bean.HomeLabelData;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.miveza.mh.R;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.ActivityMoreListBinding;
import com.miveza.mh.ui.feature.adapter.CoverAdapter;
import com.miveza.mh.ui.feature.adapter.FilterYearAdapter;
import com.miveza.mh.utils.PageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a manga or novel station or class ("id", title "txt"), paged, with tag chips when
 * "classifyTag" is given; a chip narrows the list, a cover opens the work.
 */
public abstract class MoreListActivity<G> extends BaseActivity<ActivityMoreListBinding> {

    public int pageNum = 1;
    /**
     * Starts at 0, and 0 is sent in every request until a chip is picked.
     */
    public int tagId;
    public CoverAdapter<MoreItem> adapter;

    /** A row of the list: a manga or a novel. */
    public static class MoreItem {
        /**
         * A subclass reads only one of these ids: MangaMoreActivity reads mangaId and the novel
         * screens read novelId.
         */
        public int mangaId;
        public int novelId;
        public String title;
        public String cover;
    }

    /** The list's path, e.g. "/api/comic/list". */
    public abstract String listPath();

    /**
     * Called when a cover is tapped, except for taps that isFastClick rejects.
     */
    public abstract void open(MoreItem item);

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_list;
    }

    @Override
    public void initView() {
        binding.backView.setOnClickListener(v -> finish());
        binding.titleText.setText(getIntent().getStringExtra("txt"));
        // Unchecked cast: the extra must hold a List of the subclass's tag type, or a
        // ClassCastException follows when the loop hands an element to tagName. Without the extra
        // no chips are built and the tag row keeps its layout visibility.
        List<G> tags = (List<G>) getIntent().getSerializableExtra("classifyTag");
        if (tags != null) {
            List<HomeLabelData> chips = new ArrayList<>();
            for (G tag : tags) {
                // Every chip starts at edit state 0; the click handler later sets the picked chip
                // to 1 and the others back to 0.
                chips.add(new HomeLabelData(tagName(tag), 0));
            }
            FilterYearAdapter tagAdapter = new FilterYearAdapter();
            tagAdapter.setData(chips);
            tagAdapter.itemClickListener = (view, position) -> {
                // chips was built from tags in the same order, so position picks the matching tag
                // below.
                for (HomeLabelData chip : chips) {
                    chip.setEditState(0);
                }
                chips.get(position).setEditState(1);
                tagAdapter.notifyDataSetChanged();
                tagId = tagId(tags.get(position));
                // The page is reset before loading, so the filtered list starts from its first
                // page and not from the page the old filter had reached.
                pageNum = 1;
                loadData();
            };
            binding.tagRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.tagRecyclerView.setAdapter(tagAdapter);
            binding.tagRecyclerView.setVisibility(View.VISIBLE);
        }
        adapter = new CoverAdapter<MoreItem>() {
            @Override
            public String title(MoreItem item) {
                return item.title;
            }

            @Override
            public String image(MoreItem item) {
                return item.cover;
            }
        };
        adapter.itemClickListener = (view, position) -> {
            // Taps for which isFastClick returns true are dropped, so a quick repeat tap doesn't
            // open the item twice.
            if (!isFastClick()) open(adapter.getItem(position));
        };
        binding.list.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.list.recyclerView.setAdapter(adapter);
        binding.list.statusLayout.setOnRetryListener(v -> {
            pageNum = 1;
            loadData();
        });
        binding.list.refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            loadData();
        });
        binding.list.refreshLayout.setOnLoadMoreListener(layout -> {
            // pageNum is raised before loadData reads it; PageHelper.show then sets the value that
            // is kept.
            pageNum++;
            loadData();
        });
        loadData();
    }

    /** The id and name of a tag chip (mangas and novels have their own tag beans). */
    public int tagId(G tag) {
        return 0;
    }

    public String tagName(G tag) {
        return null;
    }

    public void loadData() {
        // Example: path "/api/comic/list", id 7, tagId 0 and page 2 give baseUrl +
        // "/api/comic/list?id=7&tagId=0&pageSize=20&page=2".
        String url = AppConfig.ApiConfig.baseUrl + listPath() + "?id=" + getIntent().getIntExtra("id", 0)
                + "&tagId=" + tagId + "&pageSize=20&page=" + pageNum;
        PageHelper.load(binding.list, pageNum, url, new LvHttpCallback<BaseRes<DataListBean<MoreItem>>>("") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<MoreItem>> res) {
                pageNum = PageHelper.show(binding.list, adapter, pageNum, res, res.getData() == null ? null : res.getData().getData());
            }
        });
    }
}
