/*
 * Tests the seller's order screens through the inherited phone helper and stored endpoint replies.
 * keepOnly, change and answer rewrite replies mid-test, before the click that reloads, so the next
 * list or detail shows the altered data. sentDuring returns the text sent during one action, and
 * field reads the last value of a named field from it. This lets a sort or filter be checked even
 * when earlier requests carried the same field. Later steps often depend on edits made a few steps
 * before, so their order matters.
 */
package com.lanvano.seller.ui.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.lanvano.seller.LoggedInTest;
import com.lanvano.seller.ui.workbench.activity.ApplyAttrsActivity;
import com.lanvano.seller.ui.workbench.activity.ModifyAttrsActivity;
import com.lanvano.seller.ui.workbench.activity.OrderDetailsActivity;
import com.lanvano.seller.ui.workbench.activity.OrderListActivity;
import com.lanvano.seller.ui.workbench.activity.OrderLogisticsActivity;
import com.lanvano.seller.ui.workbench.activity.ShowModifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The seller's orders, reached from the Mine tab's order shortcuts: the list with its search,
 * filters and sort, an order's details, change log and tracking, accepting, cancelling, prices
 * and freight, and the items' custom attributes. The screen is tall, so that a whole order
 * list is laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OrderJobsTest extends LoggedInTest {
    /** The server's order list from now on, with only the orders given. */
    private void keepOnly(String... orderIds) throws IOException {
        // Builds the replacement from the stored list reply, keeping that reply's opening text and
        // only the chosen order objects.
        String json = read("seller_order/order_list");
        // head runs through the first '[' in the reply, taken as the start of the order array.
        String head = json.substring(0, json.indexOf('[') + 1);
        StringBuilder rows = new StringBuilder();
        for (String id : orderIds) {
            // Backs up from the order's id field to the last '{' before it, taken as the start of
            // that order's object. Each id must be present, or the -1 start makes substring throw.
            int start = json.lastIndexOf('{', json.indexOf("\"order_id\": \"" + id + "\""));
            // The order ends at the first '}' after its empty extend_order_goods array, so each
            // kept order must have that array empty.
            int end = json.indexOf("\"extend_order_goods\": []", start);
            end = json.indexOf('}', end) + 1;
            // Joins the kept objects with commas, none before the first; orders come out in the
            // order the ids were given.
            rows.append(rows.length() == 0 ? "" : ",").append(json.substring(start, end));
        }
        // Closes the array and two enclosing objects, which assumes the array sits two objects
        // deep in the reply.
        answer("seller_order/order_list", head + rows + "]}}");
    }

    /** The value of a field in the last request printed, or null. */
    private static String field(String sent, String name) {
        // Matches name=value where the name follows '{' or a space and the value runs to the next
        // ',' or '}'. The leading character keeps a name like order from matching inside one such
        // as sort_order.
        Matcher m = Pattern.compile("[{ ]" + name + "=([^,}]*)").matcher(sent);
        String value = null;
        while (m.find()) value = m.group(1);
        return value;
    }

    private String text(String what) {
        // No null check: a missing view fails with NullPointerException, so absence is tested with
        // phone.find directly.
        return ((TextView) phone.find(what)).getText().toString();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private String selectedTab() {
        TabLayout tabs = (TabLayout) phone.find("tabs");
        // With no tab selected the position is -1, getTabAt returns null and this throws.
        return tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString();
    }

    @Test
    public void browsesSearchesFiltersAndSortsOrders() throws Exception {
        // The shortcut's text spans two lines, so the click target holds the newline. It opens on
        // the paid tab and loads with state_type=state_pay.
        String sent = sentDuring(() -> phone.click("实物订单\n已付款"));
        assertTrue(phone.current() instanceof OrderListActivity);
        assertEquals("已付款", selectedTab());
        assertTrue(sent.contains("state_type=state_pay"));
        assertEquals("HT20261101-2026年度水泥供应合同", text("tv_contract_name"));
        assertNotNull(phone.find("8000000000300401"));

        // Switching tabs reloads with that tab's state type.
        sent = sentDuring(() -> phone.click("待付款"));
        assertTrue(sent.contains("state_type=state_new"));

        phone.click("tv_pull_down");
        phone.click("买家名称");
        assertEquals("买家名称", text("tv_pull_down"));
        phone.type("et_input", "lina");
        // keepOnly is called after typing but before enter, so the reload returns only order 3002
        // and the other order's number disappears.
        keepOnly("3002");
        sent = sentDuring(() -> phone.enter("et_input"));
        assertTrue(sent.contains("buyer_name=lina"));
        assertNotNull(phone.find("8000000000300201"));
        assertNull(phone.find("8000000000300101"));

        // The ship-from address filter takes the place of the text box.
        phone.click("tv_pull_down");
        phone.click("发货地址");
        assertNull(phone.find("et_input"));
        // The chosen warehouse address is sent as daddress_id and shown in the picker field.
        phone.click("tv_addr_type");
        sent = sentDuring(() -> phone.click("浙江省 湖州市 长兴县 雉城街道 2号仓库"));
        assertTrue(sent.contains("daddress_id=6"));
        assertEquals("浙江省 湖州市 长兴县 雉城街道 2号仓库", text("tv_addr_type"));

        // A sort entry sorts up, the same entry again sorts down, and the default sort sends none.
        phone.click("ll_sort");
        sent = sentDuring(() -> phone.click("订单金额"));
        // The order amount entry sends gjz=3; the first pick sorts up with order=1 and the second
        // pick sorts down with order=2.
        assertEquals("3", field(sent, "gjz"));
        assertEquals("1", field(sent, "order"));
        phone.click("ll_sort");
        sent = sentDuring(() -> phone.click("订单金额"));
        assertEquals("3", field(sent, "gjz"));
        assertEquals("2", field(sent, "order"));
        phone.click("ll_sort");
        sent = sentDuring(() -> phone.click("默认排序"));
        // The default sort still sends both fields, empty, so field returns "" rather than null.
        assertEquals("", field(sent, "gjz"));
        assertEquals("", field(sent, "order"));
    }

    @Test
    public void showsAnOrderItsChangeLogAndItsTracking() throws Exception {
        phone.click("实物订单");
        phone.click("8000000000300101");
        assertTrue(phone.current() instanceof OrderDetailsActivity);
        assertEquals("待发货", text("tv_state_desc"));
        assertEquals("张伟", text("tv_reciver_name"));
        assertEquals("zhangwei", text("tv_buyer_name"));
        // Values stand beside their labels, with room to show.
        assertEquals("请工作日上午送货", text("tv_order_message"));
        assertTrue(phone.find("tv_order_message").getWidth() > 0 && phone.find("tv_invoice").getWidth() > 0);
        assertNotNull(phone.find("海螺 P.O42.5 普通硅酸盐水泥 50kg/袋"));
        assertNotNull(phone.find("东鹏 800x800 抛釉地砖"));

        // The change log opens from the details; two backs reach the list, where tracking opens
        // from the row.
        phone.click("btn_change_logs");
        assertTrue(phone.current() instanceof ShowModifyActivity);
        assertEquals("8000000000300101", text("tv_order_sn"));
        assertEquals("¥550", text("tv_modify_price"));
        assertEquals("夜间卸货费", text("tv_addition_explain"));
        phone.back();
        phone.back();

        phone.click("btn_logistics");
        assertTrue(phone.current() instanceof OrderLogisticsActivity);
        assertEquals("物流公司：顺丰速运", text("tv_logistics_company"));
        assertEquals("物流单号：SF1300000004", text("tv_logistics_no"));
        assertNotNull(phone.find("杭州市 快件已到达 杭州转运中心"));
    }

    @Test
    public void acceptsAnOrderAndConfirmsItsSample() throws Exception {
        // Before the details open, the stored reply for this order sets IsJiance, if_confirm_order
        // and if_confirm_sample to their true values, so the accept button is offered.
        change("seller_order/show_order", "\"8000000000300101\"", "\"IsJiance\": 0", "\"IsJiance\": 1");
        change("seller_order/show_order", "\"8000000000300101\"", "\"if_confirm_order\": false", "\"if_confirm_order\": true");
        change("seller_order/show_order", "\"8000000000300101\"", "\"if_confirm_sample\": false", "\"if_confirm_sample\": true");
        phone.click("实物订单");
        phone.click("8000000000300101");
        assertTrue(phone.current() instanceof OrderDetailsActivity);
        // Accept shows a confirm box with its message. The list reply is changed before
        // confirming, so the reload after the details close shows the new state.
        phone.click("btn_accept_order");
        assertEquals("确认该订单，等待样品。", text("tv_message"));
        change("seller_order/order_list", "\"8000000000300101\"", "\"state_desc\": \"待发货\"", "\"state_desc\": \"已确认\"");
        phone.click("tv_confirm");
        assertEquals("订单受理成功", toast());
        // The details close, and the list shows the order's new state.
        assertTrue(phone.current() instanceof OrderListActivity);
        assertEquals("已确认", text("tv_order_state"));

        // The sample button sits on a list row. The reply for the row holding 8000000000300301 has
        // its sample flag cleared before confirming, so after the reload the button is gone.
        phone.click("btn_sample_confirm");
        change("seller_order/order_list", "\"8000000000300301\"", "\"if_confirm_sample\": true", "\"if_confirm_sample\": false");
        phone.click("tv_confirm");
        assertEquals("样品确认成功", toast());
        assertNull(phone.find("btn_sample_confirm"));
    }

    @Test
    public void cancelsAnOrderWithAReason() throws Exception {
        // With only order 3002 listed, the single cancel button belongs to it, which the shown
        // order number confirms.
        keepOnly("3002");
        phone.click("实物订单");
        phone.click("btn_cancel_order");
        assertEquals("8000000000300201", text("tv_order_sn"));
        phone.click("tv_confirm");
        // Confirming with no reason chosen is refused.
        assertEquals("请选择取消原因", toast());

        phone.click("买家主动要求");
        phone.type("et_reason", "买家重复下单");
        // The 400 reply is set only after the reason is entered; its error shows as the toast and
        // the order keeps its unpaid state.
        answer("seller_order/change_state", "{\"code\":400,\"datas\":{\"error\":\"订单已付款，不能取消\"}}");
        phone.click("tv_confirm");
        assertEquals("订单已付款，不能取消", toast());
        assertEquals("待付款", text("tv_order_state"));

        // On the second try, a 200 reply and a list reply with the cancelled state are both set
        // before confirming. The sent text carries state_type=order_cancel and the chosen reason.
        phone.click("btn_cancel_order");
        phone.click("买家主动要求");
        answer("seller_order/change_state", "{\"code\":200,\"datas\":1}");
        change("seller_order/order_list", "\"8000000000300201\"", "\"state_desc\": \"待付款\"", "\"state_desc\": \"已取消\"");
        String sent = sentDuring(() -> phone.click("tv_confirm"));
        assertEquals("订单取消成功", toast());
        assertTrue(sent.contains("state_type=order_cancel") && sent.contains("reason_type=买家主动要求"));
        assertEquals("已取消", text("tv_order_state"));
    }

    @Test
    public void changesAPriceAndTheFreight() throws Exception {
        phone.click("实物订单");
        // The freight editor opens for the first listed order, showing its buyer and current
        // freight; an empty freight is refused.
        phone.click("iv_modify_freight");
        assertEquals("lina", text("tv_buyer_name"));
        assertEquals("50.00", text("et_freight"));
        phone.type("et_freight", "");
        phone.click("tv_confirm");
        assertEquals("请输入运费", toast());
        phone.type("et_freight", "30");
        // The list reply's shipping fee is changed before saving, so the reloaded row shows the
        // freight note with the new amount.
        change("seller_order/order_list", "\"8000000000300201\"", "\"shipping_fee\": \"50.00\"", "\"shipping_fee\": \"30.00\"");
        phone.click("tv_confirm");
        assertEquals("修改成功", toast());
        assertNotNull(phone.find("（含运费¥30.00）"));

        phone.click("iv_change_price");
        assertEquals("中粗河砂 散装", text("tv_goods_name"));
        // A price of 0 is refused; 110 is accepted and sent with the item's order_goods_id of
        // 5003.
        phone.type("et_price", "0");
        phone.click("tv_confirm");
        assertEquals("修改价格不能小于0", toast());
        phone.type("et_price", "110");
        String sent = sentDuring(() -> phone.click("tv_confirm"));
        assertEquals("修改成功", toast());
        assertTrue(sent.contains("goods_price=110") && sent.contains("order_goods_id=5003"));
    }

    /** Under native graphics, as a phone draws: a list row's field that lays itself out again on focus would hang. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editsAnItemsAttributesAndAnswersABuyersRequest() throws Exception {
        phone.click("实物订单");
        phone.click("8000000000300101");
        phone.click("iv_modify_attr");
        assertTrue(phone.current() instanceof ModifyAttrsActivity);
        assertEquals("合同名称：2026年度水泥供应合同", text("tv_contract_name"));
        assertEquals("灰色", text("et_options"));
        // 颜色 must be filled in.
        phone.type("et_options", "");
        phone.click("btn_submit");
        assertEquals("请填写颜色", toast());
        // The suffix picks among fields sharing one id by position. The sent JSON shows that :1
        // fed 颜色 and :2 fed 强度等级.
        phone.type("et_options:1", "白色");
        phone.type("et_options:2", "52.5");
        String sent = sentDuring(() -> phone.click("btn_submit"));
        assertEquals("修改成功", toast());
        // The saved values are posted as define_attr_json, a one-element array holding both fields
        // in screen order.
        assertTrue(sent.contains("define_attr_json=[{\"颜色\":\"白色\",\"强度等级\":\"52.5\"}]"));
        assertTrue(phone.current() instanceof OrderDetailsActivity);
        phone.back();

        // The buyer's request opens the apply screen with the old and new values. Agreeing asks
        // for confirmation and then returns to the order list.
        phone.click("tv_apply_attr");
        assertTrue(phone.current() instanceof ApplyAttrsActivity);
        assertEquals("灰色", text("tv_old_attr"));
        assertEquals("白色", text("tv_new_attr"));
        phone.click("btn_agree");
        phone.click("确定");
        assertEquals("修改成功", toast());
        assertTrue(phone.current() instanceof OrderListActivity);
    }

    @Test
    public void attributesOpenForAnItemWithNoSavedValuesAndForANewlyAddedOne() throws Exception {
        // Empties last_goods_attr in the stored change_attr reply, so the item has no saved values
        // and the first option field opens blank.
        change("seller_order/change_attr", "last_goods_attr", "\"[{\\\"颜色\\\":\\\"灰色\\\",\\\"强度等级\\\":\\\"42.5\\\"}]\"", "\"\"");
        // the buyer's request adds 强度等级, which the item had no value for
        change("seller_order/apply_change_attr", "now_attr", ",\\\"强度等级\\\":\\\"42.5\\\"", "");
        phone.click("实物订单");
        phone.click("8000000000300101");
        phone.click("iv_modify_attr");
        assertTrue(phone.current() instanceof ModifyAttrsActivity);
        assertEquals("", text("et_options"));
        phone.back();
        phone.back();

        // The requested attribute still gets its own row, the second by position, showing the
        // buyer's new value.
        phone.click("tv_apply_attr");
        assertTrue(phone.current() instanceof ApplyAttrsActivity);
        assertEquals("白色", text("tv_new_attr"));
        assertEquals("52.5", text("tv_new_attr:2"));
    }
}
