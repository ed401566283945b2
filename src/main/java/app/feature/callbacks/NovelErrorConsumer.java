package app.feature.callbacks;

import com.miveza.mh.ui.feature.NovelActivity;

/**
 * Error handler for the novel load: hides the loading indicator and does nothing else.
 */
public final class NovelErrorConsumer implements io.reactivex.functions.Consumer {
    public final NovelActivity.NovelContentObserver owner;

    public NovelErrorConsumer(NovelActivity.NovelContentObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        NovelActivity.hideLoading(owner.activity);
    }
}
