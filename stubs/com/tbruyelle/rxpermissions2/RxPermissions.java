// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks the platform for permissions.
// Emits true at once when all are granted; else shows the system request and emits, once the user
// has answered, whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            return Observable.just(true);
        }
        AsyncSubject<Boolean> answer = AsyncSubject.create();
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("rxpermissions",
                new ActivityResultContracts.RequestMultiplePermissions(), results -> {
                    launcher[0].unregister();
                    answer.onNext(!results.isEmpty() && !results.containsValue(false));
                    answer.onComplete();
                });
        // The system dialog opens when request is called, not on subscription as in RxPermissions;
        // the AsyncSubject keeps the answer for late subscribers.
        launcher[0].launch(permissions);
        return answer;
    }
}
