/*
 * Reads a manga one chapter at a time. initView sets up the page list and the horizontal chapter
 * row, shows the loading state and fetches the manga info, which MangaInfoSuccessCallback handles.
 * Chapter pages come from loadChapter, whose answer MangaPicSuccessCallback handles; both
 * callbacks receive this activity. step walks chapterIds, so a pull only finds a neighbouring
 * chapter once chapterIds holds the ids and chapterId is one of them.
 */
package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.bean.manga.MangaInfoBean;
import com.miveza.mh.bean.manga.MangaPicBean;
import com.miveza.mh.databinding.ActivityMangaPicBinding;
import com.miveza.mh.ui.feature.adapter.MangaPicChapterAdapter;
import com.miveza.mh.ui.feature.adapter.PhotoDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

import app.feature.callbacks.MangaInfoSuccessCallback;
import app.feature.callbacks.MangaPicSuccessCallback;

/**
 * Manga reader ("mangaId", optional "chapterId"): a chapter's pages top to bottom, the chapter
 * row below; pull down reads the previous chapter, pull up the next.
 */
public class MangaPicActivity extends BaseActivity<ActivityMangaPicBinding> {

    public int mangaId;
    public int chapterId;
    public int chapterIdA;
    public int chapterIdB;
    public MangaInfoBean mangaInfo;
    public MangaPicBean picBean;
    public List<MangaInfoBean.ChapterBean> chapterList;
    /**
     * Chapter ids in the order step walks; step looks chapterId up here and moves one position.
     * The list starts empty, so until it is filled every pull only closes the indicators.
     */
    public List<Integer> chapterIds = new ArrayList<>();
    public MangaPicChapterAdapter chapterAdapter;
    public PhotoDetailsAdapter picAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manga_pic;
    }

    @Override
    public void initView() {
        mangaId = getIntent().getIntExtra("mangaId", 0);
        // 0 when no "chapterId" extra is given.
        chapterId = getIntent().getIntExtra("chapterId", 0);
        picAdapter = new PhotoDetailsAdapter();
        // The stored "domain" string is read once here and handed to the page adapter.
        picAdapter.domain = SpUtils.getInstance().getString("domain");
        binding.list.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.list.recyclerView.setAdapter(picAdapter);
        chapterAdapter = new MangaPicChapterAdapter();
        // A tapped chapter is loaded by its own id, without going through chapterIds.
        chapterAdapter.itemClickListener = (view, position) -> loadChapter(this, chapterAdapter.getItem(position).getChapterId());
        binding.chapterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.chapterRecyclerView.setAdapter(chapterAdapter);
        // Pulling down asks for the previous chapter and pulling up for the next one.
        binding.list.refreshLayout.setOnRefreshListener(layout -> step(-1));
        binding.list.refreshLayout.setOnLoadMoreListener(layout -> step(1));
        // Retry reloads whatever chapterId holds at that moment, which is 0 if no extra was given
        // and nothing has set it since.
        binding.list.statusLayout.setOnRetryListener(v -> loadChapter(this, chapterId));
        binding.list.statusLayout.showLoading();
        MangaInfoSuccessCallback callback = new MangaInfoSuccessCallback(this, "mangaInfo");
        new GetRequest<>(AppConfig.ApiConfig.baseUrl + "/api/comic/info?mangaId=" + mangaId).tag(callback.getTag()).execute(callback);
    }

    /** Reads the chapter before (-1) or after (1) the current one, if there is one. */
    private void step(int direction) {
        // indexOf gives -1 when chapterId isn't listed, so direction 1 lands on index 0 and
        // direction -1 gives -2, which fails the range check. Example: ids [5, 8, 9], chapterId 8,
        // direction 1 → index 2 → chapter 9.
        int i = chapterIds.indexOf(chapterId) + direction;
        if (i >= 0 && i < chapterIds.size()) {
            loadChapter(this, chapterIds.get(i));
        } else {
            // With no chapter to load, both indicators are closed so the pull gesture doesn't keep
            // spinning.
            binding.list.refreshLayout.finishRefresh();
            binding.list.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Static so the callbacks, which hold the activity, can end the loading state that initView
     * showed.
     */
    public static void hideLoading(MangaPicActivity activity) {
        activity.binding.list.statusLayout.hideLoading();
    }

    public static void loadChapter(MangaPicActivity activity, int chapterId) {
        // loadChapter does not set chapterId itself; the request carries the asked id, and the
        // callback receives the activity.
        MangaPicSuccessCallback callback = new MangaPicSuccessCallback(activity, "mangaChapter");
        new GetRequest<>(AppConfig.ApiConfig.baseUrl + "/api/comic/chapter?mangaId=" + activity.mangaId + "&chapterId=" + chapterId)
                .tag(callback.getTag()).execute(callback);
    }
}
