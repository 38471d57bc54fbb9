/*
 * Checks where the app goes on start-up, plus the login and password-recovery screens, without
 * LoggedInTest's login. Each test gets its own ShopServer and Phone: serve starts the server on
 * the given data folder and hands its URL to the app through the seller.base.url system property
 * before the Phone is made, and tearDown closes both. Whether WelcomeActivity leads to the guide,
 * an advert or the login depends on the StartupPrefs guide flag and on what CacheUtils holds, and
 * each test sets these before starting it.
 */
package com.lanvano.seller.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.android.common.manager.UserSession;
import com.android.common.utils.CacheUtils;
import com.lanvano.seller.bean.StartupAd;
import com.lanvano.seller.phone.Phone;
import com.lanvano.seller.stub.ShopServer;
import com.lanvano.seller.ui.common.activity.EmailPwdStepActivity;
import com.lanvano.seller.ui.common.activity.GuidePageActivity;
import com.lanvano.seller.ui.common.activity.LoginActivity;
import com.lanvano.seller.ui.common.activity.MainActivity;
import com.lanvano.seller.ui.common.activity.RetrievePwdStep1Activity;
import com.lanvano.seller.ui.common.activity.RetrievePwdStep2Activity;
import com.lanvano.seller.ui.common.activity.StartupAdActivity;
import com.lanvano.seller.ui.common.activity.WelcomeActivity;
import com.lanvano.seller.util.StartupPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ShopServer server;
    private Phone phone;

    /**
     * Port 0 lets the server take any free port. The property is set before the Phone is created,
     * so the app's requests reach this server.
     */
    private void serve(File data) throws Exception {
        server = new ShopServer(0, data).start();
        System.setProperty("seller.base.url", server.url());
        phone = new Phone(System.out, null);
    }

    @Before
    public void setUp() throws Exception {
        // The default data folder is served as is; only the refused-login test serves a different
        // one.
        serve(new File(ShopServer.DEFAULT_DATA));
    }

    @After
    public void tearDown() {
        // The Phone is closed before the server is stopped.
        phone.close();
        server.stop();
    }

    /**
     * Marking the guide as read makes WelcomeActivity go straight to the login screen, which the
     * assertion checks.
     */
    private void toLogin() throws Exception {
        StartupPrefs.setReadGuide(false);
        assertTrue(phone.start(WelcomeActivity.class) instanceof LoginActivity);
    }

    private void logIn(String user, String password) throws Exception {
        toLogin();
        phone.type("et_username", user);
        phone.type("et_password", password);
        phone.click("btn_login");
    }

    @Test
    public void firstStartShowsTheGuideThenLogin() throws Exception {
        // Nothing sets the guide flag in this test, so a fresh start shows the guide and the flag
        // is still unset while it is shown. Two swipes reach the page that has the go button.
        assertTrue(phone.start(WelcomeActivity.class) instanceof GuidePageActivity);
        assertFalse(StartupPrefs.isReadGuide());
        phone.swipe("viewpager", true);
        phone.swipe("viewpager", true);
        phone.click("btn_go");
        assertTrue(phone.current() instanceof LoginActivity);
    }

    @Test
    public void aStoredAdvertIsShownBeforeLogin() throws Exception {
        StartupAd ad = new StartupAd();
        ad.setImageUrl("ad.png");
        // An advert stored under this cache key sends the welcome screen to the advert screen
        // instead of the login. The advert's button then leads on to the login.
        CacheUtils.put("START_UP_AD", ad);
        StartupPrefs.setReadGuide(false);
        assertTrue(phone.start(WelcomeActivity.class) instanceof StartupAdActivity);
        phone.click("btn_spalsh");
        assertTrue(phone.current() instanceof LoginActivity);
    }

    @Test
    public void loginReachesTheMainScreenWithTheStore() throws Exception {
        logIn("seller01", "secret");
        // The login finishes only after the server answers, so the main screen is waited for
        // rather than checked at once.
        assertTrue(phone.waitFor(MainActivity.class, 10000));
        assertEquals("蓝瓦诺建材旗舰店", ((TextView) phone.find("tv_store_name")).getText().toString());
        // A successful login leaves a key and the username in the UserSession singleton, and the
        // store name from the login answer is shown on the main screen.
        assertTrue(UserSession.getInstance().hasKey());
        assertEquals("seller01", UserSession.getInstance().getUsername());
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        // An empty account or password is refused on the login screen itself: the screen stays, a
        // toast names the missing field, and no key is stored.
        logIn("", "secret");
        assertTrue(phone.current() instanceof LoginActivity);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        phone.type("et_username", "seller01");
        phone.type("et_password", "");
        phone.click("btn_login");
        assertTrue(phone.current() instanceof LoginActivity);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance().hasKey());
    }

    @Test
    public void aLoginTheServerRefusesStaysOnLogin() throws Exception {
        // The default server is stopped and replaced by one whose data folder holds only a login
        // answer with code 400. The error text in that answer's datas is what the toast must show.
        server.stop();
        File login = new File(tmp.getRoot(), "seller_login/index.json");
        login.getParentFile().mkdirs();
        Files.write(login.toPath(), "{\"code\":400,\"datas\":{\"error\":\"密码错误\"}}".getBytes(StandardCharsets.UTF_8));
        serve(tmp.getRoot());
        logIn("seller01", "wrong");
        assertTrue(phone.current() instanceof LoginActivity);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login stores no key, just as with empty fields.
        assertFalse(UserSession.getInstance().hasKey());
    }

    @Test
    public void aForgottenPasswordIsResetBySms() throws Exception {
        toLogin();
        // Two taps pick the recovery route: by text message in this test, by email in the next.
        phone.click("tv_forget_pwd");
        phone.click("tv_mob_phone");
        assertTrue(phone.current() instanceof RetrievePwdStep1Activity);
        phone.type("et_mobile", "13800000000");
        phone.click("btnGetSmsCaptcha");
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        phone.type("etSmsCaptcha", "123456");
        phone.click("btnNext");
        assertTrue(phone.current() instanceof RetrievePwdStep2Activity);
        phone.type("etPassword", "abc12345");
        phone.type("etPassword1", "abc12345");
        phone.click("btnSubmit");
        // Without a capital letter the password is refused, and only the screen staying put is
        // checked here, not any toast.
        assertTrue("a password without a capital is refused", phone.current() instanceof RetrievePwdStep2Activity);
        phone.type("etPassword", "Abc12345");
        phone.type("etPassword1", "Abc12346");
        phone.click("btnSubmit");
        // Passwords that differ are refused with their own toast, and the screen stays.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        phone.type("etPassword1", "Abc12345");
        phone.click("btnSubmit");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.current() instanceof LoginActivity);
    }

    @Test
    public void aForgottenPasswordIsSentByEmail() throws Exception {
        toLogin();
        phone.click("tv_forget_pwd");
        phone.click("tv_email");
        assertTrue(phone.current() instanceof EmailPwdStepActivity);
        phone.type("et_username", "seller01");
        // An address with nothing after the @ fails the format check, and the screen stays.
        phone.type("et_email", "seller01@");
        phone.type("et_code", "abcd");
        phone.click("btn_reset");
        assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast());
        phone.type("et_email", "seller01@shop.example");
        phone.click("btn_reset");
        // With a well-formed address the reset succeeds, its toast shows, and the app returns to
        // the login screen.
        assertEquals("新密码已经发送至您的邮箱，请尽快登录并更改密码", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.current() instanceof LoginActivity);
    }

    @Test
    public void aSessionOlderThanThirtyDaysMustLogInAgain() throws Exception {
        logIn("seller01", "secret");
        assertTrue(phone.waitFor(MainActivity.class, 10000));
        // A deadline far in the past, stored under this cache key, makes the next start-up treat
        // the session as expired. After going back and starting WelcomeActivity again, the key is
        // gone and a prompt to log in is shown.
        CacheUtils.put("deadline", "2000-01-01 00:00:00");
        phone.back();
        StartupPrefs.setReadGuide(false);
        phone.start(WelcomeActivity.class);
        // Gives the restarted welcome screen time to run its start-up checks before the session is
        // read.
        phone.settle(500);
        assertFalse(UserSession.getInstance().hasKey());
        phone.click("去登录");
        assertTrue(phone.current() instanceof LoginActivity);
    }
}
