// Stand-in for the video player library's lock listener (GSY LockClickListener).
package videoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onLockClick(View view, boolean isLock);
}
