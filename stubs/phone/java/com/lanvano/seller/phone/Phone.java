// Stand-in for the phone that hosts the app: runs its activities under Robolectric, taps and types as the seller would, and shows each screen as text and as a PNG.
package com.lanvano.seller.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Phone {
    /** How long the app must be still after a tap before the phone looks again. */
    private static final long QUIET_MS = 400;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Integer> requestCodes = new IdentityHashMap<>();
    private final PrintStream out;
    private final File shots;
    private int shotCount;
    private android.widget.Toast lastToast;

    public Phone(PrintStream out, File shots) {
        this.out = out;
        this.shots = shots;
    }

    /** Starts the app from its launcher, as a tap on its icon does, and waits until the launcher screen has passed on. */
    public Activity start(Class<? extends Activity> launcher) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The seller allows what the app asks for when it asks.
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(app).grantPermissions(asked);
        // Its storage is in, as on a phone.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        launch(new Intent(app, launcher), null, -1);
        Activity first = current();
        long end = System.currentTimeMillis() + 15000;
        while (!first.isFinishing() && System.currentTimeMillis() < end) settle(300);
        settle(800);
        return current();
    }

    /** Waits, as the seller would, up to ms for the screen to show; true when it does. */
    public boolean waitFor(Class<? extends Activity> screen, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!screen.isInstance(current()) && System.currentTimeMillis() < end) settle(200);
        return screen.isInstance(current());
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Puts the phone away: every open screen is closed, as when the app's task is removed. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.remove(i);
            if (!c.get().isFinishing()) c.get().finish();
            c.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what the app posted to its main thread, and follows the screens it starts and finishes, until it is quiet for quietMs. */
    public void settle(long quietMs) throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        long tick = quietSince;
        while (System.currentTimeMillis() - quietSince < quietMs && System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            // The app's clock runs as the wall clock does, so its timers fire as on a phone.
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - tick));
            tick = now;
            busy |= talking();
            busy |= followStarts();
            busy |= dropFinished();
            reportToast();
            if (busy) quietSince = System.currentTimeMillis();
            else Thread.sleep(20);
        }
    }

    /** Whether the app is waiting on the network: one of its I/O threads is at work rather than parked. */
    private static boolean talking() {
        ThreadGroup all = Thread.currentThread().getThreadGroup();
        while (all.getParent() != null) all = all.getParent();
        Thread[] threads = new Thread[all.activeCount() + 16];
        int n = all.enumerate(threads, true);
        for (int i = 0; i < n; i++) {
            if (threads[i].getName().startsWith("RxIoScheduler") && threads[i].getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    private boolean followStarts() throws Exception {
        Activity parent = current();
        if (parent == null) return false;
        // Every start, from a screen or from the app, is logged here once with its request code.
        boolean any = false;
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(parent).getNextStartedActivityForResult()) != null) {
            launch(r.intent, parent, r.requestCode);
            any = true;
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return any;
    }

    private void launch(Intent intent, Activity parent, int requestCode) throws Exception {
        if (intent.getComponent() == null) {
            out.println("[phone] the app asks the system for: " + intent);
            return;
        }
        // As between processes on a phone, the new screen gets its own copy of what it was given.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        intent.setExtrasClassLoader(RuntimeEnvironment.getApplication().getClassLoader());
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        out.println("[phone] opens " + cls.getSimpleName());
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<Activity>) cls, intent);
        stack.add(c);
        if (requestCode >= 0) requestCodes.put(c.get(), requestCode);
        c.setup();
    }

    private boolean dropFinished() {
        boolean any = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            out.println("[phone] closes " + c.get().getClass().getSimpleName());
            c.pause().stop().destroy();
            Integer code = requestCodes.remove(c.get());
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                if (code != null) {
                    ShadowActivity child = shadowOf(c.get());
                    shadowOf(top.get()).callOnActivityResult(code, child.getResultCode(), child.getResultIntent());
                }
                top.restart().start().resume();
            }
            any = true;
        }
        return any;
    }

    private void reportToast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t != null && t != lastToast) {
            lastToast = t;
            out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The windows the seller can touch, top first: a popup, a dialog, then the screen. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) roots.add(popup.getContentView());
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** Finds a shown view by its id's name (name:N for the Nth one) or by its text. */
    public View find(String what) {
        String name = what;
        int nth = 1;
        int colon = what.lastIndexOf(':');
        if (colon > 0 && what.substring(colon + 1).matches("\\d+")) {
            name = what.substring(0, colon);
            nth = Integer.parseInt(what.substring(colon + 1));
        }
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (View root : roots()) {
            List<View> found = new ArrayList<>();
            collect(root, id, name, found);
            if (found.size() >= nth) return found.get(nth - 1);
        }
        return null;
    }

    private void collect(View v, int id, String text, List<View> found) {
        if (!v.isShown()) return;
        if ((id != 0 && v.getId() == id) || (v instanceof TextView && text.contentEquals(((TextView) v).getText()))) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, text, found);
        }
    }

    public boolean click(String what) throws Exception {
        View v = find(what);
        if (v == null) {
            out.println("[phone] nothing shown is called " + what);
            return false;
        }
        Rect shown = new Rect();
        if (!v.getGlobalVisibleRect(shown) || shown.height() < v.getHeight()) {
            // The seller scrolls it into sight first.
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        if (v.getGlobalVisibleRect(shown) && !shown.isEmpty()) {
            tap(v.getRootView(), v);
            frames(v.getRootView(), 40);
        } else {
            // Out of reach: a tap then does what a click does.
            View target = v;
            while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
                target = (View) target.getParent();
            }
            if (!target.isClickable() && target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int pos = list.getPositionForView(target);
                list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
            } else {
                target.performClick();
            }
        }
        settle(QUIET_MS);
        return true;
    }

    /** A finger drawn across the view, from right to left (to see what lies right) or back. */
    public boolean swipe(String what, boolean toLeft) throws Exception {
        return drag(what, toLeft ? 0.8f : 0.2f, 0.5f, toLeft ? 0.2f : 0.8f, 0.5f);
    }

    /** A finger drawn up the view (to see what lies below) or down it. */
    public boolean scroll(String what, boolean toSeeBelow) throws Exception {
        return drag(what, 0.5f, toSeeBelow ? 0.8f : 0.2f, 0.5f, toSeeBelow ? 0.2f : 0.8f);
    }

    /** Draws a finger across the view between two points given as fractions of its width and height. */
    private boolean drag(String what, float fromX, float fromY, float toX, float toY) throws Exception {
        View v = find(what);
        if (v == null) {
            out.println("[phone] nothing shown is called " + what);
            return false;
        }
        float w = v.getWidth();
        float h = v.getHeight();
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            touch(root, v, t, t + i * 10, action, w * (fromX + (toX - fromX) * i / 10), h * (fromY + (toY - fromY) * i / 10));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        frames(root, 60);
        settle(QUIET_MS);
        return true;
    }

    /** The screen keeps drawing while a view scrolls or slides on, which is what moves it. */
    private static void frames(View root, int count) {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Canvas screen = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < count; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(screen);
        }
    }

    /** Gives the window a touch at (x, y) of the view: raw coordinates on the screen, the event's own in the window, as the screen does. */
    private void touch(View root, View v, long downTime, long time, int action, float x, float y) {
        int[] inWindow = new int[2];
        int[] onScreen = new int[2];
        v.getLocationInWindow(inWindow);
        v.getLocationOnScreen(onScreen);
        MotionEvent e = MotionEvent.obtain(downTime, time, action, onScreen[0] + x, onScreen[1] + y, 0);
        e.offsetLocation(inWindow[0] - onScreen[0], inWindow[1] - onScreen[1]);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A finger's touch, down and up at the middle of the view, given to its window as the screen would. */
    private void tap(View root, View v) {
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(root, v, t, t, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        touch(root, v, t, t + 60, MotionEvent.ACTION_UP, x, y);
    }

    public boolean type(String what, String text) throws Exception {
        View v = find(what);
        if (!(v instanceof EditText)) {
            out.println("[phone] no field shown is called " + what);
            return false;
        }
        v.requestFocus();
        shadowOf(current()).setCurrentFocus(v);
        ((EditText) v).setText(text);
        settle(300);
        return true;
    }

    /** The keyboard's action key (search, done, ...) pressed in a field. */
    public boolean enter(String what) throws Exception {
        View v = find(what);
        if (!(v instanceof EditText)) {
            out.println("[phone] no field shown is called " + what);
            return false;
        }
        EditText field = (EditText) v;
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        settle(QUIET_MS);
        return true;
    }

    public void back() throws Exception {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) dialog = d;
        if (popup != null && popup.isShowing()) popup.dismiss();
        else if (dialog != null) dialog.onBackPressed();
        else if (current() != null) current().onBackPressed();
        settle(QUIET_MS);
    }

    /** Prints what the screen shows: its visible texts and view ids, and writes it as a PNG. */
    public String show() throws Exception {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("== ").append(a == null ? "(no screen)" : a.getClass().getSimpleName()).append('\n');
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) describe(roots.get(i), sb);
        out.print(sb);
        if (a != null && shots != null) {
            View decor = a.getWindow().getDecorView();
            if (decor.getWidth() > 0 && decor.getHeight() > 0) {
                Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(b));
                shots.mkdirs();
                File f = new File(shots, String.format("%02d-%s.png", ++shotCount, a.getClass().getSimpleName()));
                try (FileOutputStream os = new FileOutputStream(f)) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                out.println("[phone] picture: " + f.getPath());
            }
        }
        return sb.toString();
    }

    private void describe(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = "#" + v.getResources().getResourceEntryName(v.getId());
            } catch (Exception ignored) {
                id = "";
            }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            if (text.isEmpty() && t.getHint() != null) text = "(" + t.getHint() + ")";
            if (!text.isEmpty() || !id.isEmpty()) sb.append("  ").append(id).append(id.isEmpty() ? "" : " ").append('"').append(text).append("\"\n");
        } else if (!id.isEmpty() && !id.startsWith("#android:") && !(v instanceof ViewGroup && id.matches("#(content|action_bar.*|decor.*)"))) {
            sb.append("  ").append(id).append(" [").append(v.getClass().getSimpleName()).append("]\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), sb);
        }
    }
}
