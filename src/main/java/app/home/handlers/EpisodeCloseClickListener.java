/*
 * Close-button listener for EpisodeFragment that dismisses the episode sheet.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.EpisodeFragment;

public class EpisodeCloseClickListener implements View.OnClickListener {
    public final EpisodeFragment fragment;

    public EpisodeCloseClickListener(EpisodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
