// Stands in for RxPermissions: asks Android for runtime permissions on behalf of an activity and gives
// the answer as an rx Observable. A headless androidx Fragment receives the system's reply.
package com.tbruyelle.rxpermissions;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits once: true when every permission is granted. Those not yet held are asked for in one
     * system request, and the answer is emitted when it arrives.
     */
    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Boolean> answer = PublishSubject.create();
        fragment.answers.add(answer);
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return answer;
    }

    public static class RequestFragment extends Fragment {

        private final List<PublishSubject<Boolean>> answers = new ArrayList<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || answers.isEmpty()) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> answer = answers.remove(0);
            answer.onNext(granted);
            answer.onCompleted();
        }
    }
}
