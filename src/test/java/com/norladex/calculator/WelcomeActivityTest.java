/*
 * Robolectric tests of the welcome screen's start-up path: the consent dialog on a first run, the
 * config fetch from a LocalServer, the copy of that config into the "ad_config" preferences, and
 * the single hand-off to MainActivity. Each test builds the activity after it has set up
 * preferences, the served response and the splash failure flags, because the activity reads them
 * while it starts. The `server` field and the static failNextLoad flags outlive a test, so stop()
 * clears them after every test.
 */
package com.norladex.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.network.JsonConfig;
import app.privacy.PrivacyDialog;

import com.baidu.mobads.sdk.api.SplashAd;
import com.kwad.sdk.api.KsLoadManager;
import com.norladex.calculator.activity.MainActivity;
import com.norladex.calculator.activity.WebViewActivity;
import com.norladex.calculator.activity.WelcomeActivity;
import com.norladex.calculator.support.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * With "Open" false no splash ad is shown. The other values are the ones the first test
     * expects copied into preferences: BookInsertTimes 4 becomes insert_times 4, and
     * KSInsertProbability 30, BDPageProbability 40 and KSGuideProbability 50 become the matching
     * *_probability ints.
     */
    private static final String ADS_OFF = "{\"adConfig\":{\"Open\":false,\"GuideOpen\":true,"
            + "\"BookInsertOpen\":true,\"BookInsertTimes\":4},\"adProbability\":"
            + "{\"KSInsertProbability\":30,\"BDPageProbability\":40,\"KSGuideProbability\":50}}";
    /**
     * Splash on with two guide weights of 50 each, so either splash source may be tried first; the
     * fallback test makes both fail.
     */
    private static final String SPLASH_ON = "{\"adConfig\":{\"Open\":true,\"GuideOpen\":true},"
            + "\"adProbability\":{\"KSGuideProbability\":50,\"BDGuideProbability\":50}}";

    /**
     * Set by each test that serves a config; null if a test fails before creating it, hence the
     * null check in stop().
     */
    private LocalServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        // The flags are static and a load clears them, so a test that ends before a load would
        // otherwise leave the next test's first load failing.
        KsLoadManager.failNextLoad = false;
        SplashAd.failNextLoad = false;
    }

    /**
     * Opens the same named private preference files the activity writes, so tests can seed them
     * before start-up and read them afterwards.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Waits for the welcome screen to open the next activity, and checks it opens only that one. */
    private static Intent awaitNextStarted(WelcomeActivity activity) throws Exception {
        // getNextStartedActivity hands each recorded start out once and then returns null, so the
        // one-element array keeps the first non-null result the polling lambda sees.
        ShadowActivity shadow = shadowOf(activity);
        Intent[] next = new Intent[1];
        // The start happens after the background config fetch, so this polls rather than checking
        // once.
        LocalServer.waitFor(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertOpenedMainOnce(WelcomeActivity activity) throws Exception {
        Intent next = awaitNextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Runs ten seconds of delayed main-looper work, so any later callback that would start
        // another screen gets its chance before the final null check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void firstRunAsksConsentThenFetchesConfigAndWithAdsOffOpensMain() throws Exception {
        // Serves the ads-off config at "/config" for the fetch that follows consent.
        server = new LocalServer().serve("/config", ADS_OFF);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be dismissed without a choice.
        assertFalse(shadowOf(dialog).isCancelable());

        // the first link opens the service agreement
        Spanned message = (Spanned) dialog.messageView.getText();
        // links[0] is expected to cover the first bracketed agreement title in the message.
        ClickableSpan[] links = message.getSpans(0, message.length(), ClickableSpan.class);
        assertEquals("《服务协议》", message.subSequence(message.getSpanStart(links[0]),
                message.getSpanEnd(links[0])).toString());
        links[0].onClick(dialog.messageView);
        // The span click starts WebViewActivity at once, with the title extra being the link text
        // without its brackets.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("服务协议", page.getStringExtra("title"));

        // Disagreeing only shows the custom toast layout (text in R.id.toast_message). The dialog
        // stays up and private_agree stays false.
        dialog.disagreeButton.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals("同意后可继续使用", toast.getText().toString());
        assertTrue(dialog.isShowing());
        assertFalse(prefs("app").getBoolean("private_agree", false));

        // Agreeing dismisses the dialog, stores private_agree and only then lets the fetch and the
        // hand-off to MainActivity go ahead.
        dialog.agreeButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs("app").getBoolean("private_agree", false));
        assertOpenedMainOnce(activity);

        SharedPreferences ad = prefs("ad_config");
        assertFalse(ad.getBoolean("open_ad", true));
        assertTrue(ad.getBoolean("open_insert_ad", false));
        assertEquals(4, ad.getInt("insert_times", 0));
        assertEquals(30, ad.getInt("ks_insert_probability", 0));
        assertEquals(40, ad.getInt("bd_page_probability", 0));
        assertEquals(50, ad.getInt("ks_guide_probability", 0));
        // JsonConfig.config holds the whole parsed response, not only the values copied into
        // preferences.
        assertEquals(4, JsonConfig.config.getJSONObject("adConfig").getInt("BookInsertTimes"));
        // With "Open" false nothing is added to the ad container.
        assertEquals(0, activity.binding.adContainer.getChildCount());
    }

    @Test
    public void laterRunSkipsDialogAndFailedFetchKeepsStoredConfig() throws Exception {
        // commit() writes synchronously before the activity is built, so start-up sees consent and
        // shows no dialog.
        prefs("app").edit().putBoolean("private_agree", true).commit();
        prefs("ad_config").edit().putBoolean("open_ad", false).putInt("insert_times", 7).commit();
        // An HTTP 500 with an empty body. The stored values 7 and false must come through
        // untouched.
        server = new LocalServer().serve("/config", 500, new byte[0]);

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertOpenedMainOnce(activity);
        assertEquals(7, prefs("ad_config").getInt("insert_times", 0));
        assertFalse(prefs("ad_config").getBoolean("open_ad", true));
    }

    @Test
    public void failingSplashSourceFallsBackToTheOtherThenMain() throws Exception {
        prefs("app").edit().putBoolean("private_agree", true).commit();
        server = new LocalServer().serve("/config", SPLASH_ON);
        // Each load that fails clears its own flag, so both flags reading false afterwards shows
        // that both sources were tried.
        KsLoadManager.failNextLoad = true;
        SplashAd.failNextLoad = true;

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertOpenedMainOnce(activity);
        // whichever source went first failed, and the other was tried before giving up
        assertFalse(KsLoadManager.failNextLoad);
        assertFalse(SplashAd.failNextLoad);
        // Each tried splash type leaves adTypes; an empty list means no source was left before
        // MainActivity opened.
        assertTrue(activity.adTypes.isEmpty());
    }
}
