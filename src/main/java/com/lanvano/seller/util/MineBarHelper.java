/*
 * Builds, caches and acts on a grouped list of shortcuts. The default groups are built from
 * parallel string-array resources. mergeNavigation lays groups returned by the server over that
 * default layout. Both paths store the result through CacheUtils under a per-user key, which
 * loadBarTitles reads back; it rebuilds the defaults when that entry is empty. openShortcut turns
 * a shortcut code into a screen launch behind permission and gate checks, while getShortcutIcon
 * and getEnableFlag map the same codes to an icon and a "1" or "0" flag.
 */
package com.lanvano.seller.util;

import android.content.Context;
import android.text.TextUtils;

import com.android.common.utils.CacheUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.manager.UserSession;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CustomerBar;
import com.lanvano.seller.bean.CustomerBarTitle;
import com.lanvano.seller.bean.Navigation;
import com.lanvano.seller.ui.account.activity.AcGroupActivity;
import com.lanvano.seller.ui.account.activity.AcListActivity;
import com.lanvano.seller.ui.account.activity.AcLogActivity;
import com.lanvano.seller.ui.contract.activity.ConfirmTextActivity;
import com.lanvano.seller.ui.contract.activity.ContractActivity;
import com.lanvano.seller.ui.contract.activity.ContractRechActivity;
import com.lanvano.seller.ui.contract.activity.NewContractActivity;
import com.lanvano.seller.ui.gather.activity.GroupBuyActivity;
import com.lanvano.seller.ui.gather.activity.GroupBuyTenderActivity;
import com.lanvano.seller.ui.promotion.activity.DiscountActivity;
import com.lanvano.seller.ui.promotion.activity.FarePurchaseActivity;
import com.lanvano.seller.ui.promotion.activity.FullFreeActivity;
import com.lanvano.seller.ui.promotion.activity.GrouponActivity;
import com.lanvano.seller.ui.promotion.activity.PackageActivity;
import com.lanvano.seller.ui.promotion.activity.PhoneExclusiveActivity;
import com.lanvano.seller.ui.promotion.activity.VoucherActivity;
import com.lanvano.seller.ui.shop.activity.BillListActivity;
import com.lanvano.seller.ui.shop.activity.BillModAmountActivity;
import com.lanvano.seller.ui.shop.activity.BillNewActivity;
import com.lanvano.seller.ui.shop.activity.DriverActivity;
import com.lanvano.seller.ui.shop.activity.RedListActivity;
import com.lanvano.seller.ui.shop.activity.SalesManActivity;
import com.lanvano.seller.ui.shop.activity.SupplierActivity;
import com.lanvano.seller.ui.shop.activity.VehicleManagesActivity;
import com.lanvano.seller.ui.workbench.activity.ConsultingMgmtActivity;
import com.lanvano.seller.ui.workbench.activity.DeliveryMgmtActivity;
import com.lanvano.seller.ui.workbench.activity.OrderListActivity;
import com.lanvano.seller.ui.workbench.activity.RefundMgmtActivity;
import com.lanvano.seller.ui.workbench.activity.ReturnMgmtActivity;
import com.lanvano.seller.ui.workbench.activity.SellActivity;
import com.lanvano.seller.ui.workbench.activity.WarehouseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and the class holds no fields; its only state lives in CacheUtils under
 * the key from getCacheKey, so results depend on which user is logged in when a method runs.
 */
public class MineBarHelper {

    /**
     * Returns the current user's cached groups, or builds and caches the defaults when the cache
     * yields nothing, so the first call for a user also writes the default layout through
     * createDefaultBarTitles.
     */
    public static List<CustomerBarTitle> loadBarTitles() {
        // The anonymous TypeToken subclass captures the full generic type List<CustomerBarTitle>,
        // which erasure would drop from a plain class literal, and hands it to CacheUtils as a
        // Type.
        List<CustomerBarTitle> data = (List<CustomerBarTitle>) CacheUtils.getObject(getCacheKey(), new TypeToken<List<CustomerBarTitle>>() {
        }.getType());
        // When ListUtils.isEmpty reports the cached list empty, the defaults are rebuilt and
        // saved, so a cached empty list is replaced by the defaults rather than returned.
        if (ListUtils.isEmpty(data)) {
            return createDefaultBarTitles();
        }
        return data;
    }

