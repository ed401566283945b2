/*
 * Stores the chapter list from a manga info response and loads the requested chapter, or the first
 * chapter when none was requested. It then saves the info, fills the chapter adapter and rebuilds
 * the list of chapter ids. Responses with no chapters are ignored. The chapter load starts before
 * mangaInfo and the adapter are set.
 */
package app.feature.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.manga.MangaInfoBean;
import com.miveza.mh.ui.feature.MangaPicActivity;

import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class MangaInfoSuccessCallback extends LvHttpCallback<BaseRes<MangaInfoBean>> {
    public final MangaPicActivity activity;

    public MangaInfoSuccessCallback(MangaPicActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<MangaInfoBean> res) {
        if (activity.binding == null) {
            return;
        }
        if (res.getCode() != 200 || res.getData() == null || res.getData().getChapterList() == null || res.getData().getChapterList().size() <= 0) {
            return;
        }
        activity.chapterList = res.getData().getChapterList();
        // A chapterId of 0 means no chapter was asked for.
        if (activity.chapterId != 0) {
            MangaPicActivity.loadChapter(activity, activity.chapterId);
        } else {
            // no chapter requested: start with the first one
            activity.chapterId = activity.chapterList.get(0).getChapterId();
            MangaPicActivity.loadChapter(activity, activity.chapterId);
        }
        activity.mangaInfo = res.getData();
        activity.chapterAdapter.setData(activity.chapterList);
        // The guard above ensures the list is non-empty here, so chapterIds is rebuilt in list
        // order: chapters 11, 12, 13 give [11, 12, 13].
        if (activity.chapterList != null && activity.chapterList.size() > 0) {
            // Clearing first stops ids from an earlier response from piling up.
            activity.chapterIds.clear();
            for (int i = 0; i < activity.chapterList.size(); i++) {
                activity.chapterIds.add(activity.chapterList.get(i).getChapterId());
            }
        }
        // values are read but not used further
        res.getData().getFakeLikes();
        res.getData().getIsLike();
    }
}
