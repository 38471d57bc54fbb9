/*
 * Logs a seller in and keeps the accounts used for the login screen's drop-down. login rejects an
 * empty name or password with a toast, then sends the name, the CryptoUtils-encrypted password and
 * the tag "android". On a response with datas it fills UserSession, the app's no-right JSON, the
 * cached account map and the login time, and only then calls onLoginSuccess. getAccountList reads
 * the same cache entry under loginDownKey, so both methods depend on its key and stored type.
 */
package com.lanvano.seller.ui.common.presenter;

import android.text.TextUtils;

import com.android.common.rx.RxSubscriber;
import com.android.common.manager.UserSession;
import com.android.common.utils.CacheUtils;
import com.android.common.utils.CryptoUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.App;
import com.lanvano.seller.bean.Login;
import com.lanvano.seller.rxbus.LoginDownBus;
import com.lanvano.seller.ui.common.account.LoginContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginPresenterImpl extends LoginContract.LoginPresenter {

    public static String loginDownKey = "loginDownList";

    @Override
    public void login(final String username, final String password) {
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入密码");
            return;
        }
        // The subscription goes to mRxManager with the presenter's other work; only the encrypted
        // password is sent, while the typed one stays in the closure for the account cache.
        mRxManager.add(((LoginContract.LoginModel2)mModel).login(username, CryptoUtils.encrypt(password), "android")
                        .subscribe(new RxSubscriber<Login>(mContext) {
                            @Override
                            protected void onSuccess(Login login) {
                                Login.DatasBean datas = login.getDatas();
                                // With no datas, nothing is saved and the view hears neither
                                // success nor error.
                                if (datas != null) {
                                    UserSession.getInstance()
                                            .update(datas.getUsername(), CryptoUtils.encrypt(password)
                                                ,datas.getUserid(), datas.getAdmin_name(), datas.getAdmin_id()
                                                ,datas.getStore_name(), JsonUtils.toJson(datas.getNo_right())
                                                ,datas.getKey(), "");

                                    App.getInstance().setNoRight(JsonUtils.toJson(datas.getNo_right()));
                                    // Keyed by user name, so signing in again with the same name
                                    // overwrites that entry instead of adding a second one.
                                    HashMap<String, LoginDownBus> map = (HashMap<String, LoginDownBus>) CacheUtils.get(loginDownKey, new TypeToken<HashMap<String, LoginDownBus>>() {
                                    }.getType());
                                    // Null when nothing has been cached under this key yet.
                                    if (map == null)map=new HashMap<>();
                                    map.put(username,new LoginDownBus(username,password));
                                    CacheUtils.put(loginDownKey,map);

                                    // store the login time
                                    CacheUtils.put("deadline", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));

                                    mView.onLoginSuccess();
                                }
                            }

                            @Override
                            protected void onFailure(String errorMsg) { mView.showErrorTip(errorMsg); }
                        })
        );
    }



    /**
     * Returns the cached accounts, or an empty list (never null) when none are cached; the order
     * comes from HashMap iteration, not from when each account logged in.
     */
    public ArrayList<LoginDownBus> getAccountList() {
        HashMap<String, LoginDownBus> map=new HashMap<>();
        ArrayList<LoginDownBus> list=new ArrayList<>();
        HashMap<String, LoginDownBus> loginConfig = (HashMap<String, LoginDownBus>) CacheUtils.get(loginDownKey, new TypeToken<HashMap<String, LoginDownBus>>() {}.getType());
        if(loginConfig!=null){
            map.putAll(loginConfig);
            for (Map.Entry<String, LoginDownBus> entry : map.entrySet()) {
                LoginDownBus value = entry.getValue();
                list.add(value);
            }
        }
        return list;
    }
}
