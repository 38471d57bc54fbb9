/*
 * Reacts to a broadcast by clearing the UserSession at once, then showing a dialog that cannot be
 * dismissed on the top activity from ActivityStack. The dialog's single button calls finishAll and
 * then starts LoginActivity.
 */
package com.lanvano.seller.receiver;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.common.manager.ActivityStack;
import com.android.common.manager.UserSession;
import com.lanvano.seller.ui.common.activity.LoginActivity;

/**
 * 强制下线接收器
 */
public class ForceOfflineReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        /**
         * 1.清除本地用户资料
         * 2.弹出对话框
         * 3.清空所有的Activity 然后跳转到登录界面
         */
        UserSession.getInstance().clear();
        // Built on the top activity, not the receiver's context, because an AlertDialog needs an
        // activity window to show in.
        AlertDialog.Builder dialog = new AlertDialog.Builder(ActivityStack.getInstance().getTopActivity());
        dialog.setTitle("提示");
        // Without this, back or an outside touch would close the dialog and leave the user in the
        // app with a session already cleared.
        dialog.setCancelable(false);
        dialog.setMessage("登录超时，请重新登录");
        dialog.setPositiveButton("去登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finishAll runs before LoginActivity is started, so the new login screen is not
                // among the activities it finishes.
                ActivityStack.getInstance().finishAll();
                Intent intent = new Intent(context, LoginActivity.class);
                // Needed because the receiver's context may not be an activity, and starting an
                // activity from a non-activity context requires this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        dialog.create().show();
    }
}
