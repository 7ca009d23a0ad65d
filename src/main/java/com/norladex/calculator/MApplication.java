/*
 * Sets up process-wide state at start: the application object under four static names, a private
 * preferences file, a crash handler that keeps the previous default handler, and Bugly's upgrade
 * check, whose listener opens UpgradeActivity. The ad SDKs start here only when privacy consent is
 * already stored; otherwise they are not started in onCreate.
 */
package com.norladex.calculator;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.crash.CrashHandler;
import app.network.AdSdkInitCallback;
import app.network.AppUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.norladex.calculator.activity.UpgradeActivity;
import com.tencent.bugly.beta.Beta;

/**
 * The application object, kept under each name its callers use.
 */
public class MApplication extends Application {
    public static MApplication application;
    public static MApplication app;
    public static MApplication instance;
    public static MApplication appContext;
    public SharedPreferences prefs;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All four fields point to this one object and stay null until onCreate runs, so
        // getAppContext returns null before then.
        application = app = instance = appContext = this;
        prefs = getSharedPreferences("app", MODE_PRIVATE);
        CrashHandler.instance = new CrashHandler();
        // The old default handler is read before the new one is installed; swapping these steps
        // would store the crash handler as its own default.
        CrashHandler.instance.context = this;
        CrashHandler.instance.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
        Beta.init(this, getString(R.string.server_url));
        Beta.upgradeListener = (ret, strategy, isManual, isSilence) -> {
            Intent intent = new Intent(this, UpgradeActivity.class);
            intent.putExtra("upgradeType", strategy.upgradeType);
            // The application context is not an activity, so starting an activity from it needs
            // NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        };
        if (AppUtils.isPrivacyAgreed(this)) {
            initSdks();
        }
    }

    /** Starts the ad SDKs; only once the user has agreed to the privacy terms. */
    public void initSdks() {
        TTAdSdk.init(this, new TTAdConfig.Builder().build(), new AdSdkInitCallback());
        KsAdSDK.init(this, new SdkConfig.Builder().build());
    }
}
