/*
 * Retry handler for PhotoFragment. It sets pageNum back to 1 and then calls loadPhotos.
 */
package app.feature.callbacks;

import android.view.View;

import com.miveza.mh.ui.feature.PhotoFragment;

public class PhotoRetryClickListener implements View.OnClickListener {

    private final PhotoFragment fragment;

    public PhotoRetryClickListener(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pageNum = 1;
        fragment.loadPhotos();
    }
}
