/*
 * Covers two app-wide behaviours under Robolectric. In the first, an upgrade check answered by a
 * local server that offers a newer version opens the upgrade activity, whose start button
 * downloads the file and then opens it for install. In the second, the crash handler the app
 * installs writes one log file for an uncaught exception and passes the exception on to the
 * handler stored in it.
 */
package com.norladex.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.norladex.calculator.activity.UpgradeActivity;
import com.norladex.calculator.support.LocalServer;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpgradeAndCrashTest {

    @Test
    public void newerVersionOpensDialogThatDownloadsAndInstalls() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The JSON gives the dialog texts and an apk path relative to the server; the apk is 40000
        // zero bytes, which matches fileSize.
        LocalServer server = new LocalServer()
                .serve("/upgrade", "{\"title\":\"新版\",\"versionName\":\"2.0\",\"versionCode\":2,"
                        + "\"fileSize\":40000,\"publishTime\":\"2024-06-01\",\"newFeature\":\"修复\","
                        + "\"apkUrl\":\"upgrade/calculator-2.apk\",\"upgradeType\":2}")
                .serve("/upgrade/calculator-2.apk", 200, new byte[40000]);
        try {
            Beta.checkUpgrade();
            List<Intent> started = new ArrayList<>();
            // Polls until a start intent appears; add returns true, so the lambda reports success
            // as soon as one is captured.
            LocalServer.waitFor(() -> {
                Intent next = app.getNextStartedActivity();
                return next != null && started.add(next);
            });
            Intent intent = started.get(0);
            assertEquals(UpgradeActivity.class.getName(), intent.getComponent().getClassName());
            UpgradeActivity activity =
                    Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
            assertEquals("新版", activity.binding.title.getText().toString());
            assertEquals("版本：2.0", activity.binding.version.getText().toString());
            // 40000 / 1024 = 39.0625, shown with two decimals as 39.06K.
            assertEquals("包大小：39.06K", activity.binding.size.getText().toString());
            assertEquals("修复", activity.binding.content.getText().toString());
            // a forced update (type 2) hides cancel
            assertEquals(View.GONE, activity.binding.cancel.getVisibility());
            assertEquals("开始下载", activity.binding.start.getText().toString());

            activity.binding.start.performClick();
            // The wait ends only when the task reports COMPLETE and the button has switched to the
            // install label, so both the download and the UI update have happened.
            LocalServer.waitFor(() -> Beta.getStrategyTask().getStatus() == DownloadTask.COMPLETE
                    && "安装".contentEquals(activity.binding.start.getText()));
            assertEquals("39.06K", activity.binding.progress.getText().toString());
            // completion goes on to install the file
            Intent install = app.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            // The opened file must hold all 40000 bytes served.
            assertEquals(40000, new File(install.getData().getPath()).length());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop();
        }
    }

    @Test
    public void uncaughtExceptionWritesLogAndIsHandedOn() throws Exception {
        // The handler set when the app started must be a CrashHandler. Its defaultHandler field is
        // then swapped for a recorder, so the passed-on exception lands in the list.
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof app.crash.CrashHandler);
        List<Throwable> handedOn = new ArrayList<>();
        ((app.crash.CrashHandler) installed).defaultHandler = (t, e) -> handedOn.add(e);

        RuntimeException boom = new RuntimeException("boom");
        Thread thread = new Thread(() -> {
            throw boom;
        });
        thread.start();
        // The uncaught handler runs on the dying thread before join returns, so the log and the
        // list are ready here.
        thread.join();

        assertSame(boom, handedOn.get(0));
        MApplication context = MApplication.application;
        List<File> logs = new ArrayList<>();
        // The log may sit under a crash folder in either cache directory; getExternalCacheDir can
        // return null, hence the check.
        for (File dir : new File[]{context.getExternalCacheDir(), context.getCacheDir()}) {
            File[] files = dir == null ? null : new File(dir, "crash").listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.getName().matches("crash-\\d{4}-\\d\\d-\\d\\d-\\d\\d-\\d\\d-\\d\\d-\\d+\\.log")) {
                        logs.add(f);
                    }
                }
            }
        }
        // Exactly one file across both folders must match the timestamped name pattern.
        assertEquals(1, logs.size());
        String log = new String(Files.readAllBytes(logs.get(0).toPath()), "UTF-8");
        assertTrue(log.contains("versionName=1.0"));
        assertTrue(log.contains("MODEL="));
        assertTrue(log.contains("java.lang.RuntimeException: boom"));
    }
}
