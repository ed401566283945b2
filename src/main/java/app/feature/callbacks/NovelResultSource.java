/*
 * Turns a novel response into a one-item stream. It emits the content for a 200 code with data, or
 * the fixed text "加载出错" otherwise, then completes. The observer argument is not kept.
 */
package app.feature.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.novel.NovelInfoBean;
import com.miveza.mh.ui.feature.NovelActivity;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class NovelResultSource implements FlowableOnSubscribe<String> {
    public final BaseRes res;

    public NovelResultSource(NovelActivity.NovelContentObserver observer, BaseRes res) {
        this.res = res;
    }

    @Override
    public void subscribe(FlowableEmitter<String> emitter) {
        // The data is cast to NovelInfoBean, so a 200 reply must carry that type. A 200 reply
        // whose content is null also ends as the error text.
        String text = res.getCode() == 200 && res.getData() != null ? ((NovelInfoBean) res.getData()).getContent() : null;
        emitter.onNext(text != null ? text : "加载出错");
        emitter.onComplete();
    }
}
