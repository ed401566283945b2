/*
 * Refresh handler for NovelSecondFragment. It sets pageNum back to 1 before calling loadNovels, so
 * the reload sees the first page.
 */
package app.feature.callbacks;

import android.view.View;

import com.miveza.mh.ui.feature.NovelSecondFragment;

public class NovelSecondRefreshClickListener implements View.OnClickListener {

    private final NovelSecondFragment fragment;

    public NovelSecondRefreshClickListener(NovelSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pageNum = 1;
        fragment.loadNovels();
    }

}
