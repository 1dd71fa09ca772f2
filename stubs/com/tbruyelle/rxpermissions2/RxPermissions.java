/*
 * Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2), which no registry serves: asks
 * the platform for permissions and emits one Boolean, true when all of them are granted. Missing
 * ones are requested through a headless platform Fragment that receives the answer.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // 6.0 以下安装时已授予，不能再请求
        if (missing.isEmpty() || Build.VERSION.SDK_INT < 23) return Observable.just(missing.isEmpty());
        // The dialog is requested as soon as request is called, even if nothing subscribes. The
        // library instead requests lazily, on subscription.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        mActivity.getFragmentManager().beginTransaction().add(fragment, "RxPermissions").commitAllowingStateLoss();
        return fragment.result;
    }

    /** Requests the permissions when added and emits whether all were granted, then removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        final AsyncSubject<Boolean> result = AsyncSubject.create();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions != null) requestPermissions(permissions, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(granted);
            result.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
