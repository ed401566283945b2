/*
 * Retry click for the second manga page: it resets paging to 1 and calls loadData, so the reload
 * starts from the first page.
 */
package app.feature.callbacks;

import android.view.View;

import com.miveza.mh.ui.feature.MangaSecondFragment;

public class MangaSecondRetryListener implements View.OnClickListener {
    public final MangaSecondFragment fragment;

    public MangaSecondRetryListener(MangaSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pageNum = 1;
        fragment.loadData();
    }
}
