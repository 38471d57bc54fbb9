/*
 * Drives the Mine tab and the screens reached from it under Robolectric from a logged-in start.
 * These include the profile header, a group's shortcut page with editing of the favourites, cache
 * clearing, update checking, logging out, password and contact changes behind an identity check,
 * help, about us and feedback. The tests act through the inherited phone helper and read answers
 * and requests through answer and sentDuring. Helpers find grid tiles by climbing to the
 * RecyclerView row, order the favourites by adapter position, and play a long-press drag with
 * MotionEvents paced on the main looper. passIdCheck and openSecurity carry the shared steps of
 * the security tests.
 */
package com.lanvano.seller.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.common.manager.UserSession;
import com.android.common.utils.FilePaths;
import com.android.common.utils.FileUtil;
import com.lanvano.seller.LoggedInTest;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.common.activity.LoginActivity;
import com.lanvano.seller.ui.mine.activity.AboutUsDetailsActivity;
import com.lanvano.seller.ui.mine.activity.BindEmailActivity;
import com.lanvano.seller.ui.mine.activity.BindMobileActivity;
import com.lanvano.seller.ui.mine.activity.HelpContentActivity;
import com.lanvano.seller.ui.mine.activity.IdAuthenticationActivity;
import com.lanvano.seller.ui.mine.activity.MinePersonInfoActivity;
import com.lanvano.seller.ui.mine.activity.ModifyPasswordStep2Activity;
import com.lanvano.seller.ui.mine.activity.ModifyPaypwdStep2Activity;
import com.lanvano.seller.ui.mine.activity.MoreActivity;
import com.lanvano.seller.ui.mine.activity.SecuritySetActivity;
import com.lanvano.seller.ui.mine.activity.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Mine tab's jobs: the profile header and shortcut groups, a group's shortcuts and the
 * favourites' editing, the settings (cache, update, log out), account security, help, about us
 * and feedback, each reached from the Mine tab as a seller reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends LoggedInTest {
    private String text(String what) {
        return ((TextView) phone.find(what)).getText().toString();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Passes the identity check of IdAuthenticationActivity with the channel it shows. */
    private void passIdCheck() throws Exception {
        // Fills the picture code, asks for a code and expects the sent toast, then enters that
        // code and goes on. The same steps pass the check for both the SMS and the mail channel,
        // since the channel only changes the labels.
        assertTrue(phone.current() instanceof IdAuthenticationActivity);
        phone.type("etCode", "abcd");
        phone.click("btnGetSmsCaptcha");
        assertEquals("验证码发送成功", toast());
        phone.type("etSmsCaptcha", "123456");
        phone.click("btnNext");
    }

    private void openSecurity() throws Exception {
        // Security settings are reached from the settings icon, then the 安全设置 row.
        phone.click("iv_setting");
        phone.click("安全设置");
        assertTrue(phone.current() instanceof SecuritySetActivity);
    }

    @Test
    public void mineTabShowsTheSellerAndOpensTheirProfile() throws Exception {
        assertEquals("seller01", text("tv_name"));
        // The header shows the admin name, its role and the shop name from the login answer, and
        // the groups are laid out below it.
        assertEquals("店铺管理员", text("tv_authority"));
        assertEquals("蓝瓦诺建材旗舰店", text("tv_store_name"));
        assertNotNull(phone.find("商品订单"));
        assertNotNull(phone.find("客服与账号"));
        assertNotNull(phone.find("账号列表"));

        phone.click("iv_head");
        assertTrue(phone.current() instanceof MinePersonInfoActivity);
        assertEquals("seller01", text("tv_member_name"));
        assertEquals("店铺管理员", text("tv_seller_group_name"));
        assertEquals("蓝瓦诺建材旗舰店", text("tv_store_name"));
    }

    /** The tiles of the favourites' grid (the first group) in their order on the screen. */
    private List<String> favourites() {
        // The grid is taken from the 咨询管理 tile's parent, so only tiles that are laid out count.
        // Children are sorted by adapter position because, after moves, child index order need not
        // follow screen order. For example, a tile at position 0 may sit at child index 4 after a
        // drag.
        RecyclerView grid = (RecyclerView) tile("咨询管理").getParent();
        List<View> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) tiles.add(grid.getChildAt(i));
        tiles.sort((a, b) -> grid.getChildAdapterPosition(a) - grid.getChildAdapterPosition(b));
        List<String> names = new ArrayList<>();
        for (View t : tiles) names.add(((TextView) t.findViewById(R.id.tv_name)).getText().toString());
        return names;
    }

    /** The first shown grid tile with this name. */
    private View tile(String name) {
        // Walks up from the matched text to the RecyclerView's direct child, which is the whole
        // tile.
        View v = phone.find(name);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The seller holds a finger on one tile until it lifts, then draws it onto another. */
    private void drag(View from, View to) throws Exception {
        int[] a = new int[2];
        int[] b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        // The finger starts at the source tile's centre. With the source at x 300 and a target of
        // width 100 at x 0, the end is x 2. A target to the right gets an end 2 px inside its
        // right edge instead.
        float x0 = a[0] + from.getWidth() / 2f, y0 = a[1] + from.getHeight() / 2f;
        // Past the middle of the other tile, as far as its own edge, so it takes that tile's place.
        float x1 = b[0] + (b[0] < a[0] ? 2 : to.getWidth() - 2), y1 = b[1] + to.getHeight() / 2f;
        View root = from.getRootView();
        // Every event shares the down time t, so the view treats them as one gesture.
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0);
        root.dispatchTouchEvent(down);
        // Idling the looper past the long-press timeout lets the long press fire and lift the tile
        // before any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        long at = SystemClock.uptimeMillis();
        // Twenty moves, 20 ms apart, each a twentieth of the way. At i = 20 the point is exactly
        // (x1, y1).
        for (int i = 1; i <= 20; i++) {
            MotionEvent move = MotionEvent.obtain(t, at + i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 20, y0 + (y1 - y0) * i / 20, 0);
            root.dispatchTouchEvent(move);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The lift comes 20 ms after the last move, at the end point. settle then gives the grid
        // time to finish the swap.
        MotionEvent up = MotionEvent.obtain(t, at + 420, MotionEvent.ACTION_UP, x1, y1, 0);
        root.dispatchTouchEvent(up);
        phone.settle(500);
    }

    @Test
    public void moreShowsTheGroupAndSavesTheEditedFavourites() throws Exception {
        // The fourth group's 更多 opens the page titled with that group, and the favourites grid
        // starts with five tiles.
        phone.click("ll_more:4");
        assertTrue(phone.current() instanceof MoreActivity);
        assertEquals("客服与账号", text("common_tv_title"));
        assertNotNull(phone.find("账号日志"));
        assertEquals(5, favourites().size());

        phone.click("编辑");
        assertEquals("保存", text("common_tv_right"));
        // Five favourites are the least: one more is added before one is taken away.
        phone.click(stateIcon("申请退货"));
        assertEquals("至少保留5个快捷导航", toast());

        // Adding 投诉管理 makes six. Removing 申请退货 gets back to five, with the new tile last. Dragging
        // it onto 咨询管理 moves it to the front. All of this runs inside sentDuring, so the save
        // request is captured.
        String sent = sentDuring(() -> {
            phone.click(stateIcon("投诉管理"));
            assertEquals(6, favourites().size());
            phone.click(stateIcon("申请退货"));
            assertEquals(List.of("咨询管理", "申请退款", "账号列表", "活动管理", "投诉管理"), favourites());
            drag(tile("投诉管理"), tile("咨询管理"));
            assertEquals(List.of("投诉管理", "咨询管理", "申请退款", "账号列表", "活动管理"), favourites());
            phone.click("保存");
        });
        assertEquals("编辑", text("common_tv_right"));
        // What the server printed: the favourites were sent in their new order.
        int save = sent.indexOf("op=navigation_save");
        assertTrue(sent, save >= 0 && sent.indexOf("投诉管理", save) < sent.indexOf("咨询管理", save));
    }

    /** The id name of the add/remove icon on the first shown tile with this name. */
    private String stateIcon(String name) {
        // Scans iv_state:1, iv_state:2 and so on, comparing by identity, until it reaches the icon
        // of this tile. That gives an id name that phone.click can take.
        View icon = tile(name).findViewById(R.id.iv_state);
        int n = 1;
        while (phone.find("iv_state:" + n) != icon) n++;
        return "iv_state:" + n;
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        // The main screen's answers are in the app's HTTP cache by now.
        File httpCache = new File(FilePaths.cachePath, "http_cache");
        // The HTTP cache folder is already non-empty, so clearing it has something to remove.
        assertTrue(FileUtil.getFolderSize(httpCache) > 0);

        phone.click("iv_setting");
        assertTrue(phone.current() instanceof SetActivity);
        assertNotEquals("已使用0.00B", text("tv_cache"));
        phone.click("清除缓存");
        phone.click("确认");
        // Clearing takes time, so the looper is run for 3 s before the toast, the 0.00B label and
        // the empty folder are checked.
        phone.settle(3000);
        assertEquals("清除成功", toast());
        assertEquals("已使用0.00B", text("tv_cache"));
        assertEquals(0, FileUtil.getFolderSize(httpCache));

        phone.click("退出登录");
        phone.click("确定");
        assertTrue(phone.current() instanceof LoginActivity);
        // Confirming the logout lands on the login screen with the session key gone.
        assertFalse(UserSession.getInstance().hasKey());
    }

    @Test
    public void settingsFindAnUpdateAndCheckTheDownloadBeforeInstalling() throws Exception {
        phone.click("iv_setting");
        phone.click("检查更新");
        // With the default answer the app toasts that it is already up to date.
        assertEquals("已是最新版本", toast());

        answer("mobile_app/seller_apk", "not an android package");
        // The update answer's URL points at this test server's seller_apk op, so the download
        // fetches the plain text set just above.
        answer("mobile_app/store_apk", "{\"code\":200,\"datas\":{\"version\":\"1.0.1\",\"url\":\""
                + server.url() + "index.php?act=mobile_app&op=seller_apk\",\"updateContent\":\"修复发货单打印\",\"forceInstall\":\"0\"}}");
        // The phone's storage is there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        phone.click("检查更新");
        assertEquals("修复发货单打印", text("tv_content"));
        // btu_on starts the download. After 2 s the app toasts that the package failed its check
        // and asks for a new download, and no jyj.apk is left in the download folder.
        phone.click("btu_on");
        phone.settle(2000);
        // The download is no package signed as this app is, so it is not installed.
        assertEquals("安装包校验失败，请重新下载", toast());
        assertFalse(new File(FilePaths.DOWNLOAD_DIR, "jyj.apk").exists());
    }

    @Test
    public void changesTheLoginAndPayPasswordsAfterTheirChecks() throws Exception {
        openSecurity();
        phone.click("登录密码");
        assertEquals("修改登录密码", text("common_tv_title"));
        assertEquals("13812345678", text("tvMobile"));
        passIdCheck();
        assertTrue(phone.current() instanceof ModifyPasswordStep2Activity);
        phone.type("etPassword", "Abc12345");
        phone.type("etPassword1", "Abc12346");
        phone.click("btnSubmit");
        // The first pair differs, so the mismatch toast comes first. The second pair matches but
        // has no capital letter, so the password rule is shown. Abc12345 has 8 characters, a
        // digit, lower case and upper case, so it is taken.
        assertEquals("两次密码输入不一致", toast());
        phone.type("etPassword", "abc12345");
        phone.type("etPassword1", "abc12345");
        phone.click("btnSubmit");
        assertEquals("密码须为6-20位，至少包含一个数字、一个小写字母和一个大写字母，不能含空白字符", toast());
        phone.type("etPassword", "Abc12345");
        phone.type("etPassword1", "Abc12345");
        phone.click("btnSubmit");
        assertEquals("登录密码修改成功", toast());
        assertTrue(phone.current() instanceof SecuritySetActivity);

        phone.click("支付密码");
        assertEquals("设置支付密码", text("common_tv_title"));
        // Switching to email shows the bound address where the mobile number was and relabels the
        // code button for a mail code.
        phone.click("换一种验证方式");
        phone.click("tv_email");
        assertEquals("seller01@shop.example", text("tvMobile"));
        assertEquals("获取邮箱验证码", text("btnGetSmsCaptcha"));
        passIdCheck();
        assertTrue(phone.current() instanceof ModifyPaypwdStep2Activity);
        phone.type("etPassword", "Pay12345");
        phone.type("etPassword1", "Pay12345");
        phone.click("btnSubmit");
        assertEquals("支付密码修改成功", toast());
        assertTrue(phone.current() instanceof SecuritySetActivity);
    }

    @Test
    public void changesTheBoundMobileAndEmailAfterTheirChecks() throws Exception {
        openSecurity();
        phone.click("手机绑定");
        assertEquals("手机验证", text("common_tv_title"));
        passIdCheck();
        assertTrue(phone.current() instanceof BindMobileActivity);
        phone.type("etMobile", "13900001111");
        phone.type("etCode", "wxyz");
        phone.click("btnGetSmsCaptcha");
        assertEquals("验证码发送成功", toast());
        phone.type("etSmsCaptcha", "654321");
        phone.click("btnSubmit");
        assertEquals("手机验证成功", toast());
        assertTrue(phone.current() instanceof SecuritySetActivity);

        phone.click("邮箱绑定");
        assertEquals("邮箱验证", text("common_tv_title"));
        passIdCheck();
        assertTrue(phone.current() instanceof BindEmailActivity);
        phone.type("etEmail", "new@shop.example");
        phone.click("btnSubmit");
        assertEquals("验证邮件已发送您的邮箱，请于24小时内完成验证", toast());
        assertTrue(phone.current() instanceof SecuritySetActivity);
    }

    @Test
    public void withNothingBoundContactsAreBoundFirstAndChecked() throws Exception {
        // These answers are set before the security screen loads: neither a mobile nor an email is
        // bound, and the mobile binding step is refused with the server's error.
        answer("member_account/get_mobile_info", "{\"code\":200,\"datas\":{\"state\":false,\"mobile\":\"\"}}");
        answer("member_email/get_email_info", "{\"code\":200,\"datas\":{\"state\":false,\"email\":\"\"}}");
        answer("member_account/bind_mobile_step1", "{\"code\":400,\"datas\":{\"error\":\"该手机号已被占用\"}}");
        openSecurity();
        phone.click("支付密码");
        // With nothing bound, the pay password first sends the seller to bind a mobile.
        assertTrue(phone.current() instanceof BindMobileActivity);
        // A 7-digit number is refused by the app itself. The 11-digit one gets through to the
        // server, whose error text is then toasted.
        phone.type("etMobile", "1390000");
        phone.type("etCode", "wxyz");
        phone.click("btnGetSmsCaptcha");
        assertEquals("请输入正确的手机号", toast());
        phone.type("etMobile", "13900001111");
        phone.click("btnGetSmsCaptcha");
        assertEquals("该手机号已被占用", toast());
        // A refused code is cleared for the new picture.
        assertEquals("", text("etCode"));
        phone.back();

        phone.click("邮箱绑定");
        assertTrue(phone.current() instanceof BindEmailActivity);
        // An address without a dot after the @ is refused locally, and the screen stays open.
        phone.type("etEmail", "new@shop");
        phone.click("btnSubmit");
        assertEquals("请输入正确的邮箱地址", toast());
        assertTrue(phone.current() instanceof BindEmailActivity);
    }

    @Test
    public void readsHelpAndAboutUsAndSendsFeedback() throws Exception {
        phone.click("iv_setting");
        phone.click("帮助中心");
        phone.click("如何处理退款申请");
        assertTrue(phone.current() instanceof HelpContentActivity);
        assertEquals("如何处理退款申请", text("common_tv_title"));
        // The help article's body is checked through the WebView shadow's last loaded data.
        assertTrue(shadowOf((WebView) phone.find("web_content")).getLastLoadDataWithBaseURL().data.contains("出售中"));
        phone.back();
        // Two backs lead from the article to the help list and then to settings.
        phone.back();

        phone.click("关于我们");
        assertEquals("版本：1.0.0", text("txt_version"));
        phone.click("联系我们");
        assertTrue(phone.current() instanceof AboutUsDetailsActivity);
        assertEquals("联系我们", text("common_tv_title"));
        assertTrue(shadowOf((WebView) phone.find("web_content")).getLastLoadDataWithBaseURL().data.contains("400-000-0000"));
        phone.back();
        phone.back();

        // Feedback returns to the settings screen once its submit is accepted.
        phone.click("用户反馈");
        phone.type("etFeed", "希望增加批量发货");
        phone.click("btn_submit");
        assertEquals("提交成功", toast());
        assertTrue(phone.current() instanceof SetActivity);
    }
}
