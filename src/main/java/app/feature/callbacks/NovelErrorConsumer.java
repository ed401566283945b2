/*
 * Error path of the novel text stream: any throwable only hides the loading view, and the content
 * and its tap listener stay as they were.
 */
package app.feature.callbacks;

import com.miveza.mh.ui.feature.NovelActivity;

public final class NovelErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final NovelActivity.NovelContentObserver owner;

    public NovelErrorConsumer(NovelActivity.NovelContentObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable error) {
        NovelActivity.hideLoading(owner.activity);
    }
}
