/*
 * Keeps the comment character counter current while the user types; the before and after callbacks
 * do nothing.
 */
package app.home.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.miveza.mh.ui.home.VideoPlayActivity;

public class VideoPlayCommentCounterWatcher implements TextWatcher {
    public final VideoPlayActivity activity;

    public VideoPlayCommentCounterWatcher(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count uses the whole text s, not only the changed range, so pastes and deletions
        // count correctly; 57 characters show as "57/200".
        this.activity.binding.tvCommentCount.setText(s.length() + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
