/*
 * Drives the seller app's store, invoice, red packet, supplier, vehicle, driver and salesman
 * screens through a simulated phone under Robolectric, starting each test from the logged-in main
 * screen that LoggedInTest provides. Each test taps and types through a flow, then checks screen
 * classes, field texts and the latest toast. Server answers come from canned responses read by
 * path. A test swaps in a changed answer just before the tap that reloads it, then puts the full
 * one back so later steps in that test see the original data.
 */
package com.lanvano.seller.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvano.seller.LoggedInTest;
import com.lanvano.seller.ui.common.activity.MainActivity;
import com.lanvano.seller.ui.common.activity.WebViewActivity;
import com.lanvano.seller.ui.mine.activity.MoreActivity;
import com.lanvano.seller.ui.shop.activity.BillAuditActivity;
import com.lanvano.seller.ui.shop.activity.BillBuyerActivity;
import com.lanvano.seller.ui.shop.activity.BillDtActivity;
import com.lanvano.seller.ui.shop.activity.BillInfoActivity;
import com.lanvano.seller.ui.shop.activity.BillListActivity;
import com.lanvano.seller.ui.shop.activity.BillModAmountActivity;
import com.lanvano.seller.ui.shop.activity.BillNewActivity;
import com.lanvano.seller.ui.shop.activity.BillOrderActivity;
import com.lanvano.seller.ui.shop.activity.DriverActivity;
import com.lanvano.seller.ui.shop.activity.RedDtActivity;
import com.lanvano.seller.ui.shop.activity.RedListActivity;
import com.lanvano.seller.ui.shop.activity.RedLogActivity;
import com.lanvano.seller.ui.shop.activity.RedNewActivity;
import com.lanvano.seller.ui.shop.activity.RedProbbActivity;
import com.lanvano.seller.ui.shop.activity.RedRangeActivity;
import com.lanvano.seller.ui.shop.activity.SalesManActivity;
import com.lanvano.seller.ui.shop.activity.StoreInfoActivity;
import com.lanvano.seller.ui.shop.activity.SupplierActivity;
import com.lanvano.seller.ui.shop.activity.VehicleManagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The store's home page, invoice requests, red packets, suppliers, drivers, salesmen and vehicles,
 * each reached from the Mine tab as a seller reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest extends LoggedInTest {
    /**
     * Runs before the login, so a login answer changed here is the one the whole test sees; every
     * test other than the named one keeps the canned login unchanged.
     */
    @Override
    protected void beforeLogIn() throws Exception {
        // The replace is literal, so it only matches the flag written with exactly one space after
        // the colon; if the canned answer is formatted otherwise, the flag stays false and the
        // permission test fails.
        if (name.getMethodName().equals("serverErrorsAndPermissionsStopTheInvoiceJobs")) {
            // This seller's login marks seller_kp&save: no invoice requests of their own.
            answer("seller_login/index", read("seller_login/index").replace("\"seller_kp&save\": false", "\"seller_kp&save\": true"));
        }
    }

    /**
     * Throws ClassCastException if the id resolves to a view that is not a TextView, so an id
     * pointing at the wrong kind of view fails the test at once.
     */
    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * Robolectric keeps the latest toast across actions, so an action that shows none leaves the
     * previous message in place; each assert on it should follow an action expected to show a new
     * one.
     */
    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens a shortcut of the Mine tab's More screen (the invoice group's 更多), scrolling its list down to it. */
    private void openMore(String shortcut) throws Exception {
        // Taps the More entry only when the More screen is not already showing, so the call also
        // works after back has returned to that screen.
        if (!(phone.current() instanceof MoreActivity)) phone.click("ll_more:3");
        // Scrolls at most ten times; if the shortcut is still not found, the tap below runs
        // anyway.
        for (int i = 0; phone.find(shortcut) == null && i < 10; i++) phone.scroll("recyclerView", true);
        phone.click(shortcut);
    }

    /**
     * Taps a tab of a paged screen. The phone draws no frames, so the pager's slide to the page
     * is finished here, as the next frames would finish it.
     */
    private void tab(String title) throws Exception {
        phone.click(title);
        ((ViewPager) phone.find("view_pager")).computeScroll();
        phone.settle(200);
    }

    /**
     * Checks the store header, two listed goods and the banner, then taps the banner's first slide
     * and expects the web view to have loaded that link with https added.
     */
    @Test
    public void storeHomePageShowsTheStoreAndItsGoods() throws Exception {
        phone.click("ll_store_name");
        assertTrue(phone.current() instanceof StoreInfoActivity);
        assertEquals("蓝瓦诺建材旗舰店", text("tv_store_name"));
        assertEquals("描述 4.8 服务 4.9 物流 4.7", text("tv_store_credit_text"));
        assertEquals("128", text("tv_store_collect"));
        assertNotNull(phone.find("防水石膏板 9.5mm"));
        assertNotNull(phone.find("轻钢龙骨 50型"));
        BGABanner banner = (BGABanner) phone.find("banner_guide_content");
        assertEquals(2, banner.getItemCount());
        // The first slide's link has no scheme; the page opens it over https.
        phone.click("banner_guide_content");
        assertTrue(phone.current() instanceof WebViewActivity);
        assertEquals("https://www.shop.example/mobile/", shadowOf((WebView) phone.find("web_view")).getLastLoadedUrl());
    }

    /**
     * Walks the new invoice request form through each validation toast in the order the form
     * checks them: buyer, title, company for VAT invoices, then orders, followed by the order
     * picker's amount checks.
     */
    @Test
    public void newInvoiceRequestChecksItsFieldsAndOrders() throws Exception {
        phone.click("新增开票\n申请");
        assertTrue(phone.current() instanceof BillNewActivity);
        assertEquals("¥200", text("tv_add_money"));
        // Nothing is filled yet, so the first check, the buyer, is the one reported.
        phone.click("btn_confirm");
        assertEquals("请选择买家", toast());
        phone.click("ll_member");
        assertTrue(phone.current() instanceof BillBuyerActivity);
        phone.click("hengzhu_wang");
        assertEquals("hengzhu_wang", text("tv_member_id"));
        phone.click("btn_confirm");
        assertEquals("请输入发票抬头", toast());
        // Choosing the VAT invoice type makes a registered company required; switching back to the
        // ordinary type drops that need, so the remaining fields reach the order check.
        phone.click("tv_inv_type");
        phone.click("增值税发票");
        phone.click("btn_confirm");
        assertEquals("请输入注册公司", toast());
        phone.click("tv_inv_type");
        phone.click("普通发票");
        phone.type("edt_inv_title", "上海恒筑装饰工程有限公司");
        phone.type("edt_inv_content", "建筑材料");
        phone.type("edt_inv_rec_name", "王磊");
        phone.type("edt_inv_rec_mobphone", "13800138001");
        phone.type("edt_inv_rec_province", "上海");
        phone.type("edt_inv_goto_addr", "上海市浦东新区张江路88号");
        phone.click("btn_confirm");
        assertEquals("请选择订单信息", toast());

        phone.click("ll_order");
        assertTrue(phone.current() instanceof BillOrderActivity);
        phone.click("btn_confirm");
        assertEquals("未勾选订单", toast());
        // 650 ordered, nothing invoiced yet, 50 refunded.
        phone.click("8000000000300201");
        // The picked order's invoice amount is prefilled with what may still be invoiced: 650
        // ordered minus 0 invoiced minus 50 refunded gives 600.
        assertEquals("600", text("edt_kp_money:2"));
        // 0 fails the not-zero-or-less check, 700 and 620 both exceed 600, and only 600 is
        // accepted.
        phone.type("edt_kp_money:2", "0");
        phone.click("btn_confirm");
        assertEquals("订单号8000000000300201开票金额不能小于等于0", toast());
        phone.type("edt_kp_money:2", "700");
        phone.click("btn_confirm");
        assertEquals("订单号8000000000300201开票金额不能大于可开票金额", toast());
        // The refunded 50 cannot be invoiced either.
        phone.type("edt_kp_money:2", "620");
        phone.click("btn_confirm");
        assertEquals("订单号8000000000300201开票金额不能大于可开票金额", toast());
        phone.type("edt_kp_money:2", "600");
        phone.click("btn_confirm");
        // Confirming returns to the form, carrying the order number and amount into it.
        assertTrue(phone.current() instanceof BillNewActivity);
        assertEquals("8000000000300201", text("tv_order_sn"));
        assertEquals("600", text("edt_kp_money"));
        phone.click("btn_confirm");
        assertEquals("提交成功", toast());
        // After a successful submit the form closes back to the main screen.
        assertTrue(phone.current() instanceof MainActivity);
    }

    /**
     * Runs each row action of the invoice list in one pass: details, edit, delete, audit, bill,
     * then the free-shipping amount. Each action returns to the list, which the following action
     * then uses.
     */
    @Test
    public void invoiceRequestsFromTheListViewEditDeleteAuditAndBill() throws Exception {
        phone.click("开票申请");
        assertTrue(phone.current() instanceof BillListActivity);
        phone.click("建筑材料");
        assertTrue(phone.current() instanceof BillDtActivity);
        assertEquals("¥500", text("tv_kp_money"));
        assertEquals("王磊", text("tv_inv_rec_name"));
        assertEquals("暂无信息", text("tv_express_name"));
        phone.back();

        // Edit reopens the new-request form under the edit title, prefilled from the request,
        // including its invoicing by order.
        phone.click("tv_edit");
        assertTrue(phone.current() instanceof BillNewActivity);
        assertEquals("编辑开票申请", text("common_tv_title"));
        assertEquals("上海恒筑装饰工程有限公司", text("edt_inv_title"));
        assertEquals("按订单开票", text("tv_kp_type"));
        assertEquals("8000000000300101", text("tv_order_sn"));
        phone.type("edt_inv_content", "装饰材料");
        phone.click("btn_confirm");
        assertEquals("提交成功", toast());
        assertTrue(phone.current() instanceof BillListActivity);
        // Delete asks first; tapping the dialog's confirm button sends it.
        phone.click("tv_del");
        phone.click("确定");
        assertEquals("删除成功", toast());

        phone.click("tv_audit");
        assertTrue(phone.current() instanceof BillAuditActivity);
        assertEquals("增值税发票", text("tv_inv_type"));
        assertEquals("杭州李氏装饰有限公司", text("tv_inv_company"));
        phone.click("btn_confirm");
        assertEquals("提交成功", toast());
        assertTrue(phone.current() instanceof BillListActivity);

        // Billing requires an invoice number before submit; the courier name and number are typed
        // too.
        phone.click("tv_bill");
        assertTrue(phone.current() instanceof BillInfoActivity);
        phone.click("btn_confirm");
        assertEquals("请输入发票号", toast());
        phone.type("edt_inv_no", "No.20240501");
        phone.type("edt_express_name", "顺丰速运");
        phone.type("edt_express_no", "SF1234567890");
        phone.click("btn_confirm");
        assertEquals("提交成功", toast());
        assertTrue(phone.current() instanceof BillListActivity);

        // The settings icon opens the free-shipping amount, prefilled with 200; clearing it
        // triggers the required-amount toast, and 300 is then saved.
        phone.click("iv_setting");
        assertTrue(phone.current() instanceof BillModAmountActivity);
        assertEquals("200", text("edt_limit_money"));
        phone.type("edt_limit_money", "");
        phone.click("btn_confirm");
        assertEquals("请输入发票包邮金额", toast());
        phone.type("edt_limit_money", "300");
        phone.click("btn_confirm");
        assertEquals("提交成功", toast());
        assertTrue(phone.current() instanceof BillListActivity);
    }

    /**
     * Only this test logs in with the flag set in beforeLogIn, so the new-request shortcut shows a
     * no-permission dialog instead of opening the form, and the list lacks its right icon.
     */
    @Test
    public void serverErrorsAndPermissionsStopTheInvoiceJobs() throws Exception {
        phone.click("新增开票\n申请");
        assertTrue(phone.current() instanceof MainActivity);
        assertNotNull(phone.find("没有操作权限"));
        phone.click("确定");
        phone.click("开票申请");
        assertTrue(phone.current() instanceof BillListActivity);
        assertNull(phone.find("common_iv_right"));

        // A 400 answer carrying an error text makes the app toast that text and keep the amount
        // screen open; this answer stays in place for the rest of the test.
        answer("seller_kp/limit_money_save", "{\"code\":400,\"datas\":{\"error\":\"包邮金额不能超过10000\"}}");
        phone.click("iv_setting");
        phone.type("edt_limit_money", "20000");
        phone.click("btn_confirm");
        assertEquals("包邮金额不能超过10000", toast());
        assertTrue(phone.current() instanceof BillModAmountActivity);
    }

    /** The red packet list as the server answers it, without the packets of the given names. */
    private String redpacksWithout(String list, String... names) {
        // Works on a parsed copy; the string passed in is not changed, so it can be answered again
        // later to restore the full list.
        JsonObject o = JsonParser.parseString(list).getAsJsonObject();
        JsonArray kept = new JsonArray();
        // Keeps, in order, each packet whose name is not among names; a packet without a
        // redpack_name field makes get return null, and this line then throws.
        for (JsonElement e : o.getAsJsonArray("datas")) {
            if (!Arrays.asList(names).contains(e.getAsJsonObject().get("redpack_name").getAsString())) kept.add(e);
        }
        // add replaces the existing datas member, so every other top-level field of the answer
        // stays as it was.
        o.add("datas", kept);
        return o.toString();
    }

    /**
     * Covers a running packet's details and log, pausing it, enabling a paused one, and editing a
     * packet's name and one amount range.
     */
    @Test
    public void redPacketsDetailsLogPauseEnableAndEdit() throws Exception {
        openMore("红包");
        assertTrue(phone.current() instanceof RedListActivity);
        // The shortcut opens the running ones, which can be paused.
        assertTrue(((TabLayout) phone.find("tabs")).getTabAt(1).isSelected());
        assertEquals("双十一下单红包", text("tv_redpack_name"));
        // Running packets show no enable action; it appears on the paused tab.
        assertNull(phone.find("tv_enable"));
        phone.click("双十一下单红包");
        assertTrue(phone.current() instanceof RedDtActivity);
        assertEquals("感谢惠顾", text("tv_wishing"));
        assertEquals("20个", text("tv_hb_number"));
        assertEquals("50%", text("tv_probability"));
        assertEquals("hengzhu_wang", text("tv_userName"));
        phone.back();
        phone.click("tv_log");
        assertTrue(phone.current() instanceof RedLogActivity);
        assertEquals("8000000000300101", text("tv_order_sn"));
        // The second log row has no send time, so it shows the not-received text instead.
        assertEquals("未领取", text("tv_send_time:2"));
        phone.back();

        // Kept so the full list can be restored once the trimmed answers have served their
        // reloads.
        String list = read("seller_redpack/redpack_list");
        phone.click("tv_pause");
        // Answered after the pause tap but before confirming, so the reload that follows the
        // confirm gets the list without the paused packet.
        answer("seller_redpack/redpack_list", redpacksWithout(list, "双十一下单红包"));
        phone.click("确定");
        assertNull(phone.find("双十一下单红包"));
        assertNotNull(phone.find("新客红包"));

        // The full list is back before the tab switch, so the paused tab loads with the second
        // row's enable action present.
        answer("seller_redpack/redpack_list", list);
        tab("已暂停");
        assertNotNull(phone.find("tv_enable:2"));
        phone.click("tv_enable:2");
        answer("seller_redpack/redpack_list", redpacksWithout(list, "新客红包"));
        phone.click("确定");
        assertNull(phone.find("新客红包"));

        phone.click("tv_edit");
        assertTrue(phone.current() instanceof RedNewActivity);
        assertEquals("编辑红包", text("common_tv_title"));
        assertEquals("双十一下单红包", text("edt_redpack_name"));
        // While editing, the send amount cannot be changed.
        assertFalse(phone.find("edt_send_money").isEnabled());
        phone.type("edt_redpack_name", "双十二下单红包");
        // The second range, 500 and up, gets a larger maximum.
        phone.click("iv_edit:2");
        assertTrue(phone.current() instanceof RedRangeActivity);
        assertEquals("500", text("edt_order_money"));
        phone.type("edt_hb_money_max", "30");
        phone.click("btn_save");
        // Saving a range updates only that row: the second range now shows 30 while the first
        // keeps 5.
        assertEquals("30元", text("tv_hb_money_max:2"));
        assertEquals("5元", text("tv_hb_money_max"));
        phone.click("btn_confirm");
        assertEquals("编辑成功", toast());
        assertTrue(phone.current() instanceof RedListActivity);
    }

    /**
     * Fills a new packet field by field, checking each validation in the order the form reports
     * it, then confirms the payment total.
     */
    @Test
    public void newRedPacketChecksItsAmountsDatesAndRanges() throws Exception {
        openMore("红包");
        phone.click("common_iv_right");
        assertTrue(phone.current() instanceof RedNewActivity);
        // The amount paid in, 2000.00, caps the send amount typed below.
        assertEquals("2000.00元", text("tv_money"));
        phone.click("ll_red_range");
        assertEquals("请输入红包发放金额", toast());
        // More than the 2000 paid in: the last digit typed is taken back.
        phone.type("edt_send_money", "20001");
        assertEquals("红包发放金额不能大于预交金额", toast());
        assertEquals("2000", text("edt_send_money"));
        phone.type("edt_send_money", "100");
        // The commission shown for a send amount of 100 is 6.00; it is added to the payment total
        // confirmed at the end.
        assertEquals("6.00元", text("tv_commission"));
        phone.type("edt_hbmoney_limit", "150");
        phone.click("ll_red_range");
        // A daily limit of 150 is over the send amount of 100 and is refused; 50 fits.
        assertEquals("每天红包金额限制不能大于红包发放金额", toast());
        phone.type("edt_hbmoney_limit", "50");
        phone.type("edt_redpack_name", "开春红包");
        phone.type("edt_wishing", "恭喜发财");
        phone.type("edt_send_name", "蓝瓦诺建材");
        phone.type("edt_hb_number", "10");
        phone.click("btn_confirm");
        assertEquals("请选择起始日期", toast());
        // Confirming the date dialog unchanged keeps its preset date as the start.
        phone.click("tv_hb_begin_time");
        phone.click("OK");
        phone.click("tv_hb_end_time");
        // A day of last year in the calendar.
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        picker.updateDate(picker.getYear() - 1, picker.getMonth(), picker.getDayOfMonth());
        phone.click("OK");
        phone.click("btn_confirm");
        assertEquals("截止日期不能早于起始日期", toast());
        // Reopening the end date and confirming its preset date clears the earlier-than-start
        // error.
        phone.click("tv_hb_end_time");
        phone.click("OK");
        phone.type("edt_probability", "60");
        phone.click("btn_confirm");
        assertEquals("请添加红包范围", toast());

        phone.click("ll_red_range");
        assertTrue(phone.current() instanceof RedRangeActivity);
        phone.type("edt_order_money", "200");
        phone.type("edt_hb_money_min", "60");
        phone.type("edt_hb_money_max", "80");
        phone.click("btn_save");
        // With the daily limit at 50, a minimum of 60 is refused; next, a minimum of 20 above a
        // maximum of 10 is refused; 20 to 30 is then saved.
        assertEquals("最小值不能大于每天红包金额限制", toast());
        phone.type("edt_hb_money_min", "20");
        phone.type("edt_hb_money_max", "10");
        phone.click("btn_save");
        assertEquals("最小值不能大于最大值", toast());
        phone.type("edt_hb_money_max", "30");
        phone.click("btn_save");
        assertTrue(phone.current() instanceof RedNewActivity);
        assertEquals("200元", text("tv_order_money"));

        phone.click("ll_red_probb");
        assertTrue(phone.current() instanceof RedProbbActivity);
        phone.click("lina_deco");
        phone.click("btn_confirm");
        assertEquals("lina_deco", text("tv_userName"));
        phone.type("edt_percentage", "80");
        phone.click("btn_confirm");
        // The total is the send amount plus the commission: 100 + 6.00 = 106.00.
        assertNotNull(phone.find("确认支付?您总共需要支付106.00元"));
        phone.click("确定");
        assertEquals("保存成功", toast());
        assertTrue(phone.current() instanceof RedListActivity);
    }

    /**
     * Suppliers and vehicles follow one pattern: search by typing and pressing enter against a
     * trimmed answer, add with a checked phone or plate, then edit and delete through a row's
     * swipe actions.
     */
    @Test
    public void suppliersAndVehiclesListSearchAddEditDelete() throws Exception {
        openMore("供应商");
        assertTrue(phone.current() instanceof SupplierActivity);
        assertEquals("华东石膏制品厂", text("tv_sup_name"));
        assertEquals("无", text("tv_sup_man:2"));
        String list = read("seller_supplier/sup_list");
        phone.type("et_input", "永固");
        // The lazy regex removes the first object with that id up to its first "}," so that object
        // must not be last in the array and must hold no nested object; the search result is
        // whatever this trimmed answer holds.
        answer("seller_supplier/sup_list", list.replaceFirst("(?s)\\{\\s*\"sup_id\": \"71\".*?\\},", ""));
        phone.enter("et_input");
        assertEquals("永固龙骨有限公司", text("tv_sup_name"));
        // Restored so the add, edit and delete reloads see the full list again.
        answer("seller_supplier/sup_list", list);

        phone.click("common_iv_right");
        assertEquals("添加供货商信息", text("tv_title"));
        phone.type("edt_sup_name", "长江涂料");
        phone.type("edt_sup_phone", "12345");
        phone.click("tv_confirm");
        assertEquals("请输入正确联系电话", toast());
        phone.type("edt_sup_phone", "13700137009");
        phone.click("tv_confirm");
        assertEquals("添加成功", toast());

        // Swiping the first row reveals its edit and delete actions.
        phone.swipe("tv_sup_name", true);
        phone.click("tv_editor");
        assertEquals("编辑供货商信息", text("tv_title"));
        assertEquals("陈刚", text("edt_sup_man"));
        phone.type("edt_sup_man", "陈强");
        phone.click("tv_confirm");
        assertEquals("编辑成功", toast());

        phone.swipe("tv_sup_name", true);
        phone.click("tv_delete");
        phone.click("确定");
        assertEquals("删除成功", toast());
        assertNull(phone.find("华东石膏制品厂"));
        assertNotNull(phone.find("永固龙骨有限公司"));

        // Going back leaves the supplier screen so openMore can find the next shortcut.
        phone.back();
        openMore("车辆管理");
        assertTrue(phone.current() instanceof VehicleManagesActivity);
        assertEquals("沪A12345", text("tv_car_no"));
        String cars = read("seller_car/index");
        // Kept in a variable because both the search and the later delete reload answer with it.
        String withoutFirst = cars.replaceFirst("(?s)\\{\\s*\"car_id\": \"51\".*?\\},", "");
        phone.type("et_input", "沪B");
        answer("seller_car/index", withoutFirst);
        phone.enter("et_input");
        assertEquals("沪B67890", text("tv_car_no"));
        assertNull(phone.find("沪A12345"));
        answer("seller_car/index", cars);

        phone.click("common_iv_right");
        assertEquals("添加车辆信息", text("tv_title"));
        // A lowercase letter in the plate is refused; the same plate form in uppercase is
        // accepted.
        phone.type("edt_car_no", "沪c2468");
        phone.click("tv_confirm");
        assertEquals("请输入正确车牌号", toast());
        phone.type("edt_car_no", "沪C24680");
        phone.click("tv_confirm");
        assertEquals("添加成功", toast());

        phone.swipe("tv_car_no", true);
        phone.click("tv_editor");
        assertEquals("沪A12345", text("edt_car_no"));
        phone.type("edt_car_no", "沪A54321");
        phone.click("tv_confirm");
        assertEquals("编辑成功", toast());

        // The list is loaded again after a delete.
        answer("seller_car/index", withoutFirst);
        phone.swipe("tv_car_no", true);
        phone.click("tv_delete");
        phone.click("确定");
        assertEquals("删除成功", toast());
        assertNull(phone.find("沪A12345"));
    }

    @Test
    public void driversAndSalesmenListSearchAddEditDelete() throws Exception {
        openMore("司机管理");
        assertTrue(phone.current() instanceof DriverActivity);
        assertEquals("赵师傅", text("tv_driver_name"));
        String list = read("seller_driver/index");
        // Switches the search field to phone numbers before typing one.
        phone.click("tv_pull_down");
        phone.click("电话号码");
        assertEquals("电话号码", text("tv_pull_down"));
        phone.type("et_input", "13600136002");
        answer("seller_driver/index", list.replaceFirst("(?s)\\{\\s*\"driver_id\": \"81\".*?\\},", ""));
        phone.enter("et_input");
        assertEquals("孙师傅", text("tv_driver_name"));
        assertNull(phone.find("赵师傅"));
        answer("seller_driver/index", list);

        phone.click("common_iv_right");
        assertEquals("添加司机信息", text("tv_title"));
        // With no name typed, the name check fails first.
        phone.click("tv_confirm");
        assertEquals("请输入司机名称", toast());
        phone.type("edt_driver_name", "钱师傅");
        phone.type("edt_driver_phone", "13600136003");
        phone.click("tv_confirm");
        assertEquals("添加成功", toast());

        phone.swipe("tv_driver_name", true);
        phone.click("tv_editor");
        assertEquals("编辑司机信息", text("tv_title"));
        assertEquals("13600136001", text("edt_driver_phone"));
        phone.type("edt_driver_phone", "13600136009");
        phone.click("tv_confirm");
        assertEquals("编辑成功", toast());

        // The second row is swiped and deleted here, so the first row's driver remains, as the
        // asserts below check.
        phone.swipe("tv_driver_name:2", true);
        phone.click("tv_delete:2");
        phone.click("确定");
        assertEquals("删除成功", toast());
        assertNull(phone.find("孙师傅"));
        assertNotNull(phone.find("赵师傅"));

        phone.back();
        openMore("业务员");
        assertTrue(phone.current() instanceof SalesManActivity);
        assertEquals("周敏", text("tv_salesman_name"));
        String salesmen = read("seller_salesman/index");
        phone.type("et_input", "吴涛");
        answer("seller_salesman/index", salesmen.replaceFirst("(?s)\\{\\s*\"salesman_id\": \"91\".*?\\},", ""));
        phone.enter("et_input");
        assertEquals("吴涛", text("tv_salesman_name"));
        assertNull(phone.find("周敏"));
        answer("seller_salesman/index", salesmen);

        phone.click("common_iv_right");
        assertEquals("添加业务员信息", text("tv_title"));
        phone.type("edt_sales_name", "郑洁");
        // 23500135003 is refused as not a mobile number; 13500135003 is accepted.
        phone.type("edt_sales_phone", "23500135003");
        phone.click("tv_confirm");
        assertEquals("请输入正确的手机号码", toast());
        phone.type("edt_sales_phone", "13500135003");
        phone.click("tv_confirm");
        assertEquals("添加成功", toast());

        phone.swipe("tv_salesman_name", true);
        phone.click("tv_editor");
        assertEquals("编辑业务员信息", text("tv_title"));
        assertEquals("周敏", text("edt_sales_name"));
        phone.type("edt_sales_name", "周敏敏");
        phone.click("tv_confirm");
        assertEquals("编辑成功", toast());

        phone.swipe("tv_salesman_name", true);
        phone.click("tv_delete");
        phone.click("确定");
        assertEquals("删除成功", toast());
        assertNull(phone.find("周敏"));
        assertNotNull(phone.find("吴涛"));
    }
}
