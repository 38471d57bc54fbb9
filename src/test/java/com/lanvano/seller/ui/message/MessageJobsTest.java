/*
 * Drives the app's message screens under Robolectric from a logged-in start. It covers marking
 * messages read and deleting them, one message's detail and its link to refunds, a platform
 * notice, how each message type is received, and what a sub-account may see. Each test opens the
 * list through openMessages and then acts through the inherited phone helper. It checks toasts
 * through ShadowToast and screens by activity class. The server's answers are set with the
 * inherited answer, drop and read helpers, and beforeLogIn swaps the login answer by test name.
 */
package com.lanvano.seller.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvano.seller.LoggedInTest;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.message.activity.MsgMgmtActivity;
import com.lanvano.seller.ui.message.activity.MsgMsgDtActivity;
import com.lanvano.seller.ui.message.activity.MsgNoticeDtActivity;
import com.lanvano.seller.ui.message.activity.MsgSetActivity;
import com.lanvano.seller.ui.workbench.activity.RefundMgmtActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop's messages and platform notices, and how each message type is received, reached from
 * the Mine tab's message icon.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest extends LoggedInTest {
    /**
     * The list rows are found by their full text, so these strings must match the message list's
     * answer exactly.
     */
    private static final String REFUND_MSG = "买家 zhangwei 提交了售前退款申请，退款编号：RF2026111601。";
    private static final String RETURN_MSG = "买家 wangqiang 提交了售后退货申请，退货编号：RT2026111203。";

    @Override
    protected void beforeLogIn() throws Exception {
        // Runs before login. For tests whose names start with aSubAccount, the login answer has a
        // user name that differs from the admin name and an empty no_right map, and that test
        // expects the delete and setting controls hidden.
        if (name.getMethodName().startsWith("aSubAccount")) {
            answer("seller_login/index", "{\"code\":200,\"datas\":{\"username\":\"kefu001\",\"userid\":\"21\","
                    + "\"admin_name\":\"seller01\",\"admin_id\":\"11\",\"store_name\":\"蓝瓦诺建材旗舰店\","
                    + "\"key\":\"b4e2d0f1c8e35f7a9b6d2e3f4a5b6c7d\",\"no_right\":{}}}");
        }
    }

    private String text(String what) {
        return ((TextView) phone.find(what)).getText().toString();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private boolean shown(String what) {
        View v = phone.find(what);
        // Gives false both for a view that is not found and for one that is hidden, so absent and
        // hidden controls read the same.
        return v != null && v.isShown();
    }

    private static final String ORDER_MSG = "您有新订单，订单号：2026111500012，请尽快处理。";

    /** Whether the row of this message shows the unread dot. */
    private boolean unread(String message) {
        // Climbs from the text view to the view whose parent is the RecyclerView, that is, the
        // message's own row, so the dot checked belongs to that message and not to another row.
        View row = phone.find(message);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row.findViewById(R.id.iv_read).isShown();
    }

    private void openMessages() throws Exception {
        phone.click("iv_msg");
        assertTrue(phone.current() instanceof MsgMgmtActivity);
        // The activated message button shows that the messages tab, not the notices tab, is the
        // one chosen on arrival.
        assertTrue(phone.find("btn_msg").isActivated());
    }

    @Test
    public void listsMessagesAndMarksOneOrManyRead() throws Exception {
        openMessages();
        assertTrue(unread(ORDER_MSG));
        assertTrue(unread(REFUND_MSG));
        // With no row selected, mark-read only toasts that a record must be chosen.
        phone.click("tv_unread");
        assertEquals("请选择需要操作的记录", toast());

        // Swiping row 1 reveals that row's own mark-read action, tv_editor:1. The asserts after it
        // show that row 1 holds ORDER_MSG.
        phone.swipe("tv_sm_content:1", true);
        phone.click("tv_editor:1");
        assertEquals("标为已读成功", toast());
        assertFalse(unread(ORDER_MSG));
        assertTrue(unread(REFUND_MSG));
        // The next success toast has the same text, so without the reset the earlier toast would
        // satisfy the assert even if no new toast appeared.
        ShadowToast.reset();
        phone.click("ll_select:2");
        phone.click("ll_select:3");
        phone.click("tv_unread");
        assertEquals("标为已读成功", toast());
        assertFalse(unread(REFUND_MSG));
        // After a bulk action the selection is cleared, so row 2's tick is off again.
        assertFalse(phone.find("iv_select:2").isSelected());
    }

    @Test
    public void deletesOneMessageOrMany() throws Exception {
        openMessages();
        phone.click("tv_del");
        assertEquals("请选择需要操作的记录", toast());

        phone.swipe("tv_sm_content:2", true);
        phone.click("tv_delete:2");
        // The list answer is given the refund number through drop before the confirm, and the row
        // is expected to be gone after it.
        drop("seller_msg/msg_list", "RF2026111601");
        phone.click("确定");
        assertEquals("删除成功", toast());
        assertNull(phone.find(REFUND_MSG));

        ShadowToast.reset();
        // With the refund row deleted, rows 1 and 2 now hold the order and return messages, which
        // matches the two numbers dropped. The stock message is the row that stays.
        phone.click("ll_select:1");
        phone.click("ll_select:2");
        phone.click("tv_del");
        drop("seller_msg/msg_list", "2026111500012");
        drop("seller_msg/msg_list", "RT2026111203");
        phone.click("确定");
        assertEquals("删除成功", toast());
        assertNull(phone.find(RETURN_MSG));
        assertNotNull(phone.find("商品「HRB400 螺纹钢 Φ16」库存不足 10 件，请及时补货。"));
    }

    @Test
    public void opensAMessageAndGoesToItsRefunds() throws Exception {
        openMessages();
        phone.click(REFUND_MSG);
        assertTrue(phone.current() instanceof MsgMsgDtActivity);
        assertEquals(REFUND_MSG, text("tv_sm_content"));
        // The detail's 查看 link opens refund management with the pre-sale refund tab activated.
        phone.click("查看");
        assertTrue(phone.current() instanceof RefundMgmtActivity);
        assertTrue(phone.find("btn_refund_before").isActivated());
        phone.back();
        phone.back();
        // Opening it read it.
        assertFalse(unread(REFUND_MSG));
        // Only the opened message lost its dot; the order message stays unread.
        assertTrue(unread(ORDER_MSG));
    }

    @Test
    public void readsAPlatformNotice() throws Exception {
        openMessages();
        phone.click("公告");
        assertTrue(phone.find("btn_notice").isActivated());
        phone.click("平台服务费调整公告");
        assertTrue(phone.current() instanceof MsgNoticeDtActivity);
        assertEquals("平台服务费调整公告", text("common_tv_title"));
        WebView web = (WebView) phone.find("web_content");
        // The notice body is checked through the WebView shadow's last loadDataWithBaseURL data,
        // not through rendered text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("服务费调整为 2%"));
    }

    @Test
    public void setsHowAMessageTypeIsReceived() throws Exception {
        openMessages();
        phone.click("iv_setting");
        assertTrue(phone.current() instanceof MsgSetActivity);
        phone.click("iv_set:1");
        assertEquals("新订单提醒", text("tv_smt_name"));
        CheckBox message = (CheckBox) phone.find("cb_message");
        assertTrue(message.isChecked());
        // The in-app channel is forced on for this type, so its box is ticked and cannot be
        // changed.
        assertFalse(message.isEnabled());
        assertTrue(((CheckBox) phone.find("cb_short")).isChecked());
        assertFalse(((CheckBox) phone.find("cb_mail")).isChecked());
        phone.click("cb_mail");
        // sentDuring returns what the server received during the click. The save carries a forced
        // flag for SMS, which was already ticked, and for mail, which was just ticked. The dialog
        // then closes.
        String saved = sentDuring(() -> phone.click("确定"));
        assertEquals("提交成功", toast());
        assertTrue(saved, saved.contains("code=new_order") && saved.contains("mail_forced=1") && saved.contains("short_forced=1"));
        assertNull(phone.find("cb_mail"));

        // A type with no way to choose says so.
        answer("seller_msg/edit_msg_setting", "{\"code\":200,\"datas\":{\"smt_info\":{\"smt_code\":\"refund\",\"smt_name\":\"退款提醒\","
                + "\"smt_message_switch\":\"0\",\"smt_message_forced\":\"0\",\"smt_short_switch\":\"0\",\"smt_short_forced\":\"0\","
                + "\"smt_mail_switch\":\"0\",\"smt_mail_forced\":\"0\"},\"setting_info\":null}}");
        // With every switch at 0 there is nothing to set: only a toast appears, and no dialog
        // opens.
        phone.click("iv_set:2");
        assertEquals("暂无设置", toast());
        assertNull(phone.find("cb_message"));

        // A type that offers mail alone opens with its mail row.
        answer("seller_msg/edit_msg_setting", read("seller_msg/edit_msg_setting").replace("\"smt_mail_switch\":\"0\"", "\"smt_mail_switch\":\"1\""));
        // The answer is the one read for this op with only the mail switch set to 1, so only the
        // mail row is built.
        phone.click("iv_set:2");
        assertNull(phone.find("cb_message"));
        assertNull(phone.find("cb_short"));
        phone.click("cb_mail");
        phone.type("et_mail_number", "shop@shop.example");
        saved = sentDuring(() -> phone.click("确定"));
        // Ticking mail asks for an address, and the address is sent as mail_number with the forced
        // flag.
        assertTrue(saved, saved.contains("mail_forced=1") && saved.contains("mail_number=shop@shop.example"));
    }

    @Test
    public void aSubAccountMayNotDeleteMessagesNorSetTheirReceiving() throws Exception {
        openMessages();
        // Under the sub-account login, the settings icon, bulk delete and per-row delete are
        // hidden, while marking read is still offered.
        assertFalse(shown("iv_setting"));
        assertFalse(shown("tv_del"));
        assertTrue(shown("tv_unread"));
        assertFalse(shown("tv_delete:1"));
    }
}
