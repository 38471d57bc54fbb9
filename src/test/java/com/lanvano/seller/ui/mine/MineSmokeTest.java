package com.lanvano.seller.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanvano.seller.phone.Phone;
import com.lanvano.seller.stub.ShopServer;
import com.lanvano.seller.ui.common.activity.MainActivity;
import com.lanvano.seller.ui.common.activity.WelcomeActivity;
import com.lanvano.seller.util.StartupPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MineSmokeTest {
    private ShopServer server;
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer(0, new File(ShopServer.DEFAULT_DATA)).start();
        System.setProperty("seller.base.url", server.url());
        phone = new Phone(System.out, null);
        StartupPrefs.setReadGuide(false);
        phone.start(WelcomeActivity.class);
        phone.click("btn_spalsh");
        phone.type("et_username", "seller01");
        phone.type("et_password", "secret");
        phone.click("btn_login");
        assertTrue(phone.current() instanceof MainActivity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String cls() { return phone.current().getClass().getSimpleName(); }

    @Test
    public void settingsAndSecurity() throws Exception {
        phone.click("iv_setting");
        phone.show();
        assertEquals("SetActivity", cls());
        phone.click("ll_security_setting");
        phone.show();
        assertEquals("SecuritySetActivity", cls());
        phone.click("ll_login_pwd");
        phone.show();
        assertEquals("IdAuthenticationActivity", cls());
        phone.type("etCode", "abcd");
        phone.click("btnGetSmsCaptcha");
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        phone.type("etSmsCaptcha", "123456");
        phone.click("btnNext");
        assertEquals("ModifyPasswordStep2Activity", cls());
        phone.type("etPassword", "Abc12345");
        phone.type("etPassword1", "Abc12345");
        phone.click("btnSubmit");
        assertEquals("登录密码修改成功", ShadowToast.getTextOfLatestToast());
        phone.show();
        phone.click("ll_pay_pwd");
        phone.type("etCode", "abcd");
        phone.click("tvMoreId");
        phone.click("通过邮箱验证");
        phone.show();
        phone.type("etCode", "abcd");
        phone.click("btnGetSmsCaptcha");
        phone.type("etSmsCaptcha", "123456");
        phone.click("btnNext");
        assertEquals("ModifyPaypwdStep2Activity", cls());
        phone.type("etPassword", "Abc12345");
        phone.type("etPassword1", "Abc12345");
        phone.click("btnSubmit");
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        phone.click("ll_mobile_bind");
        phone.type("etCode", "abcd");
        phone.click("btnGetSmsCaptcha");
        phone.type("etSmsCaptcha", "123456");
        phone.click("btnNext");
        assertEquals("BindMobileActivity", cls());
        phone.type("etMobile", "13900001111");
        phone.type("etCode", "abcd");
        phone.click("btnGetSmsCaptcha");
        phone.type("etSmsCaptcha", "654321");
        phone.click("btnSubmit");
        assertEquals("手机验证成功", ShadowToast.getTextOfLatestToast());
        phone.click("ll_email_bind");
        phone.type("etCode", "abcd");
        phone.click("btnGetSmsCaptcha");
        phone.type("etSmsCaptcha", "123456");
        phone.click("btnNext");
        assertEquals("BindEmailActivity", cls());
        phone.type("etEmail", "new@shop.example");
        phone.click("btnSubmit");
        phone.show();
        phone.back();
        assertEquals("SetActivity", cls());
        phone.click("ll_online_help");
        phone.show();
        phone.click("如何发布商品");
        assertEquals("HelpContentActivity", cls());
        phone.back();
        phone.back();
        phone.click("ll_about");
        phone.show();
        phone.click("平台简介");
        assertEquals("AboutUsDetailsActivity", cls());
        phone.back();
        phone.back();
        phone.click("ll_questions");
        phone.type("etFeed", "希望增加批量发货");
        phone.click("btn_submit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        phone.click("ll_version_update");
        phone.show();
        phone.click("ll_clear_cache");
        phone.click("确认");
        phone.settle(3000);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        phone.click("btn_exit_login");
        phone.click("确定");
        phone.show();
    }

    @Test
    public void profileMoreAccountsAndMessages() throws Exception {
        phone.click("iv_head");
        phone.show();
        assertEquals("MinePersonInfoActivity", cls());
        phone.back();
        phone.click("ll_more:4");
        phone.show();
        assertEquals("MoreActivity", cls());
        phone.click("编辑");
        phone.show();
        phone.click("保存");
        phone.back();
        phone.click("账号列表");
        phone.show();
        assertEquals("AcListActivity", cls());
        phone.click("kefu001");
        phone.show();
        phone.back();
        phone.click("common_iv_right");
        phone.show();
        assertEquals("NewAcActivity", cls());
        phone.type("et_account", "kefu009");
        phone.type("et_name", "赵六");
        phone.type("et_psw", "Abc12345");
        phone.type("et_re_psw", "Abc12345");
        phone.click("客服组");
        phone.click("btn_confirm");
        assertEquals("添加账号成功", ShadowToast.getTextOfLatestToast());
        phone.show();
        phone.click("tv_delete");
        phone.click("确定");
        phone.back();
        phone.click("iv_msg");
        phone.show();
        assertEquals("MsgMgmtActivity", cls());
        phone.click("iv_select:1");
        phone.click("tv_unread");
        assertEquals("标为已读成功", ShadowToast.getTextOfLatestToast());
        phone.click("买家 zhangwei 提交了售前退款申请，退款编号：RF2026111601。");
        phone.show();
        phone.back();
        phone.click("btn_notice");
        phone.show();
        phone.click("平台服务费调整公告");
        phone.show();
        phone.back();
        phone.click("iv_setting");
        phone.show();
        phone.click("iv_set:1");
        phone.show();
        phone.click("确定");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
