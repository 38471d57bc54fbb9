// Stand-in for the phone, run by hand: starts the shop's stand-in server and the app from its launcher, then takes the seller's taps and typing as commands.
package com.lanvano.seller.phone;

import com.lanvano.seller.stub.ShopServer;
import com.lanvano.seller.ui.common.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;

/**
 * Commands, one a line, from standard input or from the file given as the first argument:
 * click ID|TEXT, type ID TEXT, enter ID, swipe ID left|right|up|down, back, show, wait, quit. ID is a view id's name (name:N for the
 * Nth of that name); the second argument, if any, is the server's data folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneSession {

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("phone.script", args[0]);
        if (args.length > 1) System.setProperty("phone.data", args[1]);
        Result r = JUnitCore.runClasses(PhoneSession.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        ShopServer server = new ShopServer(0, new File(System.getProperty("phone.data", ShopServer.DEFAULT_DATA)));
        server.start();
        System.setProperty("seller.base.url", server.url());
        Phone phone = new Phone(System.out, new File("target/screens"));
        String script = System.getProperty("phone.script");
        try (BufferedReader in = new BufferedReader(script == null ? new InputStreamReader(System.in) : new FileReader(script))) {
            phone.start(WelcomeActivity.class);
            phone.show();
            String line;
            while ((line = in.readLine()) != null) {
                String[] w = line.trim().split("\\s+", 3);
                if (w[0].isEmpty() || w[0].startsWith("#")) continue;
                System.out.println("> " + line.trim());
                if (w[0].equals("quit")) break;
                else if (w[0].equals("click") && w.length > 1) phone.click(line.trim().substring(6).trim());
                else if (w[0].equals("type") && w.length > 2) phone.type(w[1], w[2]);
                else if (w[0].equals("enter") && w.length > 1) phone.enter(w[1]);
                else if (w[0].equals("swipe") && w.length > 2 && w[2].matches("left|right")) phone.swipe(w[1], w[2].equals("left"));
                else if (w[0].equals("swipe") && w.length > 2 && w[2].matches("up|down")) phone.scroll(w[1], w[2].equals("up"));
                else if (w[0].equals("back")) phone.back();
                else if (w[0].equals("wait")) phone.settle(2000);
                else if (!w[0].equals("show")) {
                    System.out.println("[phone] commands: click ID|TEXT, type ID TEXT, enter ID, swipe ID left|right|up|down, back, show, wait, quit");
                    continue;
                }
                phone.show();
            }
        } finally {
            phone.close();
            server.stop();
        }
    }
}
