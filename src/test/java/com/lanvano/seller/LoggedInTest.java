package com.lanvano.seller;

import com.lanvano.seller.phone.Phone;
import com.lanvano.seller.stub.ShopServer;
import com.lanvano.seller.ui.common.activity.MainActivity;
import com.lanvano.seller.ui.common.activity.WelcomeActivity;
import com.lanvano.seller.util.StartupPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestName;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import static org.junit.Assert.assertTrue;

/**
 * Starts the app from its launcher against the shop's stand-in server and logs in as its seller,
 * so that each test begins on the main screen (the Mine tab), as a seller's day does.
 */
public abstract class LoggedInTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    @Rule
    public TestName name = new TestName();

    protected ShopServer server;
    protected Phone phone;
    /** This test's own copy of the stand-in's data, which its server serves. */
    protected File data;
    /** What was printed from the end of the login on: the stand-in prints each request with its fields. */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream console;

    /** Called before the login, with the data copied: a test class gives its tests' own answers here. */
    protected void beforeLogIn() throws Exception {
    }

    /** What the server answers for act/op from now on. */
    protected void answer(String actOp, String json) throws IOException {
        Files.write(new File(data, actOp + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** What the server answers for act/op now. */
    protected String read(String actOp) throws IOException {
        return new String(Files.readAllBytes(new File(data, actOp + ".json").toPath()), StandardCharsets.UTF_8);
    }

    /** The server's answer from now on, with one field's text changed after the given marker. */
    protected void change(String actOp, String after, String from, String to) throws IOException {
        String json = read(actOp);
        int at = json.indexOf(from, json.indexOf(after));
        assertTrue(from, json.contains(after) && at >= 0);
        answer(actOp, json.substring(0, at) + to + json.substring(at + from.length()));
    }

    /** The server's list for act/op from now on, without the row that holds the given text. */
    protected void drop(String actOp, String rowText) throws IOException {
        String json = read(actOp);
        int at = json.indexOf(rowText);
        int start = json.lastIndexOf('{', at);
        int end = json.indexOf('}', at) + 1;
        String row = json.substring(start, end);
        json = json.replace(row + ",", "").replace("," + row, "").replace(row, "");
        answer(actOp, json.replaceAll(",\\s*]", "]"));
    }

    protected interface Step {
        void run() throws Exception;
    }

    /** What the app sent to the server during the step: the stand-in prints each request. */
    protected String sentDuring(Step step) throws Exception {
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(seen, true, "UTF-8"));
        try {
            step.run();
        } finally {
            System.setOut(out);
        }
        return seen.toString("UTF-8");
    }

    /** What the app sent since the login, or since forget(), as the stand-in printed it. */
    protected String sent() {
        synchronized (printed) {
            return new String(printed.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Forgets what was printed so far. */
    protected void forget() {
        synchronized (printed) {
            printed.reset();
        }
    }

    @Before
    public void logIn() throws Exception {
        console = System.out;
        data = tmp.newFolder("data");
        Path from = new File(ShopServer.DEFAULT_DATA).toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to);
                else Files.copy(p, to);
            }
        }
        beforeLogIn();
        server = new ShopServer(0, data).start();
        System.setProperty("seller.base.url", server.url());
        phone = new Phone(System.out, null);
        StartupPrefs.setReadGuide(false);
        phone.start(WelcomeActivity.class);
        phone.type("et_username", "seller01");
        phone.type("et_password", "secret");
        phone.click("btn_login");
        assertTrue(phone.waitFor(MainActivity.class, 10000));
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                synchronized (printed) {
                    console.write(b);
                    printed.write(b);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                synchronized (printed) {
                    console.write(b, off, len);
                    printed.write(b, off, len);
                }
            }
        }, true, "UTF-8"));
    }

    @After
    public void stopServer() {
        System.setOut(console);
        phone.close();
        server.stop();
    }
}