    /**
     * Builds the built-in layout from resources, one CustomerBarTitle per entry of mine_title_bar,
     * each filled with CustomerBar children from the matching mine_bar_name_N and mine_bar_code_N
     * arrays, then saves the whole list, overwriting whatever the current user had cached.
     */
    public static List<CustomerBarTitle> createDefaultBarTitles() {
        // title_bar and code_bar are parallel: entry j of each describes the same group, so
        // code_bar needs at least as many entries as title_bar or the read of code_bar[j] throws
        // ArrayIndexOutOfBoundsException.
        String[] title_bar = App.getAppContext().getResources()
                .getStringArray(R.array.mine_title_bar);
        String[] code_bar = App.getAppContext().getResources()
                .getStringArray(R.array.mine_code_bar);
        // Declared outside the loop and started as empty arrays so the inner loop compiles and
        // runs before any case assigns them; a group index past 3 matches no case and reuses the
        // arrays left by the previous group.
        String[] bar_name = new String[]{};
        String[] bar_code = new String[]{};
        List<CustomerBarTitle> data = new ArrayList<>();
        // Example: with four titles the loop runs j = 0 to 3, and group 2 takes its children from
        // mine_bar_name_2 and mine_bar_code_2.
        for (int j = 0; j < title_bar.length; j++) {
            CustomerBarTitle customerBarTitle = new CustomerBarTitle();
            customerBarTitle.setType_name(title_bar[j]);
            customerBarTitle.setType(code_bar[j]);
            List<CustomerBar> childList = new ArrayList<>();//里面的子
            // The group index alone picks the child arrays; the resources are read again on every
            // call and nothing is kept between calls.
            switch (j) {
                case 0:
                    bar_name = App.getAppContext().getResources()
                            .getStringArray(R.array.mine_bar_name_0);
                    bar_code = App.getAppContext().getResources()
                            .getStringArray(R.array.mine_bar_code_0);
                    break;
                case 1:
                    bar_name = App.getAppContext().getResources()
                            .getStringArray(R.array.mine_bar_name_1);
                    bar_code = App.getAppContext().getResources()
                            .getStringArray(R.array.mine_bar_code_1);
                    break;
                case 2:
                    bar_name = App.getAppContext().getResources()
                            .getStringArray(R.array.mine_bar_name_2);
                    bar_code = App.getAppContext().getResources()
                            .getStringArray(R.array.mine_bar_code_2);
                    break;
                case 3:
                    bar_name = App.getAppContext().getResources()
                            .getStringArray(R.array.mine_bar_name_3);
                    bar_code = App.getAppContext().getResources()
                            .getStringArray(R.array.mine_bar_code_3);
                    break;
            }
            // The child count follows bar_name's length, so bar_code must be at least as long;
            // surplus codes are ignored.
            for (int k = 0; k < bar_name.length; k++) {//子标题
                CustomerBar customerBar = new CustomerBar();
                customerBar.setMenu_name(bar_name[k]);
                customerBar.setSmenu_code(bar_code[k]);
                // Every default child starts selected, and its enable flag depends only on its
                // code through getEnableFlag, so KJ_002 gets "1" and a code with no case there
                // gets "0".
                customerBar.setSelected(true);
                customerBar.setEnable(getEnableFlag(bar_code[k]));
                childList.add(customerBar);
            }
            // child and top5 are both handed the same childList object; nothing here trims the
            // top5 list to five entries.
            customerBarTitle.setChild(childList);//添加子列表
            customerBarTitle.setTop5(childList);
            data.add(customerBarTitle);//添加父列表
        }
        // Saving here means any request for the defaults replaces the current user's cached
        // layout.
        saveBarTitles(data);
        return data;
    }

