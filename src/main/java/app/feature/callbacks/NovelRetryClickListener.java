package app.feature.callbacks;

import android.view.View;

public class NovelRetryClickListener implements View.OnClickListener {
    public final NovelDataConsumer holder;

    public NovelRetryClickListener(NovelDataConsumer holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Show the loading dialog only if it exists and is not already visible, then request the
        // novel again.
        if (holder.owner.activity.loadingDialog != null && !holder.owner.activity.loadingDialog.isShowing()) {
            holder.owner.activity.loadingDialog.show();
        }
        holder.owner.activity.loader.loadNovel(holder.owner.activity.novelId);
    }
}
