/*
 * Retries the novel load when the error text is tapped: shows the loading dialog if it is not
 * already up, then asks the loader for the same novelId again.
 */
package app.feature.callbacks;

import android.view.View;

public class NovelRetryClickListener implements View.OnClickListener {
    public final NovelDataConsumer consumer;

    public NovelRetryClickListener(NovelDataConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(View view) {
        // A missing dialog is skipped, and one already showing is not shown a second time.
        if (consumer.owner.activity.loadingDialog != null && !consumer.owner.activity.loadingDialog.isShowing()) {
            consumer.owner.activity.loadingDialog.show();
        }
        consumer.owner.activity.loader.loadNovel(consumer.owner.activity.novelId);
    }
}
