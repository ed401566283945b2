package app.feature.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.feature.NovelActivity;

/**
 * Holds the response; the observer argument is not kept.
 */
public class NovelResultSource implements g.a.q<String> {
    public final BaseRes res;

    public NovelResultSource(NovelActivity.NovelContentObserver observer, BaseRes res) {
        this.res = res;
    }
}
