/*
 * Activity-result callback for SquareHookUpFragment that refreshes its nested hook-up list when
 * the launched screen finishes with RESULT_OK.
 */
package app.community.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.miveza.mh.ui.community.fragment.SquareHookUpFragment;

/**
 * After a publish screen returns OK, reloads the meet users from page 1.
 */
public final class SquareHookUpResultListener implements ActivityResultCallback<ActivityResult> {
    public final SquareHookUpFragment fragment;

    public SquareHookUpResultListener(SquareHookUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Cancelled or any other result codes leave the list and its page untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The page is reset first so loadMeetUsers starts from page 1 instead of continuing.
            fragment.hookUpFragment.page = 1;
            fragment.hookUpFragment.loadMeetUsers();
        }
    }
}
