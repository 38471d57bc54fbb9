/*
 * Decides whether the current user may use a menu and shows the answer through dialogs and icon
 * styling. isForbidden is the shared test: it reads the session and the app-wide permission map,
 * where a key mapped to true means blocked. checkPermission and checkMenuPermission show a
 * non-cancellable notice and return true when blocked, while checkMainAccount uses the opposite
 * sense. The icon methods first turn a shortcut code into a permission key through App's
 * code-to-key map, then grey the text and tint the icon when the key is blocked.
 */
package com.lanvano.seller.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.manager.UserSession;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.LogUtil;
import com.android.common.widget.ConfirmDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.lanvano.seller.App;
import com.lanvano.seller.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理菜单权限的帮助类
 */
public class PermissionHelper {

    /**
     * 快捷入口编号到菜单权限标识的映射
     */
    public static Map<String, String> getMenuIds() {
        // Builds a new map on each call, keyed KJ_001 to KJ_067. Several codes share one key:
        // KJ_006 to KJ_010 all resolve to seller_order&order_list, so one permission entry allows
        // or blocks all five together.
        Map<String, String> menuIdMap = new HashMap<>();
        menuIdMap.put("KJ_001", "");
        menuIdMap.put("KJ_002", "seller_goods&goods_list");
        menuIdMap.put("KJ_003", "seller_goods&goods_list_offline");
        menuIdMap.put("KJ_004", "seller_goods&goods_list_offline");
        menuIdMap.put("KJ_005", "seller_goods&goods_list_offline");
        menuIdMap.put("KJ_006", "seller_order&order_list");
        menuIdMap.put("KJ_007", "seller_order&order_list");
        menuIdMap.put("KJ_008", "seller_order&order_list");
        menuIdMap.put("KJ_009", "seller_order&order_list");
        menuIdMap.put("KJ_010", "seller_order&order_list");
        menuIdMap.put("KJ_011", "");
        menuIdMap.put("KJ_012", "");
        menuIdMap.put("KJ_013", "");
        menuIdMap.put("KJ_014", "seller_order&index");
        menuIdMap.put("KJ_015", "seller_order&index");
        menuIdMap.put("KJ_016", "seller_order&index");
        menuIdMap.put("KJ_017", "seller_order&index");
        menuIdMap.put("KJ_018", "seller_order&index");
        menuIdMap.put("KJ_019", "store_evaluate&list");
        menuIdMap.put("KJ_020", "seller_groupbuy&groupbuy_list");
        menuIdMap.put("KJ_021", "");
        menuIdMap.put("KJ_022", "");
        menuIdMap.put("KJ_023", "seller_promotion_cou&cou_list");
        menuIdMap.put("KJ_024", "seller_promotion_xianshi&xianshi_list");
        menuIdMap.put("KJ_025", "seller_promotion_mansong&mansong_list");
        menuIdMap.put("KJ_026", "seller_promotion_bundling&bundling_list");
        menuIdMap.put("KJ_027", "seller_promotion_sole&sole_goods_list");
        menuIdMap.put("KJ_028", "seller_voucher&templatelist");
        menuIdMap.put("KJ_029", "");
        menuIdMap.put("KJ_030", "seller_contracts&contracts_list");
        menuIdMap.put("KJ_031", "seller_contracts&contracts_list");
        menuIdMap.put("KJ_032", "seller_contracts&contracts_list");
        menuIdMap.put("KJ_033", "seller_contracts&contracts_list");
        menuIdMap.put("KJ_034", "seller_contracts&contracts_list");
        menuIdMap.put("KJ_035", "seller_contracts&contracts_text_list");
        menuIdMap.put("KJ_036", "seller_contracts&add_contracts");
        menuIdMap.put("KJ_037", "seller_contracts_templet&list");
        menuIdMap.put("KJ_038", "seller_contracts&recharge_list");
        menuIdMap.put("KJ_039", "seller_contracts&trade_list");
        menuIdMap.put("KJ_040", "seller_kp&kp_list");
        menuIdMap.put("KJ_041", "seller_kp&kp_list");
        menuIdMap.put("KJ_042", "seller_kp&kp_list");
        menuIdMap.put("KJ_043", "seller_kp&save");
        menuIdMap.put("KJ_044", "seller_kp&limit_money_save");
        menuIdMap.put("KJ_045", "");
        menuIdMap.put("KJ_046", "seller_redpack&redpack_list");
        menuIdMap.put("KJ_047", "seller_redpack&redpack_list");
        menuIdMap.put("KJ_048", "seller_redpack&redpack_list");
        menuIdMap.put("KJ_049", "seller_supplier&sup_list");
        menuIdMap.put("KJ_050", "seller_driver&index");
        menuIdMap.put("KJ_051", "seller_salesman&index");
        menuIdMap.put("KJ_052", "seller_car&index");
        menuIdMap.put("KJ_053", "");
        menuIdMap.put("KJ_054", "store_consult&consult_list");
        menuIdMap.put("KJ_055", "store_complain&complain_list");
        menuIdMap.put("KJ_056", "seller_refund&refund_list");
        menuIdMap.put("KJ_057", "seller_refund&refund_list");
        menuIdMap.put("KJ_058", "seller_return&return_list");
        menuIdMap.put("KJ_059", "seller_return&return_list");
        menuIdMap.put("KJ_060", "");
        menuIdMap.put("KJ_061", "");
        menuIdMap.put("KJ_062", "");
        menuIdMap.put("KJ_063", "seller_account&account_list");
        menuIdMap.put("KJ_064", "seller_account_group&group_list");
        menuIdMap.put("KJ_065", "seller_log&log_list");
        menuIdMap.put("KJ_066", "");
        menuIdMap.put("KJ_067", "");

        return menuIdMap;
    }

