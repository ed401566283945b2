/*
 * Shows the pages of one manga chapter. Every reply ends refresh and load-more and hides loading.
 * Then the callback either fills the picture list and syncs the chapter state, or shows the empty
 * or error layout. A successful load posts a MangaChapterEvent with the manga and chapter ids on
 * the default EventBus.
 */
package app.feature.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.manga.MangaPicBean;
import com.miveza.mh.ui.feature.MangaPicActivity;
import com.miveza.mh.ui.feature.adapter.MangaPicChapterAdapter;

import app.event.MangaChapterEvent;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import org.greenrobot.eventbus.EventBus;

public class MangaPicSuccessCallback extends LvHttpCallback<BaseRes<MangaPicBean>> {
    public final MangaPicActivity activity;

    public MangaPicSuccessCallback(MangaPicActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<MangaPicBean> res) {
        if (activity.binding == null) {
            return;
        }
        // Both indicators stop on every reply, success or not, so neither stays spinning.
        activity.binding.list.refreshLayout.finishRefresh();
        activity.binding.list.refreshLayout.finishLoadMore();
        MangaPicActivity.hideLoading(activity);
        if (res.getCode() == 200) {
            if (res.getData() != null && res.getData().getImgList() != null && res.getData().getImgList().size() > 0) {
                activity.picAdapter.setData(res.getData().getImgList());
                // A newly loaded chapter starts at its first image.
                activity.binding.list.recyclerView.scrollToPosition(0);
                // chapterIdA, chapterIdB and chapterId all take the loaded chapter's id, so all
                // three start from the same chapter.
                activity.chapterIdA = res.getData().getChapterId();
                activity.chapterIdB = res.getData().getChapterId();
                activity.chapterId = res.getData().getChapterId();
                // Chapter number 5 shows as "第5話".
                activity.binding.tvChapter.setText("第" + res.getData().getChapterNum() + "話");
                MangaPicChapterAdapter chapterAdapter = activity.chapterAdapter;
                // Marks the loaded chapter in the chapter list; the notify call redraws the list
                // to show it.
                chapterAdapter.selectedChapterId = res.getData().getChapterId();
                chapterAdapter.notifyDataSetChanged();

                EventBus.getDefault().post(new MangaChapterEvent(activity.mangaId, res.getData().getChapterId()));
                activity.picBean = res.getData();
            } else {
                // A 200 reply with no images shows the empty layout, while any other code shows
                // the error layout.
                activity.binding.list.statusLayout.showEmpty();
            }
        } else {
            activity.binding.list.statusLayout.showError();
        }
    }
}
