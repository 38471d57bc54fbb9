/*
 * Drop-down list of saved login accounts, shown through LoginAdapter over the caller's
 * LoginDownBus list. Tapping a username hands that entry to the INLoginDown listener and closes
 * the popup. Tapping the delete icon asks for confirmation, then removes the account from the map
 * cached under LoginPresenterImpl.loginDownKey, posts it on LoginActivity.clearTextTag and drops
 * it from the list. toggle opens the popup below an anchor view or closes it.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.android.common.rx.RxManager;
import com.android.common.utils.CacheUtils;
import com.android.common.widget.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.rxbus.INLoginDown;
import com.lanvano.seller.rxbus.LoginDownBus;
import com.lanvano.seller.ui.common.activity.LoginActivity;
import com.lanvano.seller.ui.common.adapter.LoginAdapter;
import com.lanvano.seller.ui.common.presenter.LoginPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginUserPopWin extends PopupWindow {

    private View contentView;

    /**
     * loginUsers is shared with the caller: a deletion removes the entry from this same list
     * object.
     */
    public LoginUserPopWin(final Activity activity, final ArrayList<LoginDownBus> loginUsers, final INLoginDown listener) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popwin_login, null);

        int h = activity.getWindowManager().getDefaultDisplay().getHeight();
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        // 设置View
        this.setContentView(contentView);
        // 设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗口可点击
        this.setFocusable(true);
        // 设置弹出窗口外部可触摸
        this.setOutsideTouchable(true);
        // 更新popupWindow的状态
        this.update();
        // A ColorDrawable of color 0 makes the popup background fully transparent.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        RecyclerView recycler_view = contentView.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        final LoginAdapter loginAdapter = new LoginAdapter(new ArrayList<LoginDownBus>());
        recycler_view.setAdapter(loginAdapter);
        // Handles clicks on child views inside a row, told apart by their view id.
        recycler_view.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_username:
                        // The entry is read from the adapter's data at click time, so it reflects
                        // any earlier deletions.
                        listener.onLoginDown(loginAdapter.getData().get(position));
                        dismiss();
                        break;
                    case R.id.iv_del:
                        new ConfirmDialog.Builder(activity).setTitle("提示").setMessage("是否删除当前用户").setCancelable(true).setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                // Reads the saved accounts back from CacheUtils as a HashMap keyed
                                // by username; the TypeToken carries the generic map type.
                                HashMap<String, LoginDownBus> map = (HashMap<String, LoginDownBus>) CacheUtils.get(LoginPresenterImpl.loginDownKey
                                        , new TypeToken<HashMap<String, LoginDownBus>>() {
                                }.getType());
                                // If nothing is cached, confirming does nothing: no event is
                                // posted and the row stays.
                                if (map != null) {
                                    // The row's username and password are posted first, while
                                    // position still points at that row. This tells anything
                                    // listening on LoginActivity.clearTextTag which account is
                                    // going away.
                                    new RxManager().post(LoginActivity.clearTextTag, new LoginDownBus(((LoginDownBus)loginAdapter.getItem(position)).getUsername(), ((LoginDownBus)loginAdapter.getItem(position)).getPwd()));
                                    // The account is removed by username, and the smaller map is
                                    // written back under the same key.
                                    map.remove(loginAdapter.getData().get(position).getUsername());
                                    CacheUtils.put(LoginPresenterImpl.loginDownKey, map);
                                    // After the cache is updated, the entry is removed by index
                                    // from the caller's list and the adapter is refreshed.
                                    loginUsers.remove(position);
                                    loginAdapter.notifyDataSetChanged();
                                }
                            }
                        }).show();
                        break;
                }
            }
        });
        // The adapter starts with an empty list and receives loginUsers only after the click
        // listener is attached.
        loginAdapter.setNewData(loginUsers);
        loginAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the popup below the given view when hidden and dismisses it when showing, so one
     * control can drive both states.
     */
    public void toggle(View view) {
        if (!isShowing()) {
            showAsDropDown(view);
        } else {
            dismiss();
        }
    }
}
