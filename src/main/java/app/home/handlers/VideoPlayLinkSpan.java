/*
 * Clickable span for text on the video play screen, reached through an InfoCallback that exposes
 * the activity and its binding. Tapping the span installs click listeners on the left and right
 * buttons, and each of these runs the fast-click check. updateDrawState draws the span as grey
 * text without an underline.
 */
package app.home.handlers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorretec.lv.base.ui.BaseActivity;
import com.miveza.mh.databinding.ActivityVideoPlayLayoutBinding;
import com.miveza.mh.ui.home.VideoPlayActivity;

public class VideoPlayLinkSpan extends ClickableSpan {
    public final VideoPlayActivity.InfoCallback callback;
    public VideoPlayLinkSpan(VideoPlayActivity.InfoCallback callback) { this.callback = callback;}
    @Override
    public void onClick(View widget) {
        ActivityVideoPlayLayoutBinding binding = callback.activity.binding;
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BaseActivity activity = VideoPlayLinkSpan.this.callback.activity;
                if (activity.isFastClick()) return;
            }
        });
        binding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BaseActivity activity = VideoPlayLinkSpan.this.callback.activity;
                if (activity.isFastClick()) return;
            }
        });
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link colour and underline first, so the two settings below
        // must come after it to override them.
        super.updateDrawState(ds);
        // 设置文字颜色
        ds.setColor(0xff666666);
        //    设置下划线
        ds.setUnderlineText(false);
    }
}
