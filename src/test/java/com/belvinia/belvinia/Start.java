package com.belvinia.belvinia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The start command: runs the program as its host does, under Robolectric. Starts the stand-in
 * backend on 127.0.0.1, points the app's {@code custom_url} setting at it, creates the application and
 * the launcher activity (or {@code -Dstart.activity}), then runs the steps of {@code -Dstart.steps},
 * printing the screen's text and saving a PNG after each. Activities that a step starts are followed.
 *
 * <pre>
 * mvn -q test -Dtest=Start -Dstart.activity=com.belvinia.belvinia.ui.onboarding.LoginActivity \
 *   -Dstart.extras=key=value -Dstart.steps="type:email=a@b.c;click:login;wait:2000;back"
 * </pre>
 * Steps: {@code type:<id>=<text>}, {@code click:<id>}, {@code menu:<id>}, {@code drawer:<id>},
 * {@code back}, {@code wait:<ms>}. Ids are resource entry names of the app or of a library.
 * {@code -Dstart.signup=email:password} signs a user up on the stand-in backend first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File out = new File(System.getProperty("start.out", "target/start"));
    private int shot;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        Backends.host();
        Context app = RuntimeEnvironment.getApplication();
        String signup = System.getProperty("start.signup", "");
        if (!signup.isEmpty()) {
            Backends.signUp(signup.substring(0, signup.indexOf(':')), signup.substring(signup.indexOf(':') + 1));
        }
        open(launchIntent(app));
        report("start");
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) continue;
            step(step.trim());
            report(step.trim());
        }
    }

    private Intent launchIntent(Context app) throws ClassNotFoundException {
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(app, Class.forName(name));
        if (intent == null) throw new IllegalStateException("no launcher activity: give -Dstart.activity");
        for (String kv : System.getProperty("start.extras", "").split(",")) {
            int eq = kv.indexOf('=');
            if (eq > 0) intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.push(c);
        c.setup();
        settle(300);
    }

    private Activity current() {
        return stack.peek().get();
    }

    private void step(String step) throws Exception {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        Activity a = current();
        if (step.startsWith("type:")) {
            String id = arg.substring(0, arg.indexOf('='));
            ((TextView) find(a, id)).setText(arg.substring(arg.indexOf('=') + 1));
        } else if (step.startsWith("click:")) {
            find(a, arg).performClick();
        } else if (step.startsWith("menu:")) {
            a.onOptionsItemSelected(new RoboMenuItem(id(a, arg)));
        } else if (step.startsWith("drawer:")) {
            DrawerLayout drawer = firstOf(a.getWindow().getDecorView(), DrawerLayout.class);
            if (drawer != null) drawer.openDrawer(GravityCompat.START);
            settle(300);
            View item = a.getWindow().getDecorView().findViewById(id(a, arg));
            if (item != null) item.performClick();
            else a.onOptionsItemSelected(new RoboMenuItem(id(a, arg)));
        } else if (step.equals("back")) {
            a.onBackPressed();
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(arg));
            return;
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle(500);
    }

    /** Runs the main looper, follows started activities and drops finished ones. */
    private void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Application app = RuntimeEnvironment.getApplication();
            Intent next = stack.isEmpty() ? null : shadowOf(current()).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    open(next);
                } catch (ClassNotFoundException e) {
                    System.out.println("cannot open " + next.getComponent().getClassName());
                }
            }
            while (stack.size() > 1 && current().isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().resume();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    private void report(String step) throws Exception {
        Activity a = current();
        View root = a.getWindow().getDecorView();
        System.out.println("== " + step + " -> " + a.getClass().getName());
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.print(text);
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File png = new File(out, String.format("%02d.png", shot++));
        try (FileOutputStream o = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("(picture: " + png.getPath() + ")");
    }

    private static void collect(View v, StringBuilder text) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if (t != null && t.length() > 0) text.append("  ").append(t).append('\n');
            else if (hint != null && hint.length() > 0) text.append("  [").append(hint).append("]\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), text);
        }
    }

    private static <T> T firstOf(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = firstOf(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int id(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    private static View find(Activity a, String name) {
        View v = a.getWindow().getDecorView().findViewById(id(a, name));
        if (v == null) throw new IllegalArgumentException("no view " + name + " on " + a.getClass().getSimpleName());
        return v;
    }
}
