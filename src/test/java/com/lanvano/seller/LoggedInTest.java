package com.lanvano.seller;

import com.lanvano.seller.phone.Phone;
import com.lanvano.seller.stub.ShopServer;
import com.lanvano.seller.ui.common.activity.MainActivity;
import com.lanvano.seller.ui.common.activity.WelcomeActivity;
import com.lanvano.seller.util.StartupPrefs;

import org.junit.After;
import org.junit.Before;

import java.io.File;

import static org.junit.Assert.assertTrue;

/**
 * Starts the app from its launcher against the shop's stand-in server and logs in as its seller,
 * so that each test begins on the main screen (the Mine tab), as a seller's day does.
 */
public abstract class LoggedInTest {
    protected ShopServer server;
    protected Phone phone;

    /** The stand-in's data folder; a test class may serve another one. */
    protected File data() {
        return new File(ShopServer.DEFAULT_DATA);
    }

    @Before
    public void logIn() throws Exception {
        server = new ShopServer(0, data()).start();
        System.setProperty("seller.base.url", server.url());
        phone = new Phone(System.out, null);
        StartupPrefs.setReadGuide(false);
        phone.start(WelcomeActivity.class);
        phone.click("btn_spalsh");
        phone.type("et_username", "seller01");
        phone.type("et_password", "secret");
        phone.click("btn_login");
        assertTrue(phone.waitFor(MainActivity.class, 10000));
    }

    @After
    public void stopServer() {
        phone.close();
        server.stop();
    }
}
