/*
 * Settings screen that shows the app version and the combined size of two cache folders. It sends
 * each row tap to one onClick switch: security settings, help, feedback and about open other
 * screens. Version update runs a server check. Clear cache confirms first and then runs
 * ClearCacheTask, which deletes files in the background and refreshes the size label. Logout
 * confirms, starts the login screen and clears the session. initView creates progressDialog, which
 * ClearCacheTask needs, so clearing can only work after initView has run.
 */
package com.lanvano.seller.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.manager.ActivityStack;
import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.android.common.rx.ProgressSubscriber;
import com.android.common.rx.RxSchedulers;
import com.android.common.utils.AppInfo;
import com.android.common.utils.FileUtil;
import com.android.common.utils.FilePaths;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingDialog;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.Update;
import com.lanvano.seller.ui.common.activity.LoginActivity;
import com.lanvano.seller.util.ApkUpdater;
import com.lanvano.seller.util.DecimalMath;

import java.io.File;

/**
 * 设置页
 *
 */
public class SetActivity extends BaseActivity {
    private final String imageCachePath = App.getInstance().getExternalCacheDir() + "/image_cache";
    @Bind(R.id.btn_exit_login)
    Button mBtnExitLogin;
    @Bind(R.id.tv_version)
    TextView mTvVersion;
    @Bind(R.id.tv_cache)
    TextView mTvCache;
    /**
     * Created in initView and shared with ClearCacheTask, which shows it before clearing and
     * dismisses it afterwards.
     */
    private LoadingDialog progressDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SetActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("设置");
        mTvVersion.setText("版本号" + AppInfo.versionName);
        updateCacheSize();
        progressDialog = new LoadingDialog(mContext);
    }

    private void updateCacheSize() {
        // Starts at 0.0 so the label still gets a value if sizing a folder or adding the sizes
        // throws.
        Double cache = 0.0;
        try {
            // Adds the size of FilePaths.cachePath to the size of the "image_catch" folder under
            // the internal cache dir. Both sizes pass through strings into DecimalMath.add2.
            cache = DecimalMath.add2(String.valueOf(FileUtil.getFolderSize(new File(FilePaths.cachePath))),
                    String.valueOf(FileUtil.getFolderSize(new File(App.getInstance().getCacheDir() + "/image_catch"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvCache.setText("已使用" + FileUtil.getFormatSize(cache));
    }

    /**
     * 检测是否需要更新
     */
    public void checkUpdate() {
        // The request is added to mRxManager and shows a ProgressSubscriber with the given
        // message. onFailure is empty, so a failed check adds nothing to what ProgressSubscriber
        // itself does.
        mRxManager.add(ApiManager.gitApiService().getStoreApk().compose(RxSchedulers.applySchedulers())
                .subscribe(new ProgressSubscriber<Update>(mContext, "正在更新...", true) {
            @Override
            protected void onSuccess(Update update) {
                // A null response or null datas shows no message at all.
                if (null != update && null != update.getDatas()) {
                    Update.DatasBean datas = update.getDatas();
                    String version = AppInfo.versionName;
                    // An identical version string counts as up to date without any parsing.
                    if (!version.equals(datas.getVersion()) && !TextUtils.isEmpty(version)) {
                        int v = 0;
                        int sv = 0;
                        try {
                            // Dots are stripped and the digits read as one integer, e.g. local
                            // "1.2.3" becomes 123 and server "1.2.4" becomes 124. Since 124 > 123,
                            // the update dialog is shown. A string that fails to parse leaves its
                            // value at 0: a bad server value never triggers an update, and a bad
                            // local value lets any positive server value trigger one.
                            v = Integer.valueOf(version.replace(".",""));
                            sv = Integer.valueOf(datas.getVersion().replace(".", ""));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        if (sv > v) {
                            // ApkUpdater gets the download url, and the dialog shows the update
                            // notes together with the force-install flag from the server.
                            new ApkUpdater(SetActivity.this.mContext, datas.getUrl()).showUpdateDialog(datas.getUpdateContent(), datas.getForceInstall());
                        } else {
                            ToastUtils.show("已是最新版本");
                        }
                    } else {
                        ToastUtils.show("已是最新版本");

                    }
                }
            }

            @Override
            protected void onFailure(String errorMsg) {

            }
        }));
    }

    @OnClick({R.id.ll_security_setting, R.id.ll_clear_cache, R.id.ll_online_help, R.id.ll_version_update, R.id.ll_questions, R.id.ll_about, R.id.btn_exit_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_security_setting:
                SecuritySetActivity.start(mContext);
                break;
            case R.id.ll_clear_cache:
                new ConfirmDialog.Builder(mContext).setTitle("提示")
                        .setMessage("确认要清除缓存吗?")
                        .setCancelable(true)
                        .setPositiveButton("确认", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                // The empty String array reaches doInBackground as its params
                                // array and is passed on to clearCache, which does not read it.
                                new ClearCacheTask().execute(new String[0]);
                            }
                        }).show();
                break;
            case R.id.ll_online_help:
                HelpActivity.start(mContext);
                break;
            case R.id.ll_version_update:
                checkUpdate();
                break;
            case R.id.ll_questions:
                FeekBaskActivity.start(mContext);
                break;
            case R.id.ll_about:
                AboutUsActivity.start(mContext);
                break;
            case R.id.btn_exit_login:
                new ConfirmDialog.Builder(mContext).setTitle("提示")
                        .setMessage("确认要退出登录吗?")
                        .setCancelable(true)
                        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                // The login screen is started first, then finishAll runs, and the
                                // session is cleared last.
                                LoginActivity.start(mContext);
                                ActivityStack.getInstance().finishAll();
                                UserSession.getInstance().clear();
                            }
                        }).show();
                break;
        }
    }

    /**
     * Uses raw AsyncTask types, so doInBackground and onPostExecute cast and forward to the typed
     * helpers clearCache and onCacheCleared.
     */
    private class ClearCacheTask extends AsyncTask {

        /**
         * Runs on the UI thread via onPostExecute. It recomputes the size label from disk before
         * dismissing the loading dialog.
         */
        protected void onCacheCleared(String s) {
            super.onPostExecute(s);
            ToastUtils.show("清除成功");
            updateCacheSize();
            progressDialog.dismissLoading();
        }

        /**
         * Deletes the contents of clearablePath, passing false, and then calls clearAllCache. The
         * thread then sleeps 2000 ms, so the loading dialog stays up at least that long after
         * deletion finishes.
         */
        protected String clearCache(String... url) {
            FileUtil.deleteFolderFile(FilePaths.clearablePath, false);
            FileUtil.clearAllCache();
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return "1";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before doInBackground starts, with the true flag passed to
            // showLoading.
            progressDialog.showLoading("正在清除", true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The cast succeeds because execute received a String[], which becomes this params
            // array.
            return clearCache((String[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            // The cast holds because doInBackground only returns what clearCache returns, a
            // String.
            onCacheCleared((String) o);
        }
    }
}