    /**
     * Builds the layout group by group in resource order: a group whose code appears in navBarList
     * takes its name, top5 and children from the server entry, and any other group falls back to
     * the same resource defaults as createDefaultBarTitles. The result is cached and returned.
     * navBarList must not be null.
     */
    public static List<CustomerBarTitle> mergeNavigation(List<Navigation.DatasBean> navBarList) {
        String[] title_bar = App.getAppContext().getResources()
                .getStringArray(R.array.mine_title_bar);
        String[] code_bar = App.getAppContext().getResources()
                .getStringArray(R.array.mine_code_bar);
        String[] bar_name = new String[]{};
        String[] bar_code = new String[]{};
        List<CustomerBarTitle> data = new ArrayList<>();
        // The result follows the order of mine_code_bar, not of the server list, and server
        // entries whose type matches no local code are dropped. Example: local codes A, B, C, D
        // and a server list holding only C give A default, B default, C from the server and D
        // default.
        for (int j = 0; j < title_bar.length; j++) {
            // Tracks whether any server entry matched this group, so the default block below runs
            // only when none did.
            boolean navFlag = false;
            for (int i = 0; i < navBarList.size(); i++) {//遍历接口返回的标题
                // Matching is exact and case-sensitive, and every server entry is scanned for each
                // group; a null getType() throws NullPointerException here.
                if (navBarList.get(i).getType().equals(code_bar[j])) {//判断是否有此类型的标题
                    navFlag = true;
                    CustomerBarTitle customerBarTitle = new CustomerBarTitle();
                    customerBarTitle.setType(navBarList.get(i).getType());
                    customerBarTitle.setType_name(navBarList.get(i).getType_name());
                    // JsonUtils.convert reads the server's top5 back as List<CustomerBar>, and
                    // quicklink is converted the same way to become the child list; getEnableFlag
                    // is not applied to these children.
                    customerBarTitle.setTop5((List<CustomerBar>) JsonUtils
                            .convert(navBarList.get(i).getTop5(),
                                    new TypeToken<List<CustomerBar>>() {
                                    }.getType()));
                    customerBarTitle.setChild((List<CustomerBar>) JsonUtils
                            .convert(navBarList.get(i).getQuicklink(),
                                    new TypeToken<List<CustomerBar>>() {
                                    }.getType()));
                    // With one server entry per group, data already holds j items here, so add(j,
                    // ...) appends. When two server entries share a type, both are kept: the later
                    // one is inserted at index j, ahead of the earlier one, and later groups are
                    // then inserted before that earlier entry.
                    data.add(j, customerBarTitle);
                }
            }
            // Reached only when no server entry matched this code; the block repeats the default
            // construction for this one group.
            if (!navFlag) {
                CustomerBarTitle customerBarTitle = new CustomerBarTitle();
                customerBarTitle.setType_name(title_bar[j]);
                customerBarTitle.setType(code_bar[j]);
                List<CustomerBar> childList = new ArrayList<>();//里面的子
                switch (j) {
                    case 0:
                        bar_name = App.getAppContext().getResources()
                                .getStringArray(R.array.mine_bar_name_0);
                        bar_code = App.getAppContext().getResources()
                                .getStringArray(R.array.mine_bar_code_0);
                        break;
                    case 1:
                        bar_name = App.getAppContext().getResources()
                                .getStringArray(R.array.mine_bar_name_1);
                        bar_code = App.getAppContext().getResources()
                                .getStringArray(R.array.mine_bar_code_1);
                        break;
                    case 2:
                        bar_name = App.getAppContext().getResources()
                                .getStringArray(R.array.mine_bar_name_2);
                        bar_code = App.getAppContext().getResources()
                                .getStringArray(R.array.mine_bar_code_2);
                        break;
                    case 3:
                        bar_name = App.getAppContext().getResources()
                                .getStringArray(R.array.mine_bar_name_3);
                        bar_code = App.getAppContext().getResources()
                                .getStringArray(R.array.mine_bar_code_3);
                        break;
                }
                for (int k = 0; k < bar_name.length; k++) {//子标题
                    CustomerBar customerBar = new CustomerBar();
                    customerBar.setMenu_name(bar_name[k]);
                    customerBar.setSmenu_code(bar_code[k]);
                    customerBar.setSelected(true);
                    // Enable flags come from getEnableFlag only on this fallback path; children
                    // taken from the server keep whatever values the converted JSON holds.
                    customerBar.setEnable(getEnableFlag(bar_code[k]));
                    childList.add(customerBar);
                }
                customerBarTitle.setChild(childList);//添加子列表
                customerBarTitle.setTop5(childList);
                data.add(j, customerBarTitle);//添加父列表
            }
        }
        // The merged list replaces the user's cache, so later loadBarTitles calls return it until
        // another merge or a default rebuild.
        saveBarTitles(data);
        return data;
    }