    /**
     * 验证权限。为true时:  权限表中此项标记为true，需要显示无权限弹窗
     * 为false时：   允许操作
     */
    public static boolean isForbidden(String menuIds) {
        // True means "blocked". It holds only when a session key exists, the
        // permission map is non-empty, and its entry for menuIds is present and true. Any missing
        // piece yields false, which callers treat as allowed. The null check must stay before the
        // last get, which unboxes the Boolean and would throw on a missing entry.
        return UserSession.getInstance().hasKey() && !App.getInstance().getPermissionMap().isEmpty() && (App.getInstance().getPermissionMap().get(menuIds) != null) && App.getInstance().getPermissionMap().get(menuIds);
    }

    /**
     * 验证权限。为true时，不允许操作
     */
    public static boolean checkPermission(Context context, String menuIds) {
        // Takes a permission key directly; when blocked, the user sees a notice with a single
        // confirm button that cannot be cancelled away.
        if (isForbidden(menuIds)) {
            new ConfirmDialog.Builder(context).setTitle("提示").setMessage("没有操作权限").setCancelable(false).setPositiveButton("确定", null).show();
            return true;
        }
        return false;
    }

    /**
     * 验证模块权限。为true时，不允许操作
     */
    public static boolean checkMenuPermission(Context context, String menuId) {
        // The shortcut code is first resolved through the app-level code-to-key map, so a code
        // absent there reaches isForbidden as null.
        String menuIds = App.getInstance().getMenuIdMap().get(menuId);
        // Logs the resolved key and the whole permission map as JSON on each call.
        LogUtil.log("menuId:" + menuIds);
        LogUtil.log("all:" + JsonUtils.toJson(App.getInstance().getPermissionMap()));

        if (isForbidden(menuIds)) {
            new ConfirmDialog.Builder(context).setTitle("提示").setMessage("没有操作权限").setCancelable(false).setPositiveButton("确定", null).show();
            return true;
        }

        return false;
    }

    /**
     * 加载权限对应的图标，当前用户没有此模块权限时，图标置灰。
     */
    public static void loadPermissionImage(final Context context, final ImageView iv, final TextView tv, String url, String permissionKey) {
        // Resolved once up front because both paths below pass it to isForbidden.
        final String menuIds = App.getInstance().getMenuIdMap().get(permissionKey);
        if (TextUtils.isEmpty(url)) {
            // Without a URL the icon comes from MineBarHelper's local resource for this code, so a
            // drawable exists before applyPermissionStyle tints it.
            iv.setImageResource(MineBarHelper.getShortcutIcon(permissionKey));
            applyPermissionStyle(menuIds, iv, tv);
            return;
        }

        // A blocked icon is loaded into a custom target so the grey tint can be applied to the
        // drawable once it arrives. The text turns grey right away.
        if (isForbidden(menuIds)) {
            tv.setTextColor(App.getAppContext().getResources().getColor(R.color.no_right_txt));
            // Disk caching keeps both source and transformed images; ic_image_loading shows while
            // loading and ic_empty_picture on error.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_image_loading).error(R.drawable.ic_empty_picture).into(new GlideDrawableImageViewTarget(iv) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    // The tint goes on the drawable before super hands it to the ImageView;
                    // SRC_ATOP colours only non-transparent pixels, keeping the icon's shape.
                    resource.setColorFilter(App.getAppContext().getResources().getColor(R.color.no_right_txt), PorterDuff.Mode.SRC_ATOP);
                    super.onResourceReady(resource, glideAnimation);

                }
            });

        } else {
            // Allowed icons load through the shared ImageLoader and get the default text colour.
            ImageLoader.displayImage(context, iv, url);
            tv.setTextColor(App.getAppContext().getResources().getColor(R.color.tv_default));
        }
    }

    /**
     * 按权限设置图标和文字样式
     */
    public static void applyPermissionStyle(String menuIds, ImageView iv, TextView tv) {
        // Both branches set a colour explicitly so a reused view never keeps the other state. The
        // ImageView must already hold a drawable, since getDrawable is used without a null check.
        if (isForbidden(menuIds)) {
            tv.setTextColor(App.getAppContext().getResources().getColor(R.color.no_right_txt));
            iv.getDrawable().setColorFilter(App.getAppContext().getResources().getColor(R.color.no_right_txt), PorterDuff.Mode.SRC_ATOP);
        } else {
            tv.setTextColor(App.getAppContext().getResources().getColor(R.color.tv_default));
            iv.getDrawable().clearColorFilter();

        }
    }

    /**
     * 验证是否是主账号
     */
    public static boolean checkMainAccount(Context context) {
        // Returns true when SellerUiUtils.isSameAccount holds, the opposite sense of
        // checkPermission; otherwise a notice is shown and false is returned.
        if (!SellerUiUtils.isSameAccount()) {
            new ConfirmDialog.Builder(context).setTitle("提示").setMessage("该功能仅供主账号使用").setCancelable(false).setPositiveButton("确定", null).show();
            return false;
        }
        return true;
    }
}
