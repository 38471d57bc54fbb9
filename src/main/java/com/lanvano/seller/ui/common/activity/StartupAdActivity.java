/*
 * Shows a fixed startup image with a four-second countdown on the skip button, then opens the main
 * screen if the session holds a key and the login screen otherwise. Tapping skip takes the same
 * route at once, and each way out cancels the timer so it cannot fire after the activity is gone.
 */
package com.lanvano.seller.ui.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.manager.UserSession;
import com.lanvano.seller.R;
import com.lanvano.seller.util.StartupPrefs;
import com.lanvano.seller.bean.StartupAd;

public class StartupAdActivity extends Activity {

    @Bind(R.id.btn_spalsh)
    Button mBtnSpalsh;
    @Bind(R.id.rl_content)
    RelativeLayout mRlContent;

    private StartupAd ad;
    private CountDownTimer countDownTimer;

    public static void start2(Context context) {
        context.startActivity(new Intent(context, StartupAdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup_ad);
        // Must follow setContentView so the views exist to be looked up.
        ButterKnife.bind(this);

        ad = StartupPrefs.getStartupAd();

        mRlContent.setBackgroundResource(R.mipmap.test_start_pg);

        // Ticks every 1000 ms over 4000 ms; millisUntilFinished is divided by 1000 with
        // truncation, so 2950 ms remaining shows "2  跳过".
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnSpalsh.setText(millisUntilFinished / 1000 + "  跳过");
            }

            @Override
            public void onFinish() {
                if (UserSession.getInstance().hasKey()) {
                    MainActivity.start(StartupAdActivity.this);
                } else {
                    LoginActivity.start(StartupAdActivity.this);
                }
                // cancelCountDown also nulls the timer, so the later call from onDestroy does
                // nothing.
                cancelCountDown();
                finish();
            }
        }.start();

    }

    @OnClick({R.id.btn_spalsh, R.id.rl_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_spalsh:
                if (UserSession.getInstance().hasKey()) {
                    MainActivity.start(StartupAdActivity.this);
                } else {
                    LoginActivity.start(StartupAdActivity.this);
                }
                cancelCountDown();
                finish();
                break;
            case R.id.rl_content:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        cancelCountDown();
        super.onDestroy();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
