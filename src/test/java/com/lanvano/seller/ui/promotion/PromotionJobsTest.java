/*
 * Drives each promotion screen under Robolectric from a logged-in start on a tall screen, reached
 * through a group's 更多 page. The screens are limited-time discounts, fare-purchase, full-free
 * rules, bundles, mobile-only prices, vouchers and group buys. Before login, beforeLogIn answers
 * every quota purchase and renewal op as paid and then lays the per-test answers from served over
 * them. Tests act through the inherited phone helper and check what was sent by scanning the
 * request log with sent(op) and count(op). Most flows end in renewQuota, which renews three months
 * and checks that the list screen reloads its state. The last three tests cover refusals: the
 * app's input checks, a server error, a failed payment and a blocked promotion.
 */
package com.lanvano.seller.ui.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lanvano.seller.LoggedInTest;
import com.lanvano.seller.ui.mine.activity.MoreActivity;
import com.lanvano.seller.ui.promotion.activity.DiscountActivity;
import com.lanvano.seller.ui.promotion.activity.DiscountManageActivity;
import com.lanvano.seller.ui.promotion.activity.DiscountManageGoodsActivity;
import com.lanvano.seller.ui.promotion.activity.FarePurchaseActivity;
import com.lanvano.seller.ui.promotion.activity.FarePurchaseGoodsActivity;
import com.lanvano.seller.ui.promotion.activity.FarePurchaseRuleActivity;
import com.lanvano.seller.ui.promotion.activity.FullFreeActivity;
import com.lanvano.seller.ui.promotion.activity.FullFreeDtActivity;
import com.lanvano.seller.ui.promotion.activity.FullFreeGoodsActivity;
import com.lanvano.seller.ui.promotion.activity.FullFreeRuleActivity;
import com.lanvano.seller.ui.promotion.activity.GrouponActivity;
import com.lanvano.seller.ui.promotion.activity.GrouponDetailsActivity;
import com.lanvano.seller.ui.promotion.activity.NewDiscountActivity;
import com.lanvano.seller.ui.promotion.activity.NewFarePurchaseActivity;
import com.lanvano.seller.ui.promotion.activity.NewFullFreeActivity;
import com.lanvano.seller.ui.promotion.activity.NewPackageActivity;
import com.lanvano.seller.ui.promotion.activity.NewPackageGoodsActivity;
import com.lanvano.seller.ui.promotion.activity.NewPhoneActivity;
import com.lanvano.seller.ui.promotion.activity.NewVoucherActivity;
import com.lanvano.seller.ui.promotion.activity.PackageActivity;
import com.lanvano.seller.ui.promotion.activity.PhoneExclusiveActivity;
import com.lanvano.seller.ui.promotion.activity.PhoneGoodsActivity;
import com.lanvano.seller.ui.promotion.activity.RechargeActivity;
import com.lanvano.seller.ui.promotion.activity.VoucherActivity;
import com.lanvano.seller.ui.promotion.activity.VoucherCreateActivity;
import com.lanvano.seller.ui.promotion.activity.VoucherDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The promotion screens, each reached as a seller reaches it: Mine tab, a group's "更多", then the
 * shortcut in the "营销与店铺" group. The screen is tall, so that whole group is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PromotionJobsTest extends LoggedInTest {
    /** Answers that differ from the default data folder's, by test: act/op, then its JSON. */
    private String[] served() {
        // Chooses answers by the running test's name. Even entries are act/op keys and the odd
        // entry after each is its JSON; other tests get none.
        switch (name.getMethodName()) {
            case "discountRulesRefuseBadInputAndShowTheServersRefusal":
                return new String[]{"seller_promotion_xianshi/xianshi_del",
                        "{\"code\":400,\"datas\":{\"error\":\"活动已有订单，不能删除\"}}"};
            case "quotaMonthsAreCheckedAndAFailedPaymentKeepsTheScreen":
                return new String[]{"seller_promotion_sole/sole_renew",
                        "{\"code\":400,\"datas\":{\"error\":\"账户余额不足\"}}"};
            // This test gets a bundle list answer with only a price, a shop flag and the states,
            // and a login whose no_right map lists the discount list. It expects a buy-quota path
            // for bundles and a refused discount screen.
            case "aShopWithoutAQuotaBuysOneAndABlockedPromotionStaysShut":
                return new String[]{"seller_promotion_bundling/bundling_list_info",
                        "{\"code\":200,\"datas\":{\"promotion_bundling_price\":\"30\",\"isOwnShop\":0,"
                                + "\"state_array\":[{\"code\":\"1\",\"name\":\"开启\"},{\"code\":\"0\",\"name\":\"关闭\"}]}}",
                        "seller_login/index",
                        "{\"code\":200,\"datas\":{\"username\":\"seller01\",\"userid\":\"11\",\"admin_name\":\"seller01\","
                                + "\"admin_id\":\"11\",\"store_name\":\"蓝瓦诺建材旗舰店\",\"key\":\"a3f1c9e0b7d24e6f8a5c1d2e3f4a5b6c\","
                                + "\"no_right\":{\"seller_promotion_xianshi&xianshi_list\":true}}}"};
            default:
                return new String[0];
        }
    }

    /** The quota purchases that this test's own server takes as paid; the stand-in's own data leaves them unpaid. */
    private static final String[] PAID = {"seller_promotion_xianshi/xianshi_quota_add_save", "seller_promotion_mansong/mansong_quota_add_save",
            "seller_promotion_cou/cou_quota_add_save", "seller_promotion_bundling/bundling_quota_add", "seller_promotion_bundling/bundling_renew",
            "seller_promotion_sole/sole_quota_add", "seller_promotion_sole/sole_renew", "seller_voucher/quotaadd", "seller_groupbuy/groupbuy_quota_add_save"};

    @Override
    protected void beforeLogIn() throws Exception {
        // PAID goes in first and served after it. The quota test expects the refusal it sets for
        // sole_renew, which is also in PAID, so the later answer for an op has to be the one that
        // holds.
        for (String op : PAID) {
            answer(op, "{\"code\":200,\"datas\":1}");
        }
        String[] served = served();
        // Steps by two to pair each op with the JSON after it.
        for (int i = 0; i < served.length; i += 2) {
            answer(served[i], served[i + 1]);
        }
    }

    /** The last request of that op, as the stand-in printed it. */
    private String sent(String op) {
        // The op is searched with a space on each side, so "xianshi_list" does not match "
        // op=xianshi_list_info ". The last match wins. When the op was never sent the result is
        // "", which the discount-refusal test checks.
        String log = sent();
        int i = log.lastIndexOf(" op=" + op + " ");
        return i < 0 ? "" : log.substring(i, log.indexOf('\n', i));
    }

    private void openShortcut(String name) throws Exception {
        // click reports whether it found the view, so each step is asserted. MoreActivity is
        // checked by exact class.
        assertTrue(phone.click("ll_more"));
        assertSame(MoreActivity.class, phone.current().getClass());
        assertTrue(phone.click(name));
    }

    private void on(Class<? extends Activity> screen) {
        // assertSame on the class means a subclass of the screen would not pass.
        assertSame(screen, phone.current().getClass());
    }

    private String text(String what) {
        View v = phone.find(what);
        // The failure message names the missing view.
        assertNotNull(what, v);
        return ((TextView) v).getText().toString();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void search(String words) throws Exception {
        phone.type("et_input", words);
        // The search runs on the keyboard's enter, not on a button.
        phone.enter("et_input");
    }

    private void menu(String item) throws Exception {
        // Menu items exist only after the right-hand icon opens the menu, so the icon is clicked
        // first.
        assertTrue(phone.click("common_iv_right"));
        assertTrue(item, phone.click(item));
    }

    /** Picks a date in the date-time picker that the field opens, years from today. */
    private void pickTime(String field, int years) throws Exception {
        // The field opens a dialog. Its DatePicker is found inside the latest dialog's decor view,
        // moved by the given number of years with month and day kept, and confirmed. With years 0,
        // today's date is confirmed.
        assertTrue(phone.click(field));
        DatePicker picker = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class);
        picker.updateDate(picker.getYear() + years, picker.getMonth(), picker.getDayOfMonth());
        assertTrue(phone.click("确定"));
    }

    private static <T> T find(View v, Class<T> type) {
        // Searches depth first. The view itself is tried before its children, the first match
        // found is returned, and null means no view of that type is in the tree.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private int count(String op) {
        String log = sent();
        int n = 0;
        // Each later search starts one past the last match, so every request of the op is counted
        // once. The spaces keep longer op names out of the count, as in sent(op).
        for (int i = log.indexOf(" op=" + op + " "); i >= 0; i = log.indexOf(" op=" + op + " ", i + 1)) n++;
        return n;
    }

    /**
     * Job 8: renews the quota package from the list screen, for 3 months; the list screen then
     * reloads its promotion state (stateOp).
     */
    private void renewQuota(String op, String stateOp) throws Exception {
        // The list screen's class and its count of state loads are taken first, so the return to
        // the same screen and a fresh state load can be checked after paying.
        Class<? extends Activity> list = phone.current().getClass();
        int loads = count(stateOp);
        menu("套餐续费");
        on(RechargeActivity.class);
        assertEquals("套餐续费", text("common_tv_title"));
        phone.type("et_month", "3");
        assertTrue(phone.click("btn_submit"));
        assertTrue(phone.click("确定"));
        // "quantity=3" is a substring of names like sole_quota_quantity=3 and
        // bundling_quota_quantity=3, so one check fits every promotion's renewal op.
        assertTrue(sent(op), sent(op).contains("quantity=3"));
        assertEquals("续费成功", toast());
        on(list);
        // The count only has to rise, so any number of reloads passes.
        assertTrue(stateOp, count(stateOp) > loads);
    }

    @Test
    public void discounts() throws Exception {
        openShortcut("限时折扣");
        on(DiscountActivity.class);
        assertNotNull(phone.find("年末水泥特惠"));
        assertNotNull(phone.find("地砖清仓"));
        assertTrue(phone.click("tv_pull_down"));
        assertTrue(phone.click("已结束"));
        assertEquals("已结束", text("tv_pull_down"));
        // Choosing 已结束 sends state=2, and the search after it keeps that state along with the
        // name.
        assertTrue(sent("xianshi_list"), sent("xianshi_list").contains("state=2"));
        search("水泥");
        assertTrue(sent("xianshi_list"), sent("xianshi_list").contains("xianshi_name=水泥"));
        assertTrue(sent("xianshi_list"), sent("xianshi_list").contains("state=2"));
        assertTrue(phone.click("tv_delete"));
        assertTrue(phone.click("确定"));
        assertEquals("删除成功", toast());
        // The first row's delete sends that activity's id.
        assertTrue(sent("xianshi_del").contains("xianshi_id=31"));
        // Edit the info of the first one.
        assertTrue(phone.click("tv_edit"));
        on(NewDiscountActivity.class);
        assertEquals("编辑限时折扣", text("common_tv_title"));
        assertEquals("年末水泥特惠", text("et_name"));
        // Only the purchase lower limit is changed, and the edit save carries it as
        // lower_limit=20.
        phone.type("et_limit", "20");
        assertTrue(phone.click("btn_submit"));
        assertTrue(sent("xianshi_edit_save"), sent("xianshi_edit_save").contains("lower_limit=20"));
        assertEquals("编辑限时折扣成功", toast());
        on(DiscountActivity.class);
        // Create one; it then opens for its goods and their prices.
        menu("新增活动");
        on(NewDiscountActivity.class);
        phone.type("et_name", "元旦特惠");
        phone.type("et_limit", "5");
        // The start is today and the end one year on.
        pickTime("tv_start_time", 0);
        pickTime("tv_end_time", 1);
        assertTrue(phone.click("btn_submit"));
        assertTrue(sent("xianshi_save"), sent("xianshi_save").contains("xianshi_name=元旦特惠"));
        // Saving a new activity opens its goods manager for the id the server gave it.
        on(DiscountManageActivity.class);
        assertTrue(sent("xianshi_manage").contains("xianshi_id=33"));
        assertTrue(phone.click("tv_add_goods"));
        on(DiscountManageGoodsActivity.class);
        assertTrue(phone.click("东鹏 800x800 抛釉地砖"));
        assertTrue(phone.click("btn_confirm"));
        on(DiscountManageActivity.class);
        assertNotNull(phone.find("东鹏 800x800 抛釉地砖"));
        // The second row's edit icon opens a price editor for the goods just added. The saved list
        // pairs the typed price 80 with that goods id in JSON.
        assertTrue(phone.click("iv_edit:2"));
        phone.type("et_price", "80");
        assertTrue(phone.click("tv_confirm"));
        assertTrue(phone.click("btn_confirm"));
        assertTrue(sent("xianshi_goods_add"), sent("xianshi_goods_add").contains("{\"xianshi_price\":\"80\",\"goods_id\":\"1011\"}"));
        assertEquals("保存成功", toast());
        on(DiscountActivity.class);
        renewQuota("xianshi_quota_add_save", "xianshi_list_info");
    }

    @Test
    public void farePurchase() throws Exception {
        openShortcut("加价购");
        on(FarePurchaseActivity.class);
        assertNotNull(phone.find("买水泥加价购地砖"));
        search("水泥");
        assertTrue(sent("cou_list").contains("cou_name=水泥"));
        assertTrue(phone.click("tv_delete"));
        assertTrue(phone.click("确定"));
        assertTrue(sent("cou_del").contains("cou_id=21"));
        // Create one; it then opens for its goods and rule levels.
        menu("新增活动");
        on(NewFarePurchaseActivity.class);
        phone.type("et_name", "新加价购");
        pickTime("tv_start_time", 0);
        pickTime("tv_end_time", 1);
        // After the first save the same screen reloads for editing under the new cou_id, so goods
        // and rule levels are added to a saved activity.
        assertTrue(phone.click("btn_confirm"));
        assertTrue(sent("cou_add_save"), sent("cou_add_save").contains("cou_name=新加价购"));
        on(NewFarePurchaseActivity.class);
        assertTrue(sent("cou_edit").contains("cou_id=22"));
        assertTrue(phone.click("tv_add_goods"));
        on(FarePurchaseGoodsActivity.class);
        assertTrue(phone.click("HRB400 螺纹钢 Φ16"));
        assertTrue(phone.click("btn_confirm"));
        on(NewFarePurchaseActivity.class);
        assertNotNull(phone.find("HRB400 螺纹钢 Φ16"));
        // A rule level takes a minimum spend, a count and its own goods picked through the same
        // goods screen.
        assertTrue(phone.click("tv_add_rule"));
        on(FarePurchaseRuleActivity.class);
        phone.type("et_price", "1000");
        phone.type("et_num", "2");
        assertTrue(phone.click("tv_add_info"));
        on(FarePurchaseGoodsActivity.class);
        assertTrue(phone.click("HRB400 螺纹钢 Φ16"));
        assertTrue(phone.click("btn_confirm"));
        // The steel costs 4150.00.
        phone.type("et_discount", "4200");
        assertTrue(phone.click("btn_confirm"));
        // The toast says the exchange price of item 1 may not be above its original price.
        assertEquals("商品1的换购价格不能大于原价", toast());
        phone.type("et_discount", "4000");
        assertTrue(phone.click("btn_confirm"));
        on(NewFarePurchaseActivity.class);
        assertTrue(phone.click("btn_confirm"));
        String save = sent("cou_edit_save");
        // The saved goods list holds three ids. The typed minimum spend of 1000 is sent as
        // "1000.00", with two decimals.
        assertTrue(save, save.contains("cou_sku=[\"1001\",\"1002\",\"1021\"]"));
        assertTrue(save, save.contains("\"mincost\":\"1000.00\""));
        assertEquals("编辑加价购成功", toast());
        on(FarePurchaseActivity.class);
        renewQuota("cou_quota_add_save", "cou_list_info");
    }

    @Test
    public void fullFree() throws Exception {
        openShortcut("满即送");
        on(FullFreeActivity.class);
        assertTrue(phone.click("满500送水泥一袋"));
        on(FullFreeDtActivity.class);
        assertNotNull(phone.find("单笔订单满500.00元，立减现金20.00元。"));
        // Deleting is offered from the detail screen's right-hand icon, and it returns to the
        // list.
        assertTrue(phone.click("common_iv_right"));
        assertTrue(phone.click("确定"));
        assertTrue(sent("mansong_del").contains("mansong_id=41"));
        on(FullFreeActivity.class);
        menu("新增活动");
        on(NewFullFreeActivity.class);
        phone.type("et_name", "满1000送");
        pickTime("tv_start_time", 0);
        pickTime("tv_end_time", 1);
        assertTrue(phone.click("tv_add_rule"));
        on(FullFreeRuleActivity.class);
        phone.type("et_price", "1000");
        phone.type("et_discount", "1200");
        assertTrue(phone.click("btn_confirm"));
        // A reduction of 1200 on a spend of 1000 is refused, because the reduction must be smaller
        // than the rule's amount.
        assertEquals("满减金额必须小于规则金额", toast());
        phone.type("et_discount", "50");
        // Picking a goods returns straight to the rule screen with the goods name filled in, with
        // no separate confirm.
        assertTrue(phone.click("tv_add_info"));
        on(FullFreeGoodsActivity.class);
        assertTrue(phone.click("东鹏 800x800 抛釉地砖"));
        on(FullFreeRuleActivity.class);
        assertEquals("东鹏 800x800 抛釉地砖", text("tv_goods_name"));
        assertTrue(phone.click("btn_confirm"));
        on(NewFullFreeActivity.class);
        assertTrue(phone.click("btn_confirm"));
        String save = sent("mansong_save");
        // Unlike fare-purchase, the rule goes out with the values as typed: "1000" and "50", not
        // two-decimal strings.
        assertTrue(save, save.contains("\"price\":\"1000\",\"discount\":\"50\",\"goods_id\":\"1011\""));
        assertEquals("新增满即送成功", toast());
        on(FullFreeActivity.class);
        renewQuota("mansong_quota_add_save", "mansong_list_info");
    }

    @Test
    public void bundles() throws Exception {
        openShortcut("优惠套装");
        on(PackageActivity.class);
        assertNotNull(phone.find("水泥+地砖装修套餐"));
        search("水泥");
        assertTrue(sent("bundling_list").contains("bundling_name=水泥"));
        assertTrue(phone.click("tv_delete"));
        assertTrue(phone.click("确定"));
        assertTrue(sent("drop_bundling").contains("bundling_id=51"));
        // Edit: its goods and price come back.
        assertTrue(phone.click("tv_manage"));
        on(NewPackageActivity.class);
        assertEquals("100.00", text("tv_preferential_price"));
        assertTrue(phone.click("btn_confirm"));
        // Editing a bundle reuses bundling_add with bundling_id, while a new bundle is sent
        // without that field.
        assertTrue(sent("bundling_add"), sent("bundling_add").contains("bundling_id=51"));
        assertEquals("编辑优惠套餐成功", toast());
        on(PackageActivity.class);
        menu("新增活动");
        on(NewPackageActivity.class);
        phone.type("et_package_name", "钢材组合");
        assertTrue(phone.click("tv_add_goods"));
        on(NewPackageGoodsActivity.class);
        assertTrue(phone.click("海螺 P.O42.5 普通硅酸盐水泥 散装1吨"));
        assertTrue(phone.click("HRB400 螺纹钢 Φ16"));
        assertTrue(phone.click("btn_confirm"));
        on(NewPackageActivity.class);
        // With the two goods picked, the preferential price is filled in on the screen.
        assertEquals("4177.00", text("tv_preferential_price"));
        assertTrue(phone.click("btn_confirm"));
        String save = sent("bundling_add");
        assertTrue(save, save.contains("bundling_name=钢材组合") && !save.contains("bundling_id"));
        assertEquals("新增优惠套餐成功", toast());
        on(PackageActivity.class);
        renewQuota("bundling_renew", "bundling_list_info");
    }

    @Test
    public void mobilePrices() throws Exception {
        openShortcut("手机专享");
        on(PhoneExclusiveActivity.class);
        assertNotNull(phone.find("东鹏 800x800 抛釉地砖"));
        assertTrue(phone.click("tv_delete"));
        assertTrue(phone.click("确定"));
        // The row's delete sends its goods id as gid.
        assertTrue(sent("del_choosed_goods").contains("gid=1011"));
        assertTrue(phone.click("tv_editor"));
        on(NewPhoneActivity.class);
        // The edit screen opens with the current mobile price, which is replaced by 82.
        assertEquals("80.00", text("et_phone_price"));
        phone.type("et_phone_price", "82");
        assertTrue(phone.click("btn_submit"));
        assertTrue(sent("choosed_goods_save").contains("sole_price=82"));
        assertEquals("编辑手机专享促销成功", toast());
        on(PhoneExclusiveActivity.class);
        menu("新增活动");
        // A new mobile price starts with the goods picker. Picking one opens the price screen
        // directly.
        on(PhoneGoodsActivity.class);
        assertTrue(phone.click("海螺 P.O42.5 普通硅酸盐水泥 散装1吨"));
        on(NewPhoneActivity.class);
        assertEquals("新增手机专享", text("common_tv_title"));
        // It sells at 27.00.
        phone.type("et_phone_price", "28");
        assertTrue(phone.click("btn_submit"));
        // The toast says the mobile price may not exceed the goods' promotional price, so 28 is
        // refused and 26 is taken.
        assertEquals("专享价格不能超过商品促销售价", toast());
        phone.type("et_phone_price", "26");
        assertTrue(phone.click("btn_submit"));
        assertTrue(sent("choosed_goods_save").contains("gid=1002"));
        assertEquals("添加手机专享促销成功", toast());
        on(PhoneExclusiveActivity.class);
        renewQuota("sole_renew", "sole_info");
    }

    @Test
    public void vouchers() throws Exception {
        openShortcut("代金券");
        on(VoucherActivity.class);
        assertNotNull(phone.find("满200减20"));
        assertTrue(phone.click("tv_pull_down"));
        assertTrue(phone.click("免费领取"));
        search("满200");
        String list = sent("templatelist");
        // The free way of getting chosen in the filter and the searched words go out together in
        // the same list request.
        assertTrue(list, list.contains("gettype_sel=free") && list.contains("满200"));
        assertTrue(phone.click("tv_delete"));
        assertTrue(phone.click("确定"));
        assertTrue(sent("templatedel").contains("tid=61"));
        // One voucher and the vouchers it made.
        assertTrue(phone.click("满200减20"));
        on(VoucherDetailsActivity.class);
        assertEquals("20元", text("tv_denomination"));
        // The detail's right-hand icon lists the voucher codes made from this template.
        assertTrue(phone.click("common_iv_right"));
        on(VoucherCreateActivity.class);
        assertNotNull(phone.find("代金券编码：V6100000001"));
        phone.back();
        phone.back();
        on(VoucherActivity.class);
        assertTrue(phone.click("tv_editor"));
        on(NewVoucherActivity.class);
        // The edit screen opens with the template's way of getting filled in, and saving sends its
        // tid.
        assertEquals("免费领取", text("tv_had_type"));
        assertTrue(phone.click("btn_confirm"));
        assertTrue(sent("templateedit_save"), sent("templateedit_save").contains("tid=61"));
        assertEquals("编辑代金券成功", toast());
        on(VoucherActivity.class);
        menu("新增活动");
        on(NewVoucherActivity.class);
        phone.type("et_voucher_name", "新春券");
        assertTrue(phone.click("tv_had_type"));
        assertTrue(phone.click("免费领取"));
        phone.type("et_total", "50");
        phone.type("et_money", "100");
        phone.type("et_desc", "新春使用");
        assertTrue(phone.click("iv_add"));
        // The gallery hands back a picture.
        File png = tmp.newFile("pic.png");
        Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(phone.current()).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        phone.settle(300);
        assertTrue(phone.click("btn_confirm"));
        String save = sent("templateadd_save");
        // "customimg=(file" shows that the picture went out as a file part of the save.
        assertTrue(save, save.contains("txt_template_title=新春券") && save.contains("customimg=(file"));
        assertEquals("新增代金券成功", toast());
        on(VoucherActivity.class);
        // The tab of lapsed ones loads them, within the chosen way of getting and the search.
        assertTrue(phone.click("失效"));
        list = sent("templatelist");
        assertTrue(list, list.contains("select_state=2") && list.contains("gettype_sel=free"));
        // Vouchers renew through quotaadd and reload templatelist_info.
        renewQuota("quotaadd", "templatelist_info");
    }

    @Test
    public void groupBuys() throws Exception {
        openShortcut("抢购");
        on(GrouponActivity.class);
        assertNotNull(phone.find("水泥团购 25元/袋"));
        assertTrue(phone.click("水泥团购 25元/袋"));
        on(GrouponDetailsActivity.class);
        // The detail shows the group-buy price with a currency sign and two decimals.
        assertEquals("¥25.00", text("tv_groupbuy_price"));
        phone.back();
        on(GrouponActivity.class);
        renewQuota("groupbuy_quota_add_save", "groupbuy_list_info");
    }

    @Test
    public void discountRulesRefuseBadInputAndShowTheServersRefusal() throws Exception {
        openShortcut("限时折扣");
        // The served answer refuses the delete, and the server's own error text is toasted.
        assertTrue(phone.click("tv_delete"));
        assertTrue(phone.click("确定"));
        assertEquals("活动已有订单，不能删除", toast());
        menu("新增活动");
        on(NewDiscountActivity.class);
        // The checks run one at a time in this order: name, start time, end time, end against the
        // quota's end, end after start, then the purchase limit.
        assertTrue(phone.click("btn_submit"));
        assertEquals("请输入活动名称", toast());
        phone.type("et_name", "元旦特惠");
        assertTrue(phone.click("btn_submit"));
        assertEquals("请选择开始时间", toast());
        pickTime("tv_start_time", 0);
        assertTrue(phone.click("btn_submit"));
        assertEquals("请选择结束时间", toast());
        // The shop's quota ends in 2030.
        pickTime("tv_end_time", 10);
        assertTrue(phone.click("btn_submit"));
        // Only the year is fixed, because the rest of the date comes from the shop's quota data.
        assertTrue(toast(), toast().startsWith("结束时间不能晚于2030-"));
        // An end on the same date as the start is refused as not later than it.
        pickTime("tv_end_time", 0);
        assertTrue(phone.click("btn_submit"));
        assertEquals("结束时间必须大于开始时间", toast());
        pickTime("tv_end_time", 1);
        phone.type("et_limit", "0");
        assertTrue(phone.click("btn_submit"));
        assertEquals("购买下限不能小于等于0", toast());
        // None of the refused submits reached the server.
        assertEquals("", sent("xianshi_save"));
        on(NewDiscountActivity.class);
    }

    @Test
    public void quotaMonthsAreCheckedAndAFailedPaymentKeepsTheScreen() throws Exception {
        openShortcut("手机专享");
        menu("套餐续费");
        on(RechargeActivity.class);
        // An empty month field only asks for a number.
        assertTrue(phone.click("btn_submit"));
        assertEquals("请输入套餐购买数量", toast());
        // Zero, thirteen and a fraction are each refused as outside whole months 1 to 12. No
        // confirm dialog opens for any of them.
        for (String months : new String[]{"0", "13", "1.5"}) {
            phone.type("et_month", months);
            assertTrue(phone.click("btn_submit"));
            assertEquals(months, "必须为1~12之间的整数", toast());
            assertNull(months, phone.find("确定"));
        }
        phone.type("et_month", "2");
        assertTrue(phone.click("btn_submit"));
        // Two months bring a payment confirm for 20.00 in total.
        assertNotNull(phone.find("确认支付?您总共需要支付20.00元"));
        assertTrue(phone.click("确定"));
        // The request goes out with two months, and the served refusal is toasted.
        assertTrue(sent("sole_renew"), sent("sole_renew").contains("sole_quota_quantity=2"));
        assertEquals("账户余额不足", toast());
        // The failed payment leaves the seller on the renewal screen.
        on(RechargeActivity.class);
    }

    @Test
    public void aShopWithoutAQuotaBuysOneAndABlockedPromotionStaysShut() throws Exception {
        assertTrue(phone.click("ll_more"));
        assertTrue(phone.click("限时折扣"));
        // Under this login the discount shortcut only brings a no-permission dialog, and
        // confirming it returns to the 更多 page.
        assertNotNull(phone.find("没有操作权限"));
        assertTrue(phone.click("确定"));
        on(MoreActivity.class);
        assertTrue(phone.click("优惠套装"));
        on(PackageActivity.class);
        assertTrue(phone.click("common_iv_right"));
        // Without quota data in the bundle answer, the menu offers neither a new activity nor a
        // renewal, only buying a quota.
        assertNull(phone.find("新增活动"));
        assertNull(phone.find("套餐续费"));
        assertTrue(phone.click("购买套餐"));
        on(RechargeActivity.class);
        // The same recharge screen serves buying, under the 购买套餐 title.
        assertEquals("购买套餐", text("common_tv_title"));
        phone.type("et_month", "1");
        assertTrue(phone.click("btn_submit"));
        assertTrue(phone.click("确定"));
        // bundling_quota_add is in PAID, so the purchase succeeds and the bundle list is shown
        // again.
        assertTrue(sent("bundling_quota_add"), sent("bundling_quota_add").contains("bundling_quota_quantity=1"));
        assertEquals("购买成功", toast());
        on(PackageActivity.class);
    }
}
