/*
 * Drives the app under Robolectric from a plain main method: main runs the nested Host class
 * through JUnitCore. Host's single test keeps a stack of activity controllers that mirrors the
 * app's back stack while the main looper is advanced in 50 ms steps. After the time given by the
 * start.seconds property, it prints the top activity's visible texts, any dialog that is showing
 * and the latest toast, then draws the window to the file named by start.png. Both properties must
 * be set before main runs.
 */
package com.norladex.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The host's start, as a phone would do it: launches the manifest's launcher activity in the
 * application class, lets the main looper run (starting any activity the app starts, dropping
 * the ones it finishes), then prints what the screen shows and saves a PNG of the window.
 * It clicks nothing. Run by the README's start command; not a test.
 */
public class AppStart {
    public static void main(String[] args) {
        // Set before runClasses so the runner sees it when it starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit code is 0 only when the test passed, so a calling script can tell that a start
        // failed; failure traces go to stderr just above.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public static class Host {
        @Test
        public void start() throws Exception {
            // Unboxing throws if the property is missing.
            long seconds = Long.getLong("start.seconds");
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            stack.push(launch(launch));
            // Each pass sleeps 50 ms of real time and idles the looper by 50 ms of simulated time,
            // so posted delays and work on other threads both get to run. Only one newly started
            // activity is taken per pass.
            for (long waited = 0; waited < seconds * 1000; waited += 50) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Intents without a component are consumed and skipped.
                if (next != null && next.getComponent() != null) {
                    stack.peek().pause().stop();
                    stack.push(launch(next));
                }
                // The stack never drops below one, so a finishing launcher stays on top and is
                // reported as finishing.
                while (stack.size() > 1 && stack.peek().get().isFinishing()) {
                    stack.pop().pause().stop().destroy();
                    // The activity under the popped one is restarted and resumed, as on a device
                    // after back.
                    stack.peek().restart().resume();
                }
            }
            Activity top = stack.peek().get();
            System.out.println("Top activity: " + top.getClass().getName()
                    + (top.isFinishing() ? " (finishing)" : ""));
            View window = top.getWindow().getDecorView();
            printTexts(window);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog on top:");
                window = dialog.getWindow().getDecorView();
                printTexts(window);
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
            }
            save(top.getWindow().getDecorView(), dialog != null && dialog.isShowing() ? window : null);
        }

        private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        }

        private static void printTexts(View view) {
            // Returning here also skips the whole subtree of a hidden view.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }

        /** Draws the activity's window, and a showing dialog centred over it, into a PNG. */
        private static void save(View window, View dialog) throws Exception {
            // createBitmap rejects a zero width or height, so a window not yet laid out still
            // yields a 1×1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()),
                    Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            window.draw(canvas);
            if (dialog != null) {
                // Half-alpha black dims the window behind the dialog before the dialog is drawn
                // centred.
                canvas.drawARGB(0x80, 0, 0, 0);
                canvas.translate((window.getWidth() - dialog.getWidth()) / 2f,
                        (window.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
            }
            String path = System.getProperty("start.png");
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + path);
        }
    }
}
