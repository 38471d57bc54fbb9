/*
 * Drives the sub-account, account-group and operation-log screens through Phone after LoggedInTest
 * has logged in, then checks the screens, field texts and toasts. When a test needs a different
 * server answer, it rewrites the matching JSON file in the test's data folder with answer or drop
 * just before the step that fetches it, so the screen's next request sees the new content. The one
 * override, beforeLogIn, picks the login answer by test name. Only tests whose names begin with
 * aSubAccount log in with an answer that withholds a right.
 */
package com.lanvano.seller.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanvano.seller.LoggedInTest;
import com.lanvano.seller.ui.account.activity.AcGroupActivity;
import com.lanvano.seller.ui.account.activity.AcListActivity;
import com.lanvano.seller.ui.account.activity.AcListDtActivity;
import com.lanvano.seller.ui.account.activity.AcLogActivity;
import com.lanvano.seller.ui.account.activity.AcLogDtActivity;
import com.lanvano.seller.ui.account.activity.NewAcActivity;
import com.lanvano.seller.ui.common.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sub-accounts, account groups and the operation log, reached from the Mine tab's shortcuts as
 * the shop's main account reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends LoggedInTest {
    /**
     * Runs after the data folder has been copied and before the server starts and the login
     * happens, so the login answer written here is the one the app receives.
     */
    @Override
    protected void beforeLogIn() throws Exception {
        // The prefix is matched against the running test's method name, which comes from the
        // TestName rule. Renaming a test changes whether it gets this login.
        if (name.getMethodName().startsWith("aSubAccount")) {
            // The no_right map marks the account-list action. That mark is what makes the
            // account-list shortcut end in the no-permission dialog in
            // aSubAccountMayNotOpenTheAccountList.
            answer("seller_login/index", "{\"code\":200,\"datas\":{\"username\":\"kefu001\",\"userid\":\"21\","
                    + "\"admin_name\":\"seller01\",\"admin_id\":\"11\",\"store_name\":\"蓝瓦诺建材旗舰店\","
                    + "\"key\":\"b4e2d0f1c8e35f7a9b6d2e3f4a5b6c7d\",\"no_right\":{\"seller_account&account_list\":true}}}");
        }
    }

    /**
     * Reads the shown text of the view Phone finds under that name, and expects that view to be a
     * TextView.
     */
    private String text(String what) {
        return ((TextView) phone.find(what)).getText().toString();
    }

    /**
     * Only the latest toast is read, so each check has to follow the step that raised it, with no
     * other toast in between.
     */
    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Every account-list test starts from this Mine-tab shortcut. The assertion stops the test at
     * once if the tap opened some other screen.
     */
    private void openAccountList() throws Exception {
        phone.click("账号列表");
        assertTrue(phone.current() instanceof AcListActivity);
    }

    @Test
    public void listsAndShowsSubAccounts() throws Exception {
        openAccountList();
        assertNotNull(phone.find("kefu001"));
        assertNotNull(phone.find("cangku003"));
        // Tapping a row's text opens that account's detail screen, whose four fields are checked
        // below.
        phone.click("caiwu002");
        assertTrue(phone.current() instanceof AcListDtActivity);
        assertEquals("caiwu002", text("tv_member_name"));
        assertEquals("李娜", text("tv_member_truename"));
        assertEquals("财务组", text("tv_seller_group_name"));
        assertEquals("VIP客户", text("tv_buyer_group_name"));
    }

    @Test
    public void createsASubAccount() throws Exception {
        openAccountList();
        phone.click("common_iv_right");
        assertTrue(phone.current() instanceof NewAcActivity);
        assertEquals("添加账号", text("common_tv_title"));
        phone.type("et_account", "kefu009");
        phone.type("et_name", "赵六");
        phone.type("et_psw", "Abc12345");
        phone.type("et_re_psw", "Abc12345");
        phone.click("客服组");
        phone.click("浙江省 杭州市 余杭区 良渚街道 1号仓");
        // Written before confirming, so the list the app fetches again after leaving the form
        // holds the new account.
        answer("seller_account/account_list", "{\"code\":200,\"page_total\":1,\"datas\":[{\"member_id\":\"24\","
                + "\"member_name\":\"kefu009\",\"member_truename\":\"赵六\",\"seller_group_id\":\"1,\","
                + "\"seller_group_name\":\"客服组\",\"buyer_group_name\":\"\",\"seller_daddress_id\":\"1,\",\"show_money\":\"1\"}]}");
        phone.click("btn_confirm");
        assertEquals("添加账号成功", toast());
        assertTrue(phone.current() instanceof AcListActivity);
        assertNotNull(phone.find("kefu009"));
    }

    @Test
    public void editsASubAccount() throws Exception {
        openAccountList();
        phone.swipe("cangku003", true);
        // The swipe slides the row open, and the edit action can only be tapped after that.
        phone.click("tv_editor:3");
        assertTrue(phone.current() instanceof NewAcActivity);
        assertEquals("编辑账号", text("common_tv_title"));
        assertEquals("cangku003", text("et_account"));
        // In edit mode the account name is shown but cannot take focus, so it stays as it is.
        assertFalse(phone.find("et_account").isFocusable());
        assertEquals("张强", text("et_name"));
        phone.type("et_name", "张强强");
        // The passwords stay as they are when left empty.
        phone.click("btn_confirm");
        assertEquals("编辑账号成功", toast());
        assertTrue(phone.current() instanceof AcListActivity);
    }

    @Test
    public void deletesASubAccount() throws Exception {
        openAccountList();
        phone.swipe("kefu001", true);
        phone.click("tv_delete:1");
        // The row is removed from the served list after the delete dialog opens but before it is
        // confirmed. The list fetched after the delete therefore lacks that row while keeping the
        // others.
        drop("seller_account/account_list", "kefu001");
        phone.click("确定");
        assertNull(phone.find("kefu001"));
        assertNotNull(phone.find("caiwu002"));
    }

    @Test
    public void theNewAccountFormRefusesIncompleteInput() throws Exception {
        openAccountList();
        phone.click("common_iv_right");
        // The form's checks run in order: name length first, then whether the two passwords match,
        // then the group choice. Each correction lets the next check raise its own toast while the
        // form stays open.
        phone.type("et_account", "kefu9");
        phone.click("btn_confirm");
        assertEquals("用户名长度要在6~20个字符", toast());
        phone.type("et_account", "kefu009");
        phone.type("et_name", "赵六");
        phone.type("et_psw", "Abc12345");
        phone.type("et_re_psw", "Abc12354");
        phone.click("btn_confirm");
        assertEquals("两次密码输入不一致", toast());
        phone.type("et_re_psw", "Abc12345");
        phone.click("btn_confirm");
        assertEquals("请选择账号组", toast());
        assertTrue(phone.current() instanceof NewAcActivity);
    }

    @Test
    public void aSubAccountMayNotOpenTheAccountList() throws Exception {
        // Only this test logs in with the restricted answer from beforeLogIn. Closing the
        // permission dialog leaves the main screen in place.
        phone.click("账号列表");
        assertNotNull(phone.find("没有操作权限"));
        phone.click("确定");
        assertTrue(phone.current() instanceof MainActivity);
    }

    @Test
    public void listsAndDeletesAccountGroups() throws Exception {
        // The account-group and log shortcuts are reached through the Mine tab's more entry.
        phone.click("ll_more:4");
        phone.click("账号组");
        assertTrue(phone.current() instanceof AcGroupActivity);
        assertNotNull(phone.find("客服组"));
        phone.swipe("财务组", true);
        phone.click("tv_delete:2");
        // As with accounts, the group is removed from the served list between opening the dialog
        // and confirming it, so the list fetched afterwards lacks it.
        drop("seller_account_group/group_list", "财务组");
        phone.click("确定");
        assertEquals("删除成功", toast());
        assertNull(phone.find("财务组"));
        assertNotNull(phone.find("仓库组"));
    }

    @Test
    public void searchesAndReadsTheOperationLog() throws Exception {
        phone.click("ll_more:4");
        phone.click("账号日志");
        assertTrue(phone.current() instanceof AcLogActivity);
        assertNotNull(phone.find("发货，订单号：2026111500012"));
        phone.click("tv_pull_down");
        phone.click("日志内容");
        assertEquals("日志内容", text("tv_pull_down"));
        phone.type("et_input", "退款");
        // Leaving only one account's rows makes the served list look like a search result. Whether
        // the search term was sent is checked separately, on the request itself.
        drop("seller_log/log_list", "cangku003");
        drop("seller_log/log_list", "seller01");
        drop("seller_log/log_list", "caiwu002");
        // sentDuring captures only what the server printed while the enter key was handled, so the
        // search field and term are checked in that one request.
        assertTrue(sentDuring(() -> phone.enter("et_input")).contains("log_content=退款"));
        assertNull(phone.find("发货，订单号：2026111500012"));
        phone.click("同意退款申请，退款编号：RF2026111601");
        assertTrue(phone.current() instanceof AcLogDtActivity);
        assertEquals("kefu001", text("tv_log_seller_name"));
        assertEquals("成功", text("tv_log_state"));
        assertEquals("192.168.1.21", text("tv_log_seller_ip"));
        assertTrue(text("tv_log_content").contains("RF2026111601"));
    }
}
