/*
 * Drives the shipping screens under Robolectric through the phone helper of LoggedInTest. Each
 * test clicks and types by view id or shown text, then checks the current activity, view texts and
 * the latest toast. sentDuring runs one action and returns the request text sent during it, and
 * the tests search that text for form fields such as shipping_code. change swaps one text for
 * another in a canned server reply from then on, so it is called before the step whose reload must
 * see the new value.
 */
package com.lanvano.seller.ui.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.lanvano.seller.LoggedInTest;
import com.lanvano.seller.ui.workbench.activity.ConsigneeActivity;
import com.lanvano.seller.ui.workbench.activity.DeliveryMgmtActivity;
import com.lanvano.seller.ui.workbench.activity.DeliverySetActivity;
import com.lanvano.seller.ui.workbench.activity.DelvAddFeesActivity;
import com.lanvano.seller.ui.workbench.activity.DelvModProdActivity;
import com.lanvano.seller.ui.workbench.activity.DelvProjTempActivity;
import com.lanvano.seller.ui.workbench.activity.DelvProjTempDtlActivity;
import com.lanvano.seller.ui.workbench.activity.DepartDetailsActivity;
import com.lanvano.seller.ui.workbench.activity.DepartGoodsActivity;
import com.lanvano.seller.ui.workbench.activity.DepartInfoActivity;
import com.lanvano.seller.ui.workbench.activity.DepartRecordActivity;
import com.lanvano.seller.ui.workbench.activity.DepartSignActivity;
import com.lanvano.seller.ui.workbench.activity.DepartSignEditorActivity;
import com.lanvano.seller.ui.workbench.activity.NewDepartActivity;
import com.lanvano.seller.ui.workbench.activity.NewDepartGoodsEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Shipping, reached from the Mine tab's delivery shortcuts and from an order's truck shipments:
 * setting an order's delivery, delivery-fee templates, confirming arrival, amount or quantity,
 * the delivery list with delayed receipt, and an order's truck shipments from creation to
 * sign-off. The screen is tall, so that a whole list is laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ShippingJobsTest extends LoggedInTest {
    /**
     * phone.find gives null for a view that is not there, as several tests assert, so reading a
     * missing view here throws NullPointerException; a view that is no TextView fails the cast.
     */
    private String text(String what) {
        return ((TextView) phone.find(what)).getText().toString();
    }

    /**
     * Only the newest toast is read, so each assertion gets the message of the click just before
     * it, provided that click showed one; otherwise an older toast would still be returned.
     */
    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Lets a test check which list a swipe of view_pager left it on.
     */
    private String selectedTab() {
        TabLayout tabs = (TabLayout) phone.find("tabs");
        return tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString();
    }

    /**
     * Slides a row's menu open. The phone draws no frames by itself, and the row finishes its
     * slide in a frame: one is drawn, as the screen would.
     */
    private void openMenu(String row) throws Exception {
        phone.swipe(row, true);
        View decor = phone.current().getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        phone.settle(300);
    }

    /** From the Mine tab to the delivery screen of the first order waiting to be shipped. */
    private void openDeliveryOfFirstOrder() throws Exception {
        phone.click("发货管理");
        // Both open helpers assert the activity after each hop, so a changed route fails at the
        // hop that broke rather than at a later lookup.
        assertTrue(phone.current() instanceof DeliveryMgmtActivity);
        phone.click("tv_set_delivery");
        assertTrue(phone.current() instanceof DeliverySetActivity);
    }

    /** From the Mine tab to the truck shipments of the order waiting to be shipped. */
    private void openShipments() throws Exception {
        phone.click("实物订单");
        phone.click("按车发货");
        assertTrue(phone.current() instanceof DepartRecordActivity);
    }

    @Test
    public void shipsAnOrder() throws Exception {
        openDeliveryOfFirstOrder();
        assertEquals("设置发货", text("common_tv_title"));

        phone.click("ll_consignee");
        assertTrue(phone.current() instanceof ConsigneeActivity);
        phone.type("edt_receiver_name", "李工");
        // A 7-digit number is refused on save and the 11-digit one below is kept, after which the
        // summary row starts with name and number.
        phone.type("edt_reciver_mob_phone", "1390000");
        phone.click("btn_save");
        assertEquals("请输入正确的手机号码", toast());
        phone.type("edt_reciver_mob_phone", "13900000001");
        phone.click("btn_save");
        assertEquals("编辑成功", toast());
        assertTrue(text("tv_reciver").startsWith("李工 13900000001"));

        phone.click("ll_consignor");
        // Choosing this address is what puts daddress_id=6 in the request at the end.
        phone.click("浙江省 湖州市 长兴县 雉城街道 2号仓库");
        assertTrue(text("tv_address").endsWith("2号仓库"));
        // Values stand beside their labels, with room to show.
        assertTrue(phone.find("tv_reciver").getWidth() > 0 && phone.find("tv_address").getWidth() > 0);

        phone.click("tv_contact");
        // Confirming early checks the required fields in order: no carrier gives one toast, and
        // once a carrier is chosen, a missing tracking number gives the next.
        phone.click("btn_confirm");
        assertEquals("请选择物流公司", toast());
        phone.click("ll_e_name");
        // Picking this carrier makes the final request carry shipping_express_id=2.
        phone.click("德邦物流");
        assertEquals("德邦物流", text("tv_e_name"));
        phone.click("btn_confirm");
        assertEquals("请填写物流单号", toast());
        phone.type("edt_shipping_code", "DB2026112001");

        // A goods price may rise by 10% at most.
        phone.click("ll_down");
        phone.click("iv_modify_attr");
        assertTrue(phone.current() instanceof DelvModProdActivity);
        // 620 is refused and 600 kept; under a 10% cap both hold only for an original price from
        // about 545.5 (600 / 1.1) up to below 563.6 (620 / 1.1).
        phone.type("edt_mdg_price", "620");
        phone.click("btn_save");
        assertEquals("修改后商品价格不能超过原商品价格10%", toast());
        phone.type("edt_mdg_price", "600");
        phone.click("btn_save");
        assertEquals("修改价格：¥600", text("tv_modify_price"));

        // sentDuring wraps only the confirm click, so the text checked below is that request
        // alone, not the earlier edits.
        String sent = sentDuring(() -> phone.click("btn_confirm"));
        assertEquals("设置发货成功", toast());
        assertTrue(phone.current() instanceof DeliveryMgmtActivity);
        assertTrue(sent.contains("shipping_express_id=2") && sent.contains("shipping_code=DB2026112001"));
        // The changed price goes out as a JSON object from 5001 to 600.0, a decimal although 600
        // was typed.
        assertTrue(sent.contains("daddress_id=6") && sent.contains("mdg_price={\"5001\":600.0}"));
    }

    @Test
    public void keepsAndUsesDeliveryFeeTemplates() throws Exception {
        openDeliveryOfFirstOrder();
        phone.click("ll_down");
        phone.click("iv_modify_attr");
        // Fee items are reached from the goods edit screen, so the route passes through
        // DelvModProdActivity, where the fee total shows at the end.
        phone.click("ll_mdg_adfee");
        assertTrue(phone.current() instanceof DelvAddFeesActivity);

        phone.click("common_iv_right");
        phone.click("添加项目");
        phone.type("edt_project", "上楼费");
        phone.type("edt_price", "10");
        // A price without a quantity is refused; with quantity 3 the item comes to 10 × 3 = ¥30.
        phone.click("btnOk");
        assertEquals("请输入数量", toast());
        phone.type("edt_num", "3");
        phone.click("btnOk");
        assertEquals("¥30", text("tv_subtotal"));

        phone.click("common_iv_right");
        phone.click("保存为模板");
        phone.type("et_num", "上楼");
        // Saving the current items as a template sends the typed name as temp_name.
        String sent = sentDuring(() -> phone.click("tv_confirm"));
        assertEquals("保存成功", toast());
        assertTrue(sent.contains("temp_name=上楼"));

        phone.click("common_iv_right");
        phone.click("选择模板");
        assertTrue(phone.current() instanceof DelvProjTempActivity);
        // Delete lies behind the row's slide-out menu, hence openMenu; after the confirm dialog
        // the row is gone from the list.
        openMenu("夜间配送");
        phone.click("删除");
        phone.click("确定");
        assertEquals("删除成功", toast());
        assertNull(phone.find("夜间配送"));

        phone.click("上门卸货");
        assertTrue(phone.current() instanceof DelvProjTempDtlActivity);
        assertEquals("¥70", text("tv_total"));
        // The template's items add up to ¥70; tapping the ¥20 item takes it out, leaving ¥50, and
        // only the items still chosen come back to the fees screen.
        phone.click("¥20");
        assertEquals("¥50", text("tv_total"));
        phone.click("完成");
        assertTrue(phone.current() instanceof DelvAddFeesActivity);
        assertNotNull(phone.find("卸货费"));
        assertNull(phone.find("¥20"));

        phone.back();
        assertTrue(phone.current() instanceof DelvModProdActivity);
        // 80 is the ¥30 item typed earlier plus the template's ¥50, shown on the goods edit screen
        // after leaving the fees screen.
        assertEquals("80", text("tv_mdg_adfee"));
        assertTrue(phone.find("tv_mdg_adfee").getWidth() > 0);
    }

    @Test
    public void confirmsArrivalAmountAndQuantity() throws Exception {
        // Both fields are changed before the delivery screen opens, so its first load already has
        // them and the buttons clicked below are there.
        change("seller_order/index", "8000000000300101", "\"if_order_arrive_num\": false", "\"if_order_arrive_num\": true");
        change("seller_order/index", "8000000000300101", "\"seller_confirm\": 0", "\"seller_confirm\": 2");
        phone.click("发货管理");
        phone.swipe("view_pager", true);
        assertEquals("配送中", selectedTab());

        phone.click("到货确认");
        assertEquals("到货确认", text("common_tv_title"));
        phone.click("btn_confirm");
        assertEquals("到货确认成功", toast());
        // Each confirmation returns to the delivery list, from where the next one is opened.
        assertTrue(phone.current() instanceof DeliveryMgmtActivity);

        phone.click("金额确认");
        assertEquals("金额确认", text("common_tv_title"));
        String sent = sentDuring(() -> phone.click("btn_confirm"));
        assertEquals("金额确认成功", toast());
        assertTrue(sent.contains("op=send_money_save"));

        phone.click("数量确认");
        assertEquals("数量确认", text("common_tv_title"));
        // From now on the server says a truck of order 3004 is not signed for yet.
        change("seller_order/index", "8000000000300401", "\"is_signed\": 0", "\"is_signed\": 1");
        phone.click("btn_confirm");
        assertEquals("数量确认成功", toast());

        // The arrival button now brings a dialog rather than its screen, and the dialog's OK
        // leaves the delivery list showing.
        phone.click("到货确认");
        assertEquals("无法到货确认，还有未签收发车！", text("common_dialog_message"));
        phone.click("确定");
        assertTrue(phone.current() instanceof DeliveryMgmtActivity);
    }

    @Test
    public void searchesDeliveriesAndDelaysAReceipt() throws Exception {
        phone.click("发货管理");
        assertEquals("待发货", selectedTab());
        phone.click("tv_pull_down");
        phone.click("买家名称");
        phone.type("et_input", "wangqiang");
        // A search applies to the selected tab: the request carries that tab's state together with
        // the buyer filter.
        String sent = sentDuring(() -> phone.enter("et_input"));
        assertTrue(sent.contains("state=deliverno") && sent.contains("buyer_name=wangqiang"));

        phone.swipe("view_pager", true);
        assertEquals("配送中", selectedTab());
        phone.click("延迟收货");
        // The screen shows the long order number, while the request further down names the order
        // as order_id=3004.
        assertEquals("8000000000300401", text("tv_order_id"));
        assertEquals("wangqiang", text("tv_buyer_name"));
        phone.click("tv_delay_date");
        // Picks 10 from the choices that open, which the field then shows.
        phone.click("10");
        assertEquals("10", text("tv_delay_date"));
        sent = sentDuring(() -> phone.click("tv_confirm"));
        assertEquals("延迟收货成功", toast());
        assertTrue(sent.contains("op=delay_receive") && sent.contains("order_id=3004"));
    }

    @Test
    public void managesAnOrdersTruckShipments() throws Exception {
        openShipments();
        // FC3001-02 sits between these two and has the sign button that signsOffAShipment opens.
        assertNotNull(phone.find("编号：FC3001-01"));
        assertNotNull(phone.find("编号：FC3001-03"));

        phone.click("ll_depart_info");
        assertTrue(phone.current() instanceof DepartInfoActivity);
        phone.click("合计");
        assertTrue(phone.current() instanceof DepartDetailsActivity);
        assertEquals("21", text("tv_send_display_num"));
        assertEquals("¥4280.00", text("tv_sign_amount"));
        // Two backs return from the details screen through the info screen to the truck list.
        phone.back();
        phone.back();

        phone.click("编号：FC3001-01");
        assertTrue(phone.current() instanceof DepartGoodsActivity);
        assertEquals("编号：FC3001-01", text("common_tv_title"));
        assertNotNull(phone.find("东鹏 800x800 抛釉地砖"));
        phone.back();

        phone.click("iv_stock");
        assertEquals("托盘数", text("common_tv_title"));
        assertEquals("6", text("tv_sum_send_wood"));
        phone.back();

        // The third truck, still waiting, is sent off.
        phone.click("tv_send");
        // The reply is changed between opening the dialog and confirming it, so the list reload
        // after sending already shows truck 7003 with status 2 and no send button is left.
        change("seller_shipment/shipment_list", "\"shipment_id\": \"7003\"", "\"status\": \"1\"", "\"status\": \"2\"");
        String sent = sentDuring(() -> phone.click("确定"));
        assertEquals("发车成功", toast());
        assertTrue(sent.contains("shipment_id=7003") && sent.contains("type=2"));
        assertNull(phone.find("tv_send"));

        // A shipped order's records can be read, not changed.
        phone.back();
        // Leaving the truck list and coming back through the records entry opens the same activity
        // read-only: no add button in the title bar and no sign buttons.
        phone.click("发车记录");
        assertTrue(phone.current() instanceof DepartRecordActivity);
        assertNotNull(phone.find("编号：FC3001-01"));
        assertNull(phone.find("common_iv_right"));
        assertNull(phone.find("tv_sign"));
    }

    @Test
    public void createsAndEditsAShipment() throws Exception {
        openShipments();
        phone.click("common_iv_right");
        assertTrue(phone.current() instanceof NewDepartActivity);
        assertEquals("新增车次", text("common_tv_title"));
        // Sending an incomplete truck checks the car number first, then each goods row's count,
        // each with its own toast; the icons fill the fields from pick lists.
        phone.click("btn_send");
        assertEquals("请输入车牌号", toast());
        phone.click("iv_car_no");
        phone.click("沪B67890");
        assertEquals("沪B67890", text("et_car_no"));
        phone.click("iv_drivers");
        phone.click("孙师傅");
        assertEquals("孙师傅", text("et_drivers"));
        phone.click("btn_send");
        assertEquals("请填写商品1的发货数", toast());

        phone.click("iv_editor");
        assertTrue(phone.current() instanceof NewDepartGoodsEditorActivity);
        phone.type("et_send_display_num", "1");
        // Typing 1 display unit fills the basic count with 20 by itself, and that 20 is what goes
        // out as send_basic_num.
        assertEquals("20", text("et_send_basic_num"));
        // 700 is refused by the 10% cap while 560 is kept, the price the totals below use.
        phone.type("et_goods_price", "700");
        phone.click("btn_confirm");
        assertEquals("发车单价不能超过原订单单价10%", toast());
        phone.type("et_goods_price", "560");
        phone.click("btn_confirm");
        assertTrue(phone.current() instanceof NewDepartActivity);
        phone.click("iv_del:2");
        // Removing the second goods row and confirming leaves only the edited one: 1 unit at 560,
        // shown as 560.00元.
        phone.click("确定");
        assertEquals("1", text("tv_total_num"));
        assertEquals("560.00元", text("tv_total_money"));

        String sent = sentDuring(() -> phone.click("btn_send"));
        assertEquals("发车成功", toast());
        assertTrue(phone.current() instanceof DepartRecordActivity);
        assertTrue(sent.contains("op=step1_save") && sent.contains("car_no=沪B67890") && sent.contains("\"send_basic_num\":\"20\""));

        // This edit button belongs to a truck already in the server's list, not the one just sent,
        // so its car number, driver and 1120.00 total differ from what was typed.
        phone.click("tv_editor");
        assertEquals("编辑车次", text("common_tv_title"));
        assertEquals("沪A12345", text("et_car_no"));
        assertEquals("赵师傅", text("et_drivers"));
        assertEquals("1120.00元", text("tv_total_money"));
    }

    @Test
    public void signsOffAShipment() throws Exception {
        openShipments();
        phone.click("tv_sign");
        assertTrue(phone.current() instanceof DepartSignActivity);
        assertEquals("FC3001-02", text("tv_send_no"));
        phone.click("btn_confirm");
        assertEquals("请填写商品1的签收数量", toast());

        phone.click("iv_editor");
        assertTrue(phone.current() instanceof DepartSignEditorActivity);
        // The deduction may not take the signed amount below 0.
        phone.type("et_display_deduct_num", "4");
        phone.click("btn_confirm");
        assertEquals("签收数不能小于0", toast());
        phone.type("et_display_deduct_num", "1");
        phone.click("btn_confirm");
        assertEquals("1120.00元", text("tv_sign_money"));
        phone.click("iv_editor:2");
        // The second row is deducted in basic units; with it the signed amount becomes 7 and the
        // money 2395.00, so that row adds 1275.00.
        phone.type("et_basic_deduct_num", "3");
        phone.click("btn_confirm");
        assertEquals("7", text("tv_sign_amount"));
        assertEquals("2395.00元", text("tv_sign_money"));

        // This field goes out as recv_tray=5.
        phone.type("et_sum_sign_wood", "5");
        String sent = sentDuring(() -> phone.click("btn_confirm"));
        assertEquals("签收成功", toast());
        assertTrue(phone.current() instanceof DepartRecordActivity);
        assertTrue(sent.contains("recv_tray=5") && sent.contains("\"sign_display_num\":\"2\""));
    }
}
