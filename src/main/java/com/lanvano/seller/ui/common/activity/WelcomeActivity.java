/*
 * Asks for phone-state and storage permissions at launch, then routes to one next screen after a
 * delay and closes itself. If the user denies, the activity is handed to
 * PermissionUtils.handleDenied and nothing else runs. If the user grants, a Timer task fires after
 * one second and then sleeps two more, so the next screen opens about three seconds after the
 * grant. The timer field is shared between the grant callback and cancelTimer.
 */
package com.lanvano.seller.ui.common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import rx.functions.Action1;

import com.android.common.manager.UserSession;
import com.android.common.utils.PermissionUtils;
import com.lanvano.seller.util.StartupPrefs;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends Activity {

    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissionsThenNavigate();
    }

    /**
     * RxPermissions emits a single Boolean for the whole request, and it is true only when both
     * permissions are granted.
     */
    private void requestPermissionsThenNavigate() {
        new com.tbruyelle.rxpermissions.RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1() {
            @Override
            public void call(Object obj) { onPermissionResult((Boolean) obj); }

            public void onPermissionResult(Boolean granted) {
                if (!granted) {
                    PermissionUtils.handleDenied(WelcomeActivity.this);
                    return;
                }

                // Kept in the field so cancelTimer can stop this timer's thread once the
                // navigation has run.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try { Thread.sleep(2000); } catch (InterruptedException e) { e.printStackTrace(); }
                        if (StartupPrefs.isReadGuide()) {
                            startActivity(new Intent(WelcomeActivity.this, GuidePageActivity.class));
                            // Clearing the flag right after starting the guide means later
                            // launches skip it.
                            StartupPrefs.setReadGuide(false);
                        } else if (TextUtils.isEmpty(StartupPrefs.getStartupAd().getImageUrl())) {
                            // Reached when no guide is due and the stored startup ad has an empty
                            // image URL. A session key sends the user to the main screen,
                            // otherwise to login.
                            if (UserSession.getInstance().hasKey()) MainActivity.start(WelcomeActivity.this);
                            else LoginActivity.start(WelcomeActivity.this);
                        } else {
                            // A non-empty ad image URL opens the ad screen, and passing zero to
                            // overridePendingTransition disables the switch animation.
                            StartupAdActivity.start2(WelcomeActivity.this);
                            WelcomeActivity.this.overridePendingTransition(0, 0);
                        }
                        cancelTimer();
                        // Finishing after starting the next screen keeps this activity off the
                        // back stack.
                        finish();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Nulling the field after cancel makes repeated calls harmless.
     */
    private void cancelTimer() { if (timer != null) { timer.cancel(); timer = null; } }
}
