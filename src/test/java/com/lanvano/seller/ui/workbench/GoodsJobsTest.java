/*
 * Runs the goods jobs through the inherited phone helper: the on-sale list with its search and
 * filters, recommending, taking down and deleting, SKU price and stock edits, and the warehouse
 * tabs. Each test clicks by text or id, then checks view texts, toasts, the showing dialog's
 * message and the text of sent requests. For one named test, beforeLogIn swaps in a login reply
 * lacking the drop and price rights, plus a refusing take-down reply. Both are in place before the
 * list first loads.
 */
package com.lanvano.seller.ui.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.lanvano.seller.LoggedInTest;
import com.lanvano.seller.ui.workbench.activity.SellActivity;
import com.lanvano.seller.ui.workbench.activity.SellEditorActivity;
import com.lanvano.seller.ui.workbench.activity.SellSortActivity;
import com.lanvano.seller.ui.workbench.activity.WarehouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods on sale, the warehouse and audit, each job run from the Mine tab's shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest extends LoggedInTest {
    @Override
    protected void beforeLogIn() throws Exception {
        // Only the rights test gets altered replies; all other tests use the stored ones.
        if (name.getMethodName().equals("missingRightsHideButtonsAndServerRefusalsAreShown")) {
            // A 400 reply whose error the take-down must show as its toast.
            answer("seller_goods/goods_unshow", "{\"code\":400,\"datas\":{\"error\":\"商品参与活动，不能下架\"}}");
            // The no_right map names the goods drop and price update rights, which the rights test
            // expects to hide the delete entry and the price edit icon.
            answer("seller_login/index", "{\"code\":200,\"datas\":{\"username\":\"seller01\",\"userid\":\"11\","
                    + "\"admin_name\":\"seller01\",\"admin_id\":\"11\",\"store_name\":\"蓝瓦诺建材旗舰店\",\"key\":\"a3f1c9e0b7d24e6f8a5c1d2e3f4a5b6c\","
                    + "\"no_right\":{\"seller_goods&goods_drop\":true,\"seller_goods&update_price\":true}}}");
        }
    }

    private String text(String id) {
        // Null when no view matches; a matched view must be a TextView.
        TextView v = (TextView) phone.find(id);
        return v == null ? null : v.getText().toString();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private String dialogMessage() {
        // Null once the latest dialog is dismissed; the message is read from the shared dialog
        // layout.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? ((TextView) d.findViewById(com.lanvano.seller.R.id.common_dialog_message)).getText().toString() : null;
    }

    @Test
    public void goodsOnSaleAreListedSearchedAndFiltered() throws Exception {
        phone.click("出售中");
        assertTrue(phone.current() instanceof SellActivity);
        // The first row's SPU, name and stock are checked exactly as laid out, padding spaces
        // included.
        assertEquals("SPU:100", text("tv_goods_commonid"));
        assertEquals("海螺 P.O42.5 普通硅酸盐水泥 50kg/袋", text("tv_goods_name"));
        assertEquals("库        存：1200件", text("tv_goods_storage_sum"));

        // Each filter reloads the list, and the sent text is checked for the field it adds:
        // keyword, search_type=1 for item number, or sup_id=7 for the chosen supplier.
        phone.type("et_input", "水泥");
        phone.enter("et_input");
        assertTrue(sent().contains("keyword=水泥"));

        phone.click("tv_type");
        phone.click("商品货号");
        assertEquals("商品货号", text("tv_type"));
        assertTrue(sent().contains("search_type=1"));

        phone.click("tv_supplier");
        phone.click("安徽海螺水泥经销部");
        assertEquals("安徽海螺水泥经销部", text("tv_supplier"));
        assertTrue(sent().contains("sup_id=7"));

        // The category is chosen in two steps, parent then child, and only the child's id,
        // stc_id=12, is checked.
        phone.click("tv_classify");
        phone.click("水泥砂浆");
        phone.click("干混砂浆");
        assertEquals("干混砂浆", text("tv_classify"));
        assertTrue(sent().contains("stc_id=12"));
    }

    @Test
    public void goodsOnSaleAreRecommendedTakenDownAndDeleted() throws Exception {
        phone.click("出售中");
        // The first item starts recommended, so a tap cancels the recommendation and the icon is
        // no longer activated.
        phone.click("iv_recommend");
        assertEquals("取消商品推荐", toast());
        assertFalse(phone.find("iv_recommend").isActivated());

        // Take-down and delete each ask through the shared dialog first; delete sends the item's
        // common id inside brackets as commonids=[100].
        phone.click("tv_unshow");
        assertEquals("是否下架该商品？", dialogMessage());
        phone.click("common_dialog_confirm");
        assertEquals("下架成功", toast());

        phone.click("tv_delete");
        assertEquals("是否删除该商品？", dialogMessage());
        phone.click("common_dialog_confirm");
        assertEquals("删除成功", toast());
        assertTrue(sent().contains("commonids=[100]"));

        // Taking down several at once needs a choice without locked goods.
        phone.click("tv_putaway");
        // The batch take-down is refused while nothing is chosen.
        assertEquals("请选择需要操作的商品", toast());
        // Selecting all takes in a locked item, so the batch action is refused again with the
        // locked-goods toast.
        phone.click("tv_select_all");
        phone.click("tv_putaway");
        assertEquals("请勿选中锁定商品", toast());
    }

    @Test
    public void skuPriceIsEditedOnceItPassesTheChecks() throws Exception {
        phone.click("出售中");
        // On the list, the modify icon opens the SKU list for that SPU; the same icon id on a SKU
        // row opens the editor.
        phone.click("iv_modify");
        assertTrue(phone.current() instanceof SellSortActivity);
        assertEquals("SKU:1001", text("tv_goods_commonid"));
        assertEquals("规格：50kg/袋", text("tv_goods_spec"));

        phone.click("iv_modify");
        assertTrue(phone.current() instanceof SellEditorActivity);
        assertEquals("SKU:1001", text("tv_goods_name"));
        assertEquals("28.00", text("et_goods_price"));
        // 40 is refused as above the market price. 29 passes that check, but the ten-digit stock
        // fails the nine-digit limit. No update_price request is sent for either attempt.
        phone.type("et_goods_price", "40");
        phone.click("btn_confirm");
        assertEquals("商品价格不能高于市场价", toast());
        phone.type("et_goods_price", "29");
        phone.type("et_goods_repertory", "1234567890");
        phone.click("btn_confirm");
        assertEquals("请输入库存不能大于9位整数", toast());
        assertFalse(sent().contains("op=update_price"));

        // With both values in range, the save succeeds and the editor returns to the SKU list.
        phone.type("et_goods_repertory", "800");
        phone.click("btn_confirm");
        assertEquals("修改成功", toast());
        assertTrue(phone.current() instanceof SellSortActivity);
    }

    @Test
    public void warehouseGoodsAreRelistedSearchedAndDeleted() throws Exception {
        // The warehouse is reached through the more menu and opens on its waiting tab, which is
        // activated.
        phone.click("ll_more");
        phone.click("待上架");
        assertTrue(phone.current() instanceof WarehouseActivity);
        assertTrue(phone.find("btn_await").isActivated());
        assertEquals("伟星 PPR 冷热水管 dn25", text("tv_goods_name"));

        // Relisting asks through the dialog first.
        phone.click("tv_putaway");
        assertEquals("是否上架该商品？", dialogMessage());
        phone.click("common_dialog_confirm");
        assertEquals("上架成功", toast());

        // Search type first, then keyword; both reach the sent text, with search_type=1 for the
        // seller's item number.
        phone.click("tv_pull_down");
        phone.click("商家货号");
        assertEquals("商家货号", text("tv_pull_down"));
        phone.type("et_input", "WX");
        phone.enter("et_input");
        assertTrue(sent().contains("keyword=WX") && sent().contains("search_type=1"));

        // The violation tab loads with type=lock_up and shows the lock reason. It offers no relist
        // entry, but delete still works there.
        phone.click("btn_violation");
        assertTrue(sent().contains("type=lock_up"));
        assertEquals("商品图片与实物不符", text("tv_reason"));
        assertNull("violating goods cannot be relisted", phone.find("上架"));
        phone.click("tv_delete");
        phone.click("common_dialog_confirm");
        assertEquals("删除成功", toast());

        // The audit tab loads with type=wait_verify and shows each item's waiting state.
        phone.click("btn_audit");
        assertTrue(sent().contains("type=wait_verify"));
        assertEquals("等待审核", text("tv_goods_state"));
    }

    @Test
    public void missingRightsHideButtonsAndServerRefusalsAreShown() throws Exception {
        // The list still loads with rights withheld, but the delete entry and the price icon are
        // absent.
        phone.click("出售中");
        assertEquals("SPU:100", text("tv_goods_commonid"));
        assertNull("no right to delete", phone.find("删除"));
        assertNull("no right to change prices", phone.find("iv_modify"));

        // Take-down is still offered, and the server's 400 error appears as the toast after the
        // dialog is confirmed.
        phone.click("tv_unshow");
        phone.click("common_dialog_confirm");
        assertEquals("商品参与活动，不能下架", toast());
    }
}
