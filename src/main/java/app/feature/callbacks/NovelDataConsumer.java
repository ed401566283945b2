/*
 * Receives the chapter text from the novel stream, hides loading and shows the text. It then sets
 * what a tap on the content does: retry on the error text, panel toggling when free watches is -1,
 * and nothing otherwise. The listeners it installs keep this consumer to reach the activity.
 */
package app.feature.callbacks;

import com.miveza.mh.ui.feature.NovelActivity;

public class NovelDataConsumer implements io.reactivex.functions.Consumer<String> {
    public final NovelActivity.NovelContentObserver owner;

    public NovelDataConsumer(NovelActivity.NovelContentObserver owner) {
        this.owner = owner;
    }

    @Override
    public void accept(String text) {
        NovelActivity.hideLoading(owner.activity);
        owner.activity.binding.tvContent.setText(text);
        // NovelResultSource emits this exact text when it has no content, so matching it tells an
        // error from real text.
        if ("加载出错".equals(text)) {
            // tapping the text retries the load
            owner.activity.binding.contentLayout.setOnClickListener(new NovelRetryClickListener(this));
        } else {
            if (owner.activity.novelInfo.getFreeWatches() == -1) {
                owner.activity.binding.contentLayout.setOnClickListener(new NovelPanelToggleClickListener(this));
            } else {
                owner.activity.binding.contentLayout.setOnClickListener(null);
                return;
            }
        }
        // The stored subscription is disposed once the text is handled; the branch that returns
        // above skips this step.
        if (owner.activity.disposable != null) {
            owner.activity.disposable.dispose();
        }
    }
}
