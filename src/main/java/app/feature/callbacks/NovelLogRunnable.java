package app.feature.callbacks;

import android.util.Log;

import com.miveza.mh.ui.feature.NovelActivity;

/**
 * Completion action holding the disposable passed in; the activity argument is not stored.
 */
public class NovelLogRunnable implements g.a.b0.a {
    public final g.a.z.a disposable;

    public NovelLogRunnable(NovelActivity activity, g.a.z.a disposable) {
        this.disposable = disposable;
    }

    @Override
    public void run() {
        Log.e("---->", "add----ok");
        disposable.d();
    }
}
