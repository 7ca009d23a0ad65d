/*
 * Runs the launch screen. Without stored consent it shows a privacy dialog that cannot be
 * cancelled; with consent it fetches the remote config, stores its switches and weights in
 * ad_config, then tries a splash. Each try picks one untried source by weight: Kuaishou loads
 * through a listener, and Baidu also gets a five-second timer that leaves for the main screen.
 * Every exit goes through jumpToMain, whose jumped flag lets only the first request open
 * MainActivity, and onDestroy cancels the timer, queued jumps and the Baidu ad.
 */
package com.norladex.calculator.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.network.AppUtils;
import app.network.InstanceHolder;
import app.network.JsonConfig;
import app.network.ResponseToTextMapper;
import app.network.RetrofitFactory;
import app.privacy.PrivacyDialog;
import app.session.Callback;
import app.session.observer.AbstractObserver;
import app.splash.BaiduSplashListener;
import app.splash.GuideDialogListener;
import app.splash.SplashAdLoadListener;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.norladex.calculator.R;
import com.norladex.calculator.ad.AnalyzeUrl;
import com.norladex.calculator.base.BaseActivity;
import com.norladex.calculator.bean.ConfigBean;
import com.norladex.calculator.databinding.ActivityWelcomeBinding;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Launcher: asks for privacy consent on first run, then fetches the remote config, shows a splash
 * ad picked by weight (Kuaishou 1, Baidu 2) and opens MainActivity once.
 */
public class WelcomeActivity extends BaseActivity<Callback> {

