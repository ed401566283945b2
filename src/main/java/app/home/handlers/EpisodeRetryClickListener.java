/*
 * Retry-button listener for EpisodeFragment that reloads the episode list from its first page.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.EpisodeFragment;

public class EpisodeRetryClickListener implements View.OnClickListener {
    public final EpisodeFragment fragment;

    public EpisodeRetryClickListener(EpisodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Page is reset to 1 first so that loadEpisodes starts again from the first page.
        fragment.page = 1;
        fragment.loadEpisodes();
    }
}
