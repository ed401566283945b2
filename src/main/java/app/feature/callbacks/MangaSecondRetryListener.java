package app.feature.callbacks;

import android.view.View;

import com.miveza.mh.ui.feature.MangaSecondFragment;

public class MangaSecondClickListener implements View.OnClickListener {
    public final MangaSecondFragment fragment;

    public MangaSecondClickListener(MangaSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Back to page 1 so the reload starts from the beginning of the list.
        fragment.pageNum = 1;
        fragment.loadData();
    }
}
