/*
 * Drives the app on its own under Robolectric. It starts the stub backend, builds the splash
 * activity, and then loops: it lets the paused main looper and real time run, saves a PNG and the
 * visible texts of the current screen, and builds whatever in-app activity that screen asked to
 * start. The loop ends when no such start request shows up within WAIT_MS of wall-clock time. Only
 * the newest screen is driven; earlier ones are left as they were.
 */
package com.ralmemex.sd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmemex.sd.presentation.splash.SplashActivity;
import com.ralmemex.sd.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * 启动示例（mvn -q test -Dtest=Start）：做宿主（Android）的那部分，不多做。启动后台替身，打开启动页，
 * 让启动页的延时过去，应用要求打开哪个页面就打开哪个，每个页面存成 target/screens/ 下的一张 PNG，
 * 并打印页面上的文字。应用不再打开新页面时结束。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Start {

    /**
     * An upper bound in wall-clock time: 8 s without an in-app start request ends the run.
     */
    private static final long WAIT_MS = 8000;

    @Test
    public void start() throws Exception {
        StubServer.ensureStarted();
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // n numbers the files in the order screens are visited, so they sort that way, e.g.
        // 01-SplashActivity.png for the first screen.
        for (int n = 1; screen != null; n++) {
            settle(1000);
            save(screen, new File(dir, String.format("%02d-%s.png", n, screen.getClass().getSimpleName())));
            Intent next = nextStarted(screen);
            // The next activity is built from the requested Intent, so its extras reach that
            // activity's onCreate.
            screen = next == null ? null : Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
    }

    /** 应用要求打开的下一个页面（本应用的 Activity）；等不到时为 null */
    private static Intent nextStarted(Activity screen) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            settle(20);
            // A start may be recorded either on the activity's shadow or on the application's, so
            // both are polled.
            for (Intent intent : new Intent[]{shadowOf(screen).getNextStartedActivity(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()}) {
                // getNextStartedActivity consumes each intent, so starts with no component or for
                // another package are dropped and polling goes on.
                if (intent != null && intent.getComponent() != null
                        && intent.getComponent().getPackageName().equals(screen.getPackageName())) {
                    return intent;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** 主线程的消息和后台的请求跑一会儿（主线程的时钟随真实时间前进，图片的淡入才走得完） */
    private static void settle(long ms) {
        // e.g. settle(1000) runs 50 rounds of idleFor(20 ms) plus a 20 ms sleep, which moves both
        // the looper clock and real time forward by about one second.
        for (long t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void save(Activity screen, File file) throws IOException {
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which is set by the screen qualifiers
        // on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("[screen] " + file.getPath() + ": " + String.join(" | ", texts));
    }

    private static void texts(View view, List<String> texts) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text takes precedence over a hint; an empty field that has a hint is printed in
            // parentheses, e.g. a hint of Password prints as (Password).
            if (text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null) {
                texts.add("(" + hint + ")");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
