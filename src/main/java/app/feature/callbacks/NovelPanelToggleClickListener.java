/*
 * Toggles the reading panels when the novel text is tapped. If the bottom panel is showing, a tap
 * slides it out, and the top bar too when it is up. Otherwise a tap slides only the bottom panel
 * in. Each visibility flag is updated before its animation starts.
 */
package app.feature.callbacks;

import android.view.View;

import com.miveza.mh.utils.MangaAnimUtil;

public class NovelPanelToggleClickListener implements View.OnClickListener {
    public final NovelDataConsumer consumer;

    public NovelPanelToggleClickListener(NovelDataConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(View view) {
        // The flags track what is on screen; if they drift from the real views, the next tap plays
        // the wrong animation.
        if (consumer.owner.activity.panelVisible) {
            consumer.owner.activity.panelVisible = false;
            MangaAnimUtil.BottomOutAnim(consumer.owner.activity.binding.bottomPanel, consumer.owner.activity.animContext.get());
            if (consumer.owner.activity.toolbarVisible) {
                consumer.owner.activity.toolbarVisible = false;
                MangaAnimUtil.BottomOutAnim(consumer.owner.activity.binding.topBar, consumer.owner.activity.animContext.get());
            }
        } else {
            consumer.owner.activity.panelVisible = true;
            MangaAnimUtil.BottomInAnim(consumer.owner.activity.binding.bottomPanel, consumer.owner.activity.animContext.get());
        }
    }
}
