/*
 * RxJava completion Action that logs a line and then disposes the CompositeDisposable it was
 * given.
 */
package app.feature.callbacks;

import android.util.Log;

import com.miveza.mh.ui.feature.NovelActivity;

/**
 * Completion action holding the disposable passed in; the activity argument is not stored.
 */
public class NovelCompleteAction implements io.reactivex.functions.Action {
    public final io.reactivex.disposables.CompositeDisposable disposable;

    public NovelCompleteAction(NovelActivity activity, io.reactivex.disposables.CompositeDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void run() {
        Log.e("---->", "add----ok");
        // Disposing the composite also disposes everything in it, and anything added afterwards is
        // disposed at once.
        disposable.dispose();
    }
}
