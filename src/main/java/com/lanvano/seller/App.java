package com.lanvano.seller;

import android.text.TextUtils;

import com.android.common.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.util.PermissionHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The seller app. It keeps the signed-in seller's missing permissions and the shortcut code to
 * permission key map.
 */
public class App extends BaseApplication {

    private static App instance;

    private String noRight;
    private Map<String, Boolean> permissionMap = new HashMap<>();
    private Map<String, String> menuIdMap;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Takes the login's no_right as JSON: permission key to true when the seller may not use it.
     */
    public void setNoRight(String noRight) {
        this.noRight = noRight;
        Map<String, Boolean> map = null;
        if (!TextUtils.isEmpty(noRight)) {
            map = new Gson().fromJson(noRight, new TypeToken<HashMap<String, Boolean>>() {
            }.getType());
        }
        permissionMap = map != null ? map : new HashMap<String, Boolean>();
    }

    public String getNoRight() {
        return noRight;
    }

    public Map<String, Boolean> getPermissionMap() {
        return permissionMap;
    }

    public Map<String, String> getMenuIdMap() {
        if (menuIdMap == null) {
            menuIdMap = PermissionHelper.getMenuIds();
        }
        return menuIdMap;
    }
}