    public ActivityWelcomeBinding binding;
    /** Ad sources not yet tried for this start. */
    public List<Integer> adTypes = new ArrayList<>();
    /** Cancelled once the Baidu splash shows; otherwise ends the wait for it. */
    public Timer timeoutTimer;
    /** Seconds left on the splash countdown. */
    public long secondsLeft;
    /**
     * Set only in the Baidu branch and kept so onDestroy can release it.
     */
    public SplashAd baiduSplashAd;
    /**
     * Set by the first jumpToMain and never cleared.
     */
    public boolean jumped;
    /**
     * Bound to the main looper, so delayed jumps run on the UI thread; onDestroy empties its
     * queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public Callback createPresenter() {
        // No presenter: this screen drives its own flow.
        return null;
    }

    @Override
    public void initBeforeCreate() {
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        if (AppUtils.isPrivacyAgreed(this)) {
            decideNextStep();
        } else {
            PrivacyDialog dialog = new PrivacyDialog(this);
            // Back presses and outside taps cannot close the dialog, so the flow waits for a
            // button.
            dialog.setCancelable(false);
            dialog.listener = new GuideDialogListener(this, dialog);
            dialog.show();
        }
    }

    /** Fetches the remote config into ad_config, then the splash; a failed fetch keeps the old. */
    public void decideNextStep() {
        // Text arrives on the main thread, so the splash is always loaded from the UI thread.
        new RetrofitFactory().request(new AnalyzeUrl(getString(R.string.server_url) + "config",
                        AnalyzeUrl.UrlMode.DEFAULT, null))
                .flatMap(new ResponseToTextMapper(InstanceHolder.instance))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractObserver<String>() {
                    @Override
                    public void onNext(String text) {
                        try {
                            saveConfig(text);
                        } catch (Exception e) {
                            // not a config: what is stored stays
                        }
                        showSplash();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch still shows the splash, using what ad_config already
                        // holds or the defaults.
                        showSplash();
                    }
                });
    }

    public void saveConfig(String text) throws Exception {
        // Both parses run before anything is stored, so text that either rejects leaves JsonConfig
        // and ad_config as they were.
        JSONObject json = new JSONObject(text);
        ConfigBean bean = new Gson().fromJson(text, ConfigBean.class);
        JsonConfig.config = json;
        SharedPreferences.Editor editor = getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit();
        ConfigBean.AdConfigBean adConfig = bean.getAdConfig();
        // A missing section keeps the earlier stored values for its keys rather than clearing
        // them.
        if (adConfig != null) {
            editor.putBoolean("open_ad", adConfig.isOpen());
            editor.putBoolean("open_guide_ad", adConfig.isGuideOpen());
            editor.putBoolean("open_page_ad", adConfig.isBookPageOpen());
            editor.putBoolean("open_insert_ad", adConfig.isBookInsertOpen());
            editor.putInt("insert_times", adConfig.getBookInsertTimes());
        }
        ConfigBean.AdProbabilityBean p = bean.getAdProbability();
        if (p != null) {
            editor.putInt("ks_guide_probability", p.getKSGuideProbability());
            editor.putInt("bd_guide_probability", p.getBDGuideProbability());
            editor.putInt("smo_insert_probability", p.getSMOInsertProbability());
            editor.putInt("ks_insert_probability", p.getKSInsertProbability());
            editor.putInt("bd_insert_probability", p.getBDInsertProbability());
            editor.putInt("csj_insert_probability", p.getCSJInsertProbability());
            editor.putInt("smo_page_probability", p.getSMOPageProbability());
            editor.putInt("ks_page_probability", p.getKSPageProbability());
            editor.putInt("bd_page_probability", p.getBDPageProbability());
            editor.putInt("csj_page_probability", p.getCSJPageProbability());
        }
        // apply writes to disk in the background, but the in-memory preferences that showSplash
        // reads next already hold these values.
        editor.apply();
    }

    /** With ads and the splash switched on, tries the sources with a weight above 0. */
    public void showSplash() {
        SharedPreferences prefs = getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // open_ad defaults to on and open_guide_ad to off, so with no stored config no splash is
        // tried.
        if (!prefs.getBoolean("open_ad", true) || !prefs.getBoolean("open_guide_ad", false)) {
            jumpToMain();
            return;
        }
        adTypes.clear();
        if (prefs.getInt("ks_guide_probability", 20) > 0) {
            adTypes.add(1);
        }
        if (prefs.getInt("bd_guide_probability", 20) > 0) {
            adTypes.add(2);
        }
        loadAdByProbability();
    }

    /** Picks one of the untried sources by its guide weight, drops it from adTypes and loads it. */
    public void loadAdByProbability() {
        // A timer left from an earlier Baidu attempt is cancelled so it cannot end this attempt.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        SharedPreferences prefs = getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // Slot 0 is unused so weights[type] can index by the source numbers 1 and 2.
        int[] weights = {0, prefs.getInt("ks_guide_probability", 20), prefs.getInt("bd_guide_probability", 20)};
        int total = 0;
        for (Integer type : adTypes) {
            total += weights[type];
        }
        // An empty adTypes gives a total of 0, and the main screen opens.
        if (total <= 0) {
            jumpToMain();
            return;
        }
        // rand runs from 1 to total. With Kuaishou 20 and Baidu 40, total is 60: rand 1 to 20
        // picks Kuaishou, and 21 to 60 passes 20 and picks Baidu.
        int rand = new Random().nextInt(total) + 1;
        // This is only a fallback: the last range ends at total, so the loop always picks a source
        // before it ends.
        int picked = adTypes.get(adTypes.size() - 1);
        int current = 0;
        for (Integer type : adTypes) {
            if (rand <= current + weights[type]) {
                picked = type;
                break;
            }
            current += weights[type];
        }
        // Removes by value; remove(int) would treat 1 or 2 as a position.
        adTypes.remove(Integer.valueOf(picked));
        if (picked == 1) {    // 快手开屏
            KsScene scene = new KsScene.Builder(9099000011L).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashAdLoadListener(this));
        } else {    // 百度开屏
            // If the Baidu splash has not shown within 5000 ms the timer leaves; its task runs off
            // the UI thread, hence runOnUiThread.
            timeoutTimer = new Timer();
            timeoutTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> jumpUnlessFinishing(WelcomeActivity.this));
                }
            }, 5000);
            baiduSplashAd = new SplashAd(this, "8085154", new RequestParameters.Builder().build(),
                    new BaiduSplashListener(this));
            baiduSplashAd.loadAndShow(binding.adContainer);
        }
    }

    public void scheduleJump(long delayMillis) {
        // Queued on the main handler; onDestroy drops it if the screen is destroyed first.
        handler.postDelayed(this::jumpToMain, delayMillis);
    }

    /** Leaves for the main screen unless this screen is already on its way out. */
    public static void jumpUnlessFinishing(WelcomeActivity activity) {
        // Stops the timer from starting MainActivity after this screen has already begun to close.
        if (!activity.isFinishing()) {
            activity.jumpToMain();
        }
    }

    /** Opens MainActivity once, however many ad callbacks ask for it. */
    public void jumpToMain() {
        if (jumped) {
            return;
        }
        jumped = true;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, so a queued scheduleJump cannot open
        // MainActivity after destroy.
        handler.removeCallbacksAndMessages(null);
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        // Null unless the Baidu branch ran.
        if (baiduSplashAd != null) {
            baiduSplashAd.destroy();
        }
    }
}
