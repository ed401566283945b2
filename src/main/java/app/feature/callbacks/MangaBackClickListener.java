/*
 * Back button handler for the manga screen: a click finishes the activity.
 */
package app.feature.callbacks;

import android.view.View;

import com.miveza.mh.ui.feature.MangaActivity;

public class MangaBackClickListener implements View.OnClickListener {
    public final MangaActivity activity;

    public MangaBackClickListener(MangaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