    /**
     * Stores the list under the per-user key, where loadBarTitles reads it back with the matching
     * generic type; both builders already call this, so other callers need it only for lists they
     * build or change themselves.
     */
    public static void saveBarTitles(List<CustomerBarTitle> data) {
        CacheUtils.putObject(getCacheKey(), data);
    }


    /**
     * Opens the screen bound to a shortcut code. The checks run in a fixed order: the menu
     * permission check, then the empty-code toast, then the per-code switch, where many codes also
     * pass a gate method before their activity starts. Codes absent from the switch do nothing and
     * show no message.
     */
    public static void openShortcut(Context ctx, String code) {
        // A true result from checkMenuPermission stops here, so every launch below needs it to
        // return false; it receives the code before the empty check and so also sees null or empty
        // codes.
        if (PermissionHelper.checkMenuPermission(ctx, code)) {
            return;
        }
        // TextUtils.isEmpty is true for null as well as for an empty string, so the switch below,
        // which would throw NullPointerException on a null string, never receives one.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("数据异常");
            return;
        }
        // Codes absent from the switch reach the empty default and do nothing.
        switch (code) {
            case "KJ_001":
                // The gates read inverted: the activity starts only when checkUnderDevelopmentA, B
                // or C returns false. Codes differ in which of the three they use, so moving a
                // code to another gate letter changes the condition that hides it.
                if (!SellerUiUtils.checkUnderDevelopmentA(ctx)) {
                    GroupBuyActivity.start(ctx);
                }
                break;
            case "KJ_002":
                //售卖
                if (!SellerUiUtils.checkUnderDevelopmentB(ctx)) {
                    SellActivity.start(ctx);
                }
                break;
            case "KJ_003":
                if (!SellerUiUtils.checkUnderDevelopmentB(ctx)) {
                    WarehouseActivity.startAwait(ctx);
                }
                break;
            case "KJ_004":
                if (!SellerUiUtils.checkUnderDevelopmentB(ctx)) {
                    WarehouseActivity.startViolation(ctx);
                }
                break;
            case "KJ_005":
                if (!SellerUiUtils.checkUnderDevelopmentB(ctx)) {
                    WarehouseActivity.startAudit(ctx);
                }
                break;
            case "KJ_006":
                //订单管理
                OrderListActivity.startWithMatterState(ctx, "");
                break;
            case "KJ_007":
                //订单管理
                OrderListActivity.startWithMatterState(ctx, "state_new");
                break;
            case "KJ_008":
                //订单管理
                OrderListActivity.startWithMatterState(ctx, "state_pay");
                break;
            case "KJ_009":
                //订单管理
                OrderListActivity.startWithMatterState(ctx, "state_confirm_order");
                break;
            case "KJ_010":
                //订单管理
                OrderListActivity.startWithMatterState(ctx, "state_notakes");
                break;
            case "KJ_011":
                //订单管理
                SellerUiUtils.showDevelopingDialog(ctx);
                break;
            case "KJ_012":
                SellerUiUtils.showDevelopingDialog(ctx);
                break;
            case "KJ_013":
                //订单管理
                SellerUiUtils.showDevelopingDialog(ctx);
                break;
            case "KJ_014":
                //发货管理
                DeliveryMgmtActivity.start(ctx, "deliverno");
                break;
            case "KJ_015":
                //发货管理
                DeliveryMgmtActivity.start(ctx, "deliverno");
                break;
            case "KJ_016":
                //发货管理
                DeliveryMgmtActivity.start(ctx, "delivering");
                break;
            case "KJ_017":
                //发货管理
                DeliveryMgmtActivity.start(ctx, "arrive");
                break;
            case "KJ_018":
                //发货管理
                DeliveryMgmtActivity.start(ctx, "delivered");
                break;
            case "KJ_019":
                //咨询管理
                ConsultingMgmtActivity.start(ctx, "evaluate");
                break;
            case "KJ_020":
                //营销管理
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    GrouponActivity.start(ctx);
                }
                break;
            case "KJ_021":
                //营销管理
                SellerUiUtils.showDevelopingDialog(ctx);
                break;
            case "KJ_022":
                //营销管理
                SellerUiUtils.showDevelopingDialog(ctx);
                break;
            case "KJ_023":
                //营销管理
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    FarePurchaseActivity.start(ctx);
                }
                break;
            case "KJ_024":
                //营销管理
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    DiscountActivity.start(ctx);
                }
                break;
            case "KJ_025":
                //营销管理
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    FullFreeActivity.start(ctx);
                }
                break;
            case "KJ_026":
                //营销管理
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    PackageActivity.start(ctx);
                }
                break;
            case "KJ_027":
                //营销管理
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    PhoneExclusiveActivity.start(ctx);
                }
                break;
            case "KJ_028":
                //营销管理
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    VoucherActivity.start(ctx);
                }
                break;
            case "KJ_029":
                //营销管理
                SellerUiUtils.showDevelopingDialog(ctx);
                break;
            case "KJ_030":
                //合同
                ContractActivity.startWithTypeState(ctx, "");
                break;
            case "KJ_031":
                //合同
                ContractActivity.startWithTypeState(ctx, "state_buyernew");
                break;
            case "KJ_032":
                //合同
                ContractActivity.startWithTypeState(ctx, "state_success");
                break;
            case "KJ_033":
                //合同
                ContractActivity.startWithTypeState(ctx, "state_stop");
                break;
            case "KJ_034":
                //合同
                ContractActivity.startWithTypeState(ctx, "state_cancel");
                break;
            case "KJ_035":
                //合同
                ConfirmTextActivity.start(ctx);
                break;
            case "KJ_036":
                //合同
                NewContractActivity.start(ctx);
                break;
            case "KJ_037":
                //合同
                if (!SellerUiUtils.checkUnderDevelopmentB(ctx)) {
                    ContractActivity.startTemplate(ctx);
                }
                break;
            case "KJ_038":
                //合同
                if (!SellerUiUtils.checkUnderDevelopmentB(ctx)) {
                    // Two checks in sequence: the B gate must return false, and checkPermission
                    // for the recharge list must also return false, because a true result skips
                    // the launch.
                    if (!PermissionHelper.checkPermission(ctx, "seller_contracts&recharge_list")) {
                        ContractRechActivity.start(ctx, "", null);
                    }
                }
                break;
            case "KJ_039":
                //合同
                if (!SellerUiUtils.checkUnderDevelopmentB(ctx)) {
                    ContractActivity.startTradingRecord(ctx);
                }
                break;
            case "KJ_040":
                //开票
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    BillListActivity.start(ctx, "");
                }
                break;
            case "KJ_041":
                //开票
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    BillListActivity.start(ctx, "1");
                }
                break;
            case "KJ_042":
                //开票
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    BillListActivity.start(ctx, "2");
                }
                break;
            case "KJ_043":
                //开票
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    BillNewActivity.startNew(ctx);
                }
                break;
            case "KJ_044":
                //开票
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    BillModAmountActivity.start(ctx);
                }
                break;
            case "KJ_045":
                //开票
                SellerUiUtils.showDevelopingDialog(ctx);
                break;
            case "KJ_046":
                //红包
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    // Passes the activity's own defaultType constant, whereas the next two codes
                    // pass the literal types "0" and "3".
                    RedListActivity.start(ctx, RedListActivity.defaultType);
                }
                break;
            case "KJ_047":
                //红包
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    RedListActivity.start(ctx, "0");
                }
                break;
            case "KJ_048":
                //红包
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    RedListActivity.start(ctx, "3");
                }
                break;
            case "KJ_049":
                //店铺
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    SupplierActivity.start(ctx);
                }
                break;
            case "KJ_050":
                //店铺
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    DriverActivity.start(ctx);
                }
                break;
            case "KJ_051":
                //店铺
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    SalesManActivity.start(ctx);
                }
                break;
            case "KJ_052":
                //店铺
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    VehicleManagesActivity.start(ctx);
                }
                break;
            case "KJ_053":
                //店铺
                SellerUiUtils.showDevelopingDialog(ctx);
                break;
            case "KJ_054":
                //咨询
                ConsultingMgmtActivity.start(ctx, "consultation");
                break;
            case "KJ_055":
                //咨询
                ConsultingMgmtActivity.start(ctx, "complaint");
                break;
            case "KJ_056":
                if (!SellerUiUtils.checkUnderDevelopmentB(ctx)) {
                    RefundMgmtActivity.start(ctx, "refund_before");
                }
                break;
            case "KJ_057":
                if (!SellerUiUtils.checkUnderDevelopmentB(ctx)) {
                    RefundMgmtActivity.start(ctx, "refund_after");
                }
                break;
            case "KJ_058":
                if (!SellerUiUtils.checkUnderDevelopmentB(ctx)) {
                    ReturnMgmtActivity.start(ctx, "return_before");
                }
                break;
            case "KJ_059":
                if (!SellerUiUtils.checkUnderDevelopmentB(ctx)) {
                    ReturnMgmtActivity.start(ctx, "return_after");
                }
                break;
            case "KJ_060":
                //投标
                if (!SellerUiUtils.checkUnderDevelopmentA(ctx)) {
                    GroupBuyTenderActivity.start(ctx);
                }
                break;
            case "KJ_061":
                //投标
                SellerUiUtils.showDevelopingDialog(ctx);
                break;
            case "KJ_062":
                //投标
                SellerUiUtils.showDevelopingDialog(ctx);
                break;
            case "KJ_063":
                //账号
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    // The polarity is reversed from the other checks: checkMainAccount must return
                    // true for the screen to open.
                    if (PermissionHelper.checkMainAccount(ctx)) {
                        AcListActivity.start(ctx);
                    }
                }
                break;
            case "KJ_064":
                //账号
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    if (PermissionHelper.checkMainAccount(ctx)) {
                        AcGroupActivity.start(ctx);
                    }
                }
                break;
            case "KJ_065":
                //账号
                if (!SellerUiUtils.checkUnderDevelopmentC(ctx)) {
                    // KJ_065 needs only the C gate, with no main-account check, and starts through
                    // launch rather than start.
                    AcLogActivity.launch(ctx);
                }
                break;
            case "KJ_066":
                //账号
                SellerUiUtils.showDevelopingDialog(ctx);
                break;
            case "KJ_067":
                //账号
                SellerUiUtils.showDevelopingDialog(ctx);
                break;
            // Adding a shortcut needs a case here, and for an icon or an enable flag of "1",
            // matching cases in getShortcutIcon and getEnableFlag.
            default:
                break;
        }
    }

    /**
     * Maps a shortcut code to its icon resource. Only some of the codes handled by openShortcut
     * have an icon case; KJ_007 and KJ_012, for example, get the fallback drawable.
     */
    public static int getShortcutIcon(String code) {
        // Fallback for any code without its own case; it is a drawable resource, while each
        // specific icon is a mipmap.
        int icon = R.drawable.ic_empty_picture;
        // code must not be null, because switching on a null String throws NullPointerException
        // and nothing checks it first.
        switch (code) {
            case "KJ_002":
                //售卖
                icon = R.mipmap.ic_mine_csz;
                break;
            case "KJ_003":
                icon = R.mipmap.ic_mine_dsj;
                break;
            case "KJ_006":
                //订单管理
                icon = R.mipmap.ic_mine_swdd;
                break;
            case "KJ_008":
                //订单管理
                icon = R.mipmap.ic_mine_swdd_dqr;
                break;
            case "KJ_014":
                //发货管理
                icon = R.mipmap.ic_mine_fhgl;
                break;
            case "KJ_015":
                //发货管理
                icon = R.mipmap.ic_mine_fhgl_dfh;
                break;
            case "KJ_029":
                //营销管理
                icon = R.mipmap.ic_mine_hdgl;
                break;
            case "KJ_030":
                //合同
                icon = R.mipmap.ic_mine_htgl;
                break;
            case "KJ_031":
                //合同
                icon = R.mipmap.ic_mine_htgl_dqr;
                break;
            case "KJ_035":
                //合同
                icon = R.mipmap.ic_mine_htgl_wbqr;
                break;
            case "KJ_036":
                //合同
                icon = R.mipmap.ic_mine_xjht;
                break;
            case "KJ_037":
                //合同
                icon = R.mipmap.ic_mine_htmb;
                break;
            case "KJ_038":
                //合同
                icon = R.mipmap.ic_mine_xjhtmb;
                break;
            case "KJ_040":
                //开票
                icon = R.mipmap.ic_mine_kpsq;
                break;
            case "KJ_041":
                //开票
                icon = R.mipmap.ic_mine_kpsq_dsh;
                break;
            case "KJ_043":
                //开票
                icon = R.mipmap.ic_mine_xzkpsq;
                break;
            case "KJ_054":
                //咨询
                icon = R.mipmap.ic_mine_zxgl;
                break;
            case "KJ_056":
                icon = R.mipmap.ic_mine_sqtk;
                break;
            case "KJ_058":
                icon = R.mipmap.ic_mine_sqth;
                break;
            case "KJ_063":
                //账号
                icon = R.mipmap.ic_mine_zhlb;
                break;
            default:
                break;
        }
        return icon;
    }


    /**
     * Returns "1" or "0" for a code, and both builders call it for each resource-built child.
     * Example: KJ_006 gives "1", KJ_012 has no case and gives "0", and a null code throws
     * NullPointerException at the switch.
     */
    public static String getEnableFlag(String code) {
        // Value for every code without a case.
        String enableFlag = "0";
        switch (code) {
            case "KJ_002":
                //售卖
                enableFlag = "1";
                break;
            case "KJ_003":
                enableFlag = "1";
                break;
            case "KJ_004":
                enableFlag = "1";
                break;
            case "KJ_005":
                enableFlag = "1";
                break;
            case "KJ_006":
                //订单管理
                enableFlag = "1";
                break;
            case "KJ_007":
                //订单管理
                enableFlag = "1";
                break;
            case "KJ_008":
                //订单管理
                enableFlag = "1";
                break;
            case "KJ_009":
                //订单管理
                enableFlag = "1";
                break;
            case "KJ_010":
                //订单管理
                enableFlag = "1";
                break;
            case "KJ_011":
                //订单管理
                enableFlag = "0";
                break;
            case "KJ_014":
                //发货管理
                enableFlag = "1";
                break;
            case "KJ_015":
                //发货管理
                enableFlag = "1";
                break;
            case "KJ_029":
                //营销管理
                enableFlag = "0";
                break;
            case "KJ_030":
                //合同
                enableFlag = "1";
                break;
            case "KJ_031":
                //合同
                enableFlag = "1";
                break;
            case "KJ_032":
                //合同
                enableFlag = "1";
                break;
            case "KJ_033":
                //合同
                enableFlag = "1";
                break;
            case "KJ_034":
                //合同
                enableFlag = "1";
                break;
            case "KJ_035":
                //合同
                enableFlag = "1";
                break;
            case "KJ_036":
                //合同
                enableFlag = "1";
                break;
            case "KJ_037":
                //合同
                enableFlag = "1";
                break;
            case "KJ_038":
                //合同
                enableFlag = "1";
                break;
            case "KJ_039":
                //合同
                enableFlag = "1";
                break;
            case "KJ_040":
                //开票
                enableFlag = "1";
                break;
            case "KJ_041":
                //开票
                enableFlag = "1";
                break;
            case "KJ_043":
                //开票
                enableFlag = "1";
                break;
            case "KJ_054":
                //咨询
                enableFlag = "1";
                break;
            case "KJ_056":
                enableFlag = "1";
                break;
            case "KJ_057":
                enableFlag = "1";
                break;
            case "KJ_058":
                enableFlag = "1";
                break;
            case "KJ_059":
                enableFlag = "1";
                break;
            case "KJ_063":
                //账号
                enableFlag = "1";
                break;
        }
        // The flag does not affect openShortcut: KJ_024 gets "0" here yet still starts its
        // activity there when its gate allows.
        return enableFlag;
    }

    /**
     * Appending the username from UserSession gives each user a separate cached layout; a null
     * username concatenates as the text "null", and a change of user between a save and a load
     * reads a different entry.
     */
    public static String getCacheKey() {
        return "mine_bar" + UserSession.getInstance().getUsername();
    }
}
