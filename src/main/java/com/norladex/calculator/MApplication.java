package com.norladex.calculator;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.network.AdSdkInitCallback;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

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
        application = app = instance = appContext = this;
        prefs = getSharedPreferences("app", MODE_PRIVATE);
    }

    /** Starts the ad SDKs; only once the user has agreed to the privacy terms. */
    public void initSdks() {
        TTAdSdk.init(this, new TTAdConfig.Builder().build(), new AdSdkInitCallback());
        KsAdSDK.init(this, new SdkConfig.Builder().build());
    }
}
