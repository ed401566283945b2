package app.feature.callbacks;

import android.view.View;

import com.miveza.mh.utils.MangaAnimUtil;

public class NovelPanelToggleClickListener implements View.OnClickListener {
    public final NovelDataConsumer holder;

    public NovelPanelToggleClickListener(NovelDataConsumer holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Hiding the panel also hides the toolbar if shown; showing the panel leaves the toolbar
        // hidden.
        if (holder.owner.activity.panelVisible) {
            holder.owner.activity.panelVisible = false;
            MangaAnimUtil.BottomOutAnim(holder.owner.activity.binding.bottomPanel, holder.owner.activity.animContext.get());
            if (holder.owner.activity.toolbarVisible) {
                holder.owner.activity.toolbarVisible = false;
                MangaAnimUtil.BottomOutAnim(holder.owner.activity.binding.topBar, holder.owner.activity.animContext.get());
            }
        } else {
            holder.owner.activity.panelVisible = true;
            MangaAnimUtil.BottomInAnim(holder.owner.activity.binding.bottomPanel, holder.owner.activity.animContext.get());
        }
    }
}
