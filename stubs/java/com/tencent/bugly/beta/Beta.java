// Stand-in for Bugly's upgrade module (Bugly's upgrade SDK is not available from a registry):
// checkUpgrade asks the app's own server (here stubs/server, GET <server>upgrade) for the upgrade
// description, and when its versionCode is above the app's calls upgradeListener on the main
// thread; startDownload starts, pauses or resumes the real download of the file it names, and once
// complete opens the file for installing.
package com.tencent.bugly.beta;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Beta {
    public static UpgradeListener upgradeListener;

    private static Context context;
    private static String serverUrl;
    private static UpgradeInfo upgradeInfo;
    private static DownloadTask task;
    private static DownloadListener downloadListener;

    /** serverUrl ends with '/'; the upgrade description is at serverUrl + "upgrade". */
    public static void init(Context appContext, String server) {
        context = appContext.getApplicationContext();
        serverUrl = server;
    }

    public static void checkUpgrade() {
        if (context == null) {
            return;
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection =
                        (HttpURLConnection) new URL(serverUrl + "upgrade").openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }
                JSONObject json;
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    json = new JSONObject(out.toString("UTF-8"));
                }
                UpgradeInfo info = new UpgradeInfo();
                info.title = json.optString("title");
                info.versionName = json.optString("versionName");
                info.versionCode = json.optInt("versionCode");
                info.fileSize = json.optLong("fileSize");
                info.publishTime = json.optString("publishTime");
                info.newFeature = json.optString("newFeature");
                info.apkUrl = new URL(new URL(serverUrl), json.optString("apkUrl")).toString();
                info.upgradeType = json.optInt("upgradeType", 1);
                PackageInfo own = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (info.versionCode <= own.versionCode) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    upgradeInfo = info;
                    task = null;
                    if (upgradeListener != null) {
                        upgradeListener.onUpgrade(0, info, true, false);
                    }
                });
            } catch (Exception e) {
                // no server or no description: nothing to offer
            }
        }, "upgrade-check").start();
    }

    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public static DownloadTask getStrategyTask() {
        if (task == null && upgradeInfo != null) {
            File dir = new File(context.getCacheDir(), "upgrade");
            task = new DownloadTask(upgradeInfo.apkUrl,
                    new File(dir, "upgrade-" + upgradeInfo.versionCode + ".apk"),
                    upgradeInfo.fileSize, () -> downloadListener);
        }
        return task;
    }

    public static DownloadTask startDownload() {
        DownloadTask t = getStrategyTask();
        switch (t.getStatus()) {
            case DownloadTask.DOWNLOADING:
                t.pause();
                break;
            case DownloadTask.COMPLETE:
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(Uri.fromFile(t.getSaveFile()),
                        "application/vnd.android.package-archive");
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(install);
                break;
            default:
                t.download();
                break;
        }
        return t;
    }

    public static void cancelDownload() {
        if (task != null) {
            task.delete();
        }
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }
}
