// Stand-in for RxPermissions (com.tbruyelle.rxpermissions): runtime permissions asked for as an rx.Observable.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.subjects.AsyncSubject;

/**
 * request(...) emits true once every permission is granted: those already granted are not asked
 * again; the others go to the system dialog (through a headless fragment of the activity that
 * receives the answer). It emits false when one is refused, or when the context is no activity
 * and something is still missing.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissionsFragment";

    private final Context mContext;

    public RxPermissions(Context context) {
        mContext = context;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    return Observable.just(true);
                }
                Activity activity = findActivity(mContext);
                if (activity == null || android.os.Build.VERSION.SDK_INT < 23) {
                    return Observable.just(false);
                }
                return getFragment(activity).request(missing.toArray(new String[missing.size()]));
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static PermissionsFragment getFragment(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /** Headless fragment that asks the system and hands the answer to the waiting subscriber. */
    public static class PermissionsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;
        private AsyncSubject<Boolean> mSubject;

        Observable<Boolean> request(String[] permissions) {
            final AsyncSubject<Boolean> subject = AsyncSubject.create();
            mSubject = subject;
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mSubject == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            AsyncSubject<Boolean> subject = mSubject;
            mSubject = null;
            subject.onNext(granted);
            subject.onCompleted();
        }
    }
}
