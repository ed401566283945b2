/*
 * Acts on the answer to a storage permission request for the share page, as an RxJava Consumer. A
 * grant saves the bitmap given at construction through the activity. A refusal makes the title
 * bar, the screenshot-hidden view and both buttons visible again, then shows an error toast.
 */
package core.app.main.ui.mine.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.ShareActivity;

import io.reactivex.functions.Consumer;

/**
 * Storage permission answer of the share page: saves the screenshot, or shows the hidden views again.
 */
public class SaveBitmapConsumer implements Consumer<Boolean> {
    private final ShareActivity activity;
    private final Bitmap bitmap;

    public SaveBitmapConsumer(ShareActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void accept(Boolean granted) {
        // granted is unboxed here, so the caller must pass a non-null value.
        if (granted) {
            activity.saveBitmap(activity, bitmap);
        } else {
            activity.binding.titleBarView.setVisibility(View.VISIBLE);
            activity.binding.screenshotHiddenView.setVisibility(View.VISIBLE);
            activity.binding.saveButton.setVisibility(View.VISIBLE);
            activity.binding.copyButton.setVisibility(View.VISIBLE);
            ToastUtils.getInstance().showWrong("請允許存儲權限");
        }
    }
}
