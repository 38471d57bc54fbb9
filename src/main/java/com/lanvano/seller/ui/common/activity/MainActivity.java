/*
 * Runs the seller app's main screen, where a four-tab bottom bar switches between fragments held
 * in one container; each fragment is added once under a tag and afterwards only shown or hidden.
 * From initView it also starts three independent background jobs. One forces a logout or re-logs
 * in silently, depending on how old the cached login time is. Another asks the server for a newer
 * APK, and the last reports device details once per app version. The selected tab index survives
 * recreation through the saved-state bundle, and a static flag plus a delayed handler message turn
 * the back key into a press-twice-to-exit gesture.
 */
package com.lanvano.seller.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import rx.Subscriber;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseApplication;
import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.android.common.utils.CacheUtils;
import com.android.common.utils.AppInfo;
import com.android.common.utils.DateUtils;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ToastUtils;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.util.ApkUpdater;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Login;
import com.lanvano.seller.bean.Update;
import com.lanvano.seller.ui.message.fragment.MessageFragment;
import com.lanvano.seller.ui.mine.fragment.MineFragment;
import com.lanvano.seller.ui.workbench.fragment.WorkbenchFragment;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {

    @Bind(R.id.bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationBar;

    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Starts as a placeholder Fragment so the first switchFragment call has a non-null fragment to
     * hide; after each successful switch it holds the fragment last shown or added.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Static, so every MainActivity instance shares it; it is true only during the two-second
     * window after a first back press, and exitHandler resets it.
     */
    private static boolean isExit = false;
    /**
     * Position of the selected tab; onTabSelected updates it, onSaveInstanceState writes it under
     * "key_index" and onCreate restores it; 0 is the workbench tab.
     */
    private int currentIndex = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore the tab that was selected before recreation; without a saved bundle currentIndex
        // stays 0.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("key_index", 0);
            mBottomNavigationBar.selectTab(currentIndex);
        }
        // The bar is hidden on every creation, whether or not state was restored.
        mBottomNavigationBar.setVisibility(View.GONE);
    }


    @Override
    public void initView() {
        // Positions 0 to 3 of the four items match the cases in onTabSelected;
        // setFirstSelectedPosition takes currentIndex so a restored tab is preselected, and
        // initialise comes last so the bar is built from all the items and settings above.
        mBottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.ic_main_workbench, R.string.main_tab_workbench))
                .addItem(new BottomNavigationItem(R.mipmap.ic_main_message, R.string.main_tab_message))
                .addItem(new BottomNavigationItem(R.mipmap.ic_main_contract, R.string.main_tab_contract))
                .addItem(new BottomNavigationItem(R.mipmap.ic_main_mine, R.string.main_tab_mine))
                .setActiveColor(R.color.orange)
                .setInActiveColor(R.color.tv_default)
                .setBackgroundStyle(1)
                .setMode(1)
                .setFirstSelectedPosition(currentIndex)
                .setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int position) {
                        // Record the position before switching so onSaveInstanceState stores the
                        // tab actually chosen.
                        currentIndex = position;
                        // Each case passes a fresh fragment, but switchFragment reuses whatever is
                        // already registered under the tag, so only the first visit to a tab adds
                        // its fragment; any unknown position falls back to the workbench tab.
                        switch (position) {
                            case 0:
                                switchFragment(currentFragment, new WorkbenchFragment(), "Workbench");
                                break;
                            case 1:
                                switchFragment(currentFragment, new MessageFragment(), "Message");
                                break;
                            case 2:
                                switchFragment(currentFragment, new MessageFragment(), "Contract");
                                break;
                            case 3:
                                switchFragment(currentFragment, new MineFragment(), "Mine");
                                break;
                            default:
                                switchFragment(currentFragment, new WorkbenchFragment(), "Workbench");
                                break;
                        }
                    }

                    @Override
                    public void onTabUnselected(int position) {
                    }

                    @Override
                    public void onTabReselected(int position) {
                    }
                })
                .initialise();

        // These three calls do not depend on each other; each network result arrives later on its
        // own subscriber.
        checkDeadline();
        checkUpdate();
        reportDeviceInfo();

        // Show a first fragment at startup, registered under the "Workbench" tag that tab 0 looks
        // up later.
        switchFragment(currentFragment, new MineFragment(), "Workbench");
    }

    /**
     * 版本检测
     */
    public void checkUpdate() {
        // Asks the server for the latest store APK details; the subscription is registered with
        // mRxManager, and errors are swallowed, so a failed check shows nothing.
        mRxManager.add(ApiManager.gitApiService().getStoreApk()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber delivers Object, so the result is cast to Update
                        // before handling.
                        handleUpdate((Update) o);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    /**
                     * 升级处理
                     *
                     * @param update
                     */
                    public void handleUpdate(Update update) {
                        // Nothing happens when the response or its data is null.
                        if (update != null && update.getDatas() != null) {
                            Update.DatasBean datas = update.getDatas();
                            int androidNewVersion = 0;                  // 最新版本号
                            int androidOldVersion = 0;                  // 当前版本号

                            String versionName = AppInfo.versionName;       // 当前版本号
                            // Skipped when the version strings are equal or the local name is
                            // empty; otherwise the dots are stripped and the rest is parsed as
                            // integers, e.g. local "1.2.0" becomes 120 and server "1.3.0" becomes
                            // 130, and since 130 > 120 the update dialog opens.
                            if (!versionName.equals(datas.getVersion())
                                    && !TextUtils.isEmpty(versionName)) {
                                try {
                                    androidOldVersion = Integer.valueOf(versionName.replace(".", ""));
                                    androidNewVersion = Integer.valueOf(datas.getVersion().replace(".", ""));
                                } catch (NumberFormatException nfe) {
                                    nfe.printStackTrace();
                                }
                                if (androidNewVersion > androidOldVersion) {
                                    new ApkUpdater(mContext, datas.getUrl()).showUpdateDialog(datas.getUpdateContent(), datas.getForceInstall());
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * 有效期检测
     */
    private void checkDeadline() {
        // Only a session that holds a key is checked; without one there is neither a logout nor a
        // refresh.
        if (!UserSession.getInstance().hasKey()) return;
        // "deadline" holds the time that refreshLogin writes after a successful refresh; when
        // nothing is cached, the current time is the default, which gives an age of 0 days and
        // therefore a refresh.
        String tempDate = CacheUtils.get("deadline", DateUtils.format("yyyy-MM-dd HH:mm:ss"));
        Date date = DateUtils.parse(tempDate);
        Date now = DateUtils.now();
        long days = 0;
        // The absolute millisecond difference is divided by 86,400,000 and truncated, so a cached
        // time 30 days and 5 hours old gives 30, while 29 days and 23 hours gives 29; a null date
        // throws inside the try and leaves days at 0.
        try {
            long time1 = date.getTime();
            long time2 = now.getTime();
            long diff;
            if (time1 < time2) {
                diff = time2 - time1;
            } else {
                diff = time1 - time2;
            }
            days = diff / (1000 * 60 * 60 * 24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 强制登出退出当前账号
        if (days >= 30) {
            UserSession.getInstance().clear();
            Intent intent = new Intent("com.lanvano.forceoffline");
            BaseApplication.getAppContext().sendBroadcast(intent);
        } else {
            refreshLogin();
        }
    }

    /**
     * 刷新登录
     */
    private void refreshLogin() {
        // Logs in again with the username and password held in UserSession and client type
        // "android"; failures are ignored, leaving both the session and the cached time unchanged,
        // so the age keeps growing toward the 30-day cutoff.
        mRxManager.add(ApiManager.gitApiService().login(
                UserSession.getInstance().getUsername(),
                UserSession.getInstance().getPassword(),
                "android")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleLogin((Login) o);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    public void handleLogin(Login login) {
                        final Login.DatasBean datas = login.getDatas();
                        // State changes only when the response carries data; the session keeps the
                        // locally stored password, and no_right is converted to text for both the
                        // session and App.
                        if (datas != null) {
                            UserSession.getInstance().update(datas.getUsername(),
                                    UserSession.getInstance().getPassword(),
                                    datas.getUserid(),
                                    datas.getAdmin_name(),
                                    datas.getAdmin_id(),
                                    datas.getStore_name(),
                                    JsonUtils.toText(datas.getNo_right()),
                                    datas.getKey(), "");
                            App.getInstance().setNoRight(JsonUtils.toText(datas.getNo_right()));
                            // Restamp "deadline" with the current time, restarting the 30-day
                            // count that checkDeadline measures.
                            CacheUtils.put("deadline", DateUtils.format("yyyy-MM-dd HH:mm:ss"));
                        }
                    }
                }));
    }

    /**
     * 上报终端信息
     */
    private void reportDeviceInfo() {
        final String version = AppInfo.versionName;         // 当前版本号
        // A cache flag keyed by the version name, defaulting to true, gates the report, so each
        // new version name reports once.
        if (!CacheUtils.get(version, true)) return;

        Map<String, String> body = new HashMap<>();
        body.put("app_type", "3");                          // APP类型
        body.put("phone_model", AppInfo.phoneModel);        // 手机型号
        body.put("os_ver", AppInfo.osVersion);              // 操作系统版本
        // An empty or missing IMEI is replaced by a fixed failure text, so the "imei" field is
        // sent in every case.
        if (!TextUtils.isEmpty(AppInfo.imei)) {
            body.put("imei", AppInfo.imei);                  // IMEI码
        } else {
            body.put("imei", "获取IMEI码失败");                     // IMEI码
        }
        body.put("update_time", DateUtils.format("yyyy-MM-dd HH:mm:ss"));   // 更新日期
        body.put("update_ver", version);                    // 更新版本

        ApiManager.gitApiService().appUpdate(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleSuccess((BaseSuccess) o);
                    }

                    @Override
                    public void onCompleted() {
                        // The flag is cleared in onCompleted, which runs only on success; onError
                        // leaves it true, so the next initView run reports again.
                        CacheUtils.put(version, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    public void handleSuccess(BaseSuccess success) {
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "key_index" key that onCreate reads back.
        outState.putInt("key_index", currentIndex);
    }

    public void switchFragment(Fragment from, Fragment to, String tag) {
        // Nothing is done when the target is already the current fragment.
        if (currentFragment != to) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            try {
                // The tag lookup keeps one fragment per tag: an existing one is shown and the
                // passed instance discarded, otherwise the new one is added to fl_content under
                // that tag; commitAllowingStateLoss lets the switch run even after state has been
                // saved.
                Fragment find = fragmentManager.findFragmentByTag(tag);
                if (find != null) {            // 先判断是否被add过
                    transaction.hide(from).show(find).commitAllowingStateLoss();
                    to = find;
                } else {                                      // 隐藏当前的fragment，add下一个到Activity中
                    transaction.hide(from).add(R.id.fl_content, to, tag).commitAllowingStateLoss();
                }
                // Must point at the fragment actually displayed (the found one when reused) so the
                // next switch hides the right fragment.
                currentFragment = to;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 监听返回键，退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean tag = false;
        // A first back press only sets isExit and schedules a reset 2000 ms later; a second press
        // inside that window finishes the activity; the back key returns false either way, and
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {             // 当按下的是返回键时
            if (!isExit) {                                 // 检测标识: false表示未退出, ture表示程序将要退出
                isExit = true;
                ToastUtils.show("再按一次退出程序");
                Message message = new Message();
                message.what = 0;
                exitHandler.sendMessageDelayed(message, 2000);    // 延迟两秒发生退出消息到handler
            } else {
                finish();
            }
        } else {
            tag = super.onKeyDown(keyCode, event);
        }
        return tag;
    }

    // 发送退出信息处理
    Handler exitHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Any message clears the flag, whatever its what value, ending the double-press
            // window.
            super.handleMessage(msg);
            isExit = false;                                 // 退出标识为false
        }
    };

}
