/*
 * Shows a three-column grid of fourteen unit-conversion tools and, when an EventBus ChaPingBean
 * event with position 1 arrives, may load an interstitial ad from one of four ad SDKs.
 * MainSelectEvent checks the "ad_config" SharedPreferences switch and a count kept by AppUtils,
 * then fills pendingAdTypes and calls pickAndLoadAd. pickAndLoadAd chooses one type by weighted
 * random draw, records it in adType and starts that SDK's load. The static showInsertAd later
 * shows whichever ad object adType names. State is shared through public fields: the ad objects
 * and the flags gdtAdReady, gdtAdShown and ksAdLoading.
 */
package com.norladex.calculator.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ExpressAdListener;
import app.ads.FavoriteAdapterListener;
import app.ads.FeedbackListener;
import app.ads.FullScreenVideoListener;
import app.ads.GdtInterstitialListener;
import app.ads.GdtMediaListener;
import app.ads.InterAdDownloadListener;
import app.ads.InterstitialInteractionListener;
import app.ads.KsInterstitialListener;
import app.network.AppUtils;
import app.session.Callback;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.norladex.calculator.MApplication;
import com.norladex.calculator.R;
import com.norladex.calculator.activity.MainActivity;
import com.norladex.calculator.adapter.ShouCangAdapter;
import com.norladex.calculator.base.BaseFragment;
import com.norladex.calculator.bean.ChaPingBean;
import com.norladex.calculator.bean.ToolBean;
import com.norladex.calculator.databinding.FragmentShouCangBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

public class GengDuoFragment extends BaseFragment<Callback> {
    /**
     * Assigned in createView and set to null in onDestroyView; initListeners dereferences it, so
     * it must run while the view exists.
     */
    public FragmentShouCangBinding binding;
    /**
     * Nothing in this class loads it; showInsertAd shows it and then sets it to null, so a second
     * type-4 show does nothing until it is assigned again.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    public List<ToolBean> toolList = new ArrayList<>();
    public ShouCangAdapter adapter;
    public TTAdNative adNative;
    /**
     * Holds codes 1 to 4 from pickAndLoadAd; showInsertAd treats any other value, including the
     * default 0, as type 1.
     */
    public int adType;
    public ExpressInterstitialAd expressAd;
    public KsInterstitialAd ksInterstitialAd;
    public UnifiedInterstitialAD gdtInterstitialAd;
    public MainActivity activity;
    /**
     * Set only on the first-click branch; once true, every later event on this instance returns
     * early.
     */
    public boolean insertAdTriggered = false; // 标记插屏广告是否已经触发过
    public boolean setupDone = false; // 标记配置是否完成
    /**
     * Replaced with all four codes on each qualifying event; pickAndLoadAd removes zero-weight
     * types and the chosen type, and showInsertAd empties it.
     */
    public Set<Integer> pendingAdTypes = new HashSet<>(); // 待加载的广告类型集合
    /**
     * Keys are the same type codes; values are reread from preferences on each pickAndLoadAd call.
     */
    public HashMap<Integer, Integer> adProbabilities = new HashMap<>(); // 广告概率Map
    public boolean gdtAdReady; // 广点通广告是否准备好

    /**
     * While true, picking type 3 still removes it and sets adType but sends no new request.
     */
    public boolean ksAdLoading = false; // 快手广告正在加载中

    /**
     * Reset to false whenever a new UnifiedInterstitialAD is built; showInsertAd shows only while
     * it is false.
     */
    public boolean gdtAdShown; // 广点通广告是否已显示（防止重复show）

    /**
     * Runs on the main thread. Example: with open_insert_ad true and a stored count of 0, the
     * event raises the count to 1 and shows nothing; a later event with count 1 and insert_times 3
     * loads an ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainSelectEvent(ChaPingBean code) {
        if (code.getPosition() == 1) {
            // 只处理一次插屏广告（防止重复触发）
            if (insertAdTriggered) return;

            // 读取插屏广告开关配置
            Context context = MApplication.app;
            SharedPreferences adPrefs = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
            // A missing key reads as false, so no ad work happens until the switch is stored.
            boolean useNewInterstitialAd = adPrefs.getBoolean("open_insert_ad", false);

            if (useNewInterstitialAd) {
                // A count of 0 marks the first click.
                if (AppUtils.getInsertBooklistTimes(MApplication.app) == 0) {
                    insertAdTriggered = true;
                    AppUtils.setInsertBooklistTimes(MApplication.app, AppUtils.getInsertBooklistTimes(MApplication.app) + 1);
                    // 点击第一次不出广告
                } else {
                    // 读取配置次数
                    SharedPreferences adPrefs2 = MApplication.app.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
                    // Defaults to 3 when the key is absent.
                    int configTimes = adPrefs2.getInt("insert_times", 3);
                    // The comparison is inclusive: with 3, counts 1, 2 and 3 all load an ad.
                    if (AppUtils.getInsertBooklistTimes(MApplication.app) <= configTimes) {
                        // 处理插屏广告
                        pendingAdTypes = new HashSet<Integer>() {{
                            add(1); // 广点通插屏广告
                            add(3); // 快手插屏广告
                            add(2); // 百度插屏广告
                            add(4); // 穿山甲插屏广告
                        }};
                        pickAndLoadAd();
                        // Set after pickAndLoadAd returns, including when it returned early
                        // because the total weight was 0.
                        setupDone = true;
                    }
                }
            }
        }
    }

    @Override
    public Callback createPresenter() {
        // No presenter is used; the fragment handles its own logic.
        return null;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflates and builds the binding by hand, failing fast with the resource name if the
        // RecyclerView is absent from the layout.
        View view = inflater.inflate(R.layout.fragment_shou_cang, container, false);
        int id = R.id.recycler_view;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new FragmentShouCangBinding((LinearLayout)view, recyclerView);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // Registered with each new view, as onDestroyView unregisters.
        EventBus.getDefault().register(this);
        // Each ToolBean takes an icon resource id, a label and a 1-based tool number. The list is
        // cleared first, so a rebuilt view shows each tool once.
        toolList.clear();
        toolList.add(new ToolBean(R.drawable.t_changdu, "长度转换",1));
        toolList.add(new ToolBean(R.drawable.t_mianji, "面积转换",2));
        toolList.add(new ToolBean(R.drawable.t_tiji, "体积转换",3));
        toolList.add(new ToolBean(R.drawable.t_zhiliang, "质量转换",4));
        toolList.add(new ToolBean(R.drawable.t_wendu, "温度转换",5));
        toolList.add(new ToolBean(R.drawable.t_yali, "压力转换",6));
        toolList.add(new ToolBean(R.drawable.t_gonglv, "功率转换",7));
        toolList.add(new ToolBean(R.drawable.t_li, "力转换",8));
        toolList.add(new ToolBean(R.drawable.t_gong, "功/能/热转换",9));
        toolList.add(new ToolBean(R.drawable.t_shijian, "时间转换",10));
        toolList.add(new ToolBean(R.drawable.t_sudu, "速度转换",11));
        toolList.add(new ToolBean(R.drawable.t_jiaodu, "角度转换",12));
        toolList.add(new ToolBean(R.drawable.t_midu, "密度转换",13));
        toolList.add(new ToolBean(R.drawable.t_shuju, "数据存储转换",14));
        // 创建 Adapter 实例并分配给成员变量
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new ShouCangAdapter(getActivity(), toolList);
        adapter.setOnClick(new FavoriteAdapterListener(GengDuoFragment.this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the host; a host that is not MainActivity throws ClassCastException here. adNative
        // is needed by the type-4 branch of pickAndLoadAd.
        activity = (MainActivity) getActivity();
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    @Override
    public void lazyLoad() {
        // 确保数据更新后再设置适配器，并通知数据变化
        if (adapter != null) {
            // Skipped until initListeners has built the adapter; points it at the current list and
            // redraws every item.
            adapter.tools = toolList;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Weighted random choice. Example: weights 20, 20, 20, 20 give a total of 80 and a draw in
     * 1..80; a draw of 35 lies in (20, 40], so the second type in iteration order is chosen.
     */
    public final void pickAndLoadAd() {
        // Each weight defaults to 20 when its key is missing.
        int smoInsertProbability = activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("smo_insert_probability", 20);
        int ksInsertProbability = activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("ks_insert_probability", 20);
        int bdInsertProbability = activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("bd_insert_probability", 20);
        int csjInsertProbability = activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("csj_insert_probability", 20);
        adProbabilities.put(1, smoInsertProbability);
        adProbabilities.put(3, ksInsertProbability);
        adProbabilities.put(2, bdInsertProbability);
        adProbabilities.put(4, csjInsertProbability);

        // 过滤掉概率为0的广告
        if (smoInsertProbability == 0) {
            pendingAdTypes.remove(1);
        }
        if (ksInsertProbability == 0) {
            pendingAdTypes.remove(3);
        }
        if (bdInsertProbability == 0) {
            pendingAdTypes.remove(2);
        }
        if (csjInsertProbability == 0) {
            pendingAdTypes.remove(4);
        }

        // 计算总概率
        int totalWeight = 0;
        for (Integer integer : pendingAdTypes) {
            totalWeight += adProbabilities.get(integer);
            String msg = "还剩: " + integer;
        }
        // An empty set or all-zero weights returns before nextInt, which needs a positive bound.
        if (totalWeight == 0) {
            return;
        }
        // Draw is 1..totalWeight inclusive, matching the half-open ranges below.
        int rand = new Random().nextInt(totalWeight) + 1;
        int current = 0;
        int currentInteger = 0;
        for (Integer integer : pendingAdTypes) {
            // Each type owns the range (current, current + weight], so ranges tile 1..totalWeight
            // without overlap.
            if (rand > current && rand <= current + adProbabilities.get(integer)) {
                currentInteger = integer;
                String msg = "currentInteger: " + currentInteger;
                adProbabilities.get(integer).intValue();
                break;
            }
            current += adProbabilities.get(integer);
        }
        // Each branch removes the chosen type and records adType so showInsertAd knows which
        // object to show.
        if (currentInteger == 3) {    // 快手插屏广告
            pendingAdTypes.remove(3);
            adType = 3;
            // 清理状态并发起新请求
            if (!ksAdLoading) {
                ksAdLoading = true;
                // Cleared so showInsertAd, which checks for null, cannot show an older ad before
                // the new one arrives.
                ksInterstitialAd = null;
                KsScene scene = new KsScene.Builder(9099000013L).build();
                KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsInterstitialListener(GengDuoFragment.this));
            }
        } else if (currentInteger == 2) {    // 百度插屏广告
            pendingAdTypes.remove(2);
            adType = 2;
            // A new instance per load, with listeners attached before load() is called.
            expressAd = new ExpressInterstitialAd(activity, "8085156");
            expressAd.setLoadListener(new ExpressAdListener(this));
            expressAd.setDownloadListener(new InterAdDownloadListener(this));
            expressAd.load();
        } else if (currentInteger == 4) {    // 穿山甲插屏广告
            pendingAdTypes.remove(4);
            adType = 4;
            AdSlot adSlotChaPing = new AdSlot.Builder().setCodeId("948578565").setExpressViewAcceptedSize(500, 500).build();
            adNative.loadFullScreenVideoAd(adSlotChaPing, new FullScreenVideoListener(this));
        } else {    // 广点通插屏广告
            pendingAdTypes.remove(1);
            adType = 1;
            // 先关闭再销毁，确保资源释放完整
            gdtAdReady = false; // 重载时重置准备标志
            if (gdtInterstitialAd != null) {
                gdtInterstitialAd.close(); // 先关闭当前广告（若存在）
                gdtInterstitialAd.destroy(); // 再销毁实例
            }
            // Cleared so the freshly built ad may be shown once.
            gdtAdShown = false;

            // 初始化广告（广点通ID）
            gdtInterstitialAd = new UnifiedInterstitialAD(activity, "6023125954992253",
                    new GdtInterstitialListener(GengDuoFragment.this));
            gdtInterstitialAd.setNegativeFeedbackListener(new FeedbackListener(GengDuoFragment.this));
            gdtInterstitialAd.setMediaListener(new GdtMediaListener(GengDuoFragment.this));
            gdtInterstitialAd.loadAD(); // 手动加载广告
        }
    }

    /**
     * Each branch shows only if its ad object exists (and, for type 1, is valid, ready and not yet
     * shown); otherwise nothing is shown. The pending set is cleared in every case.
     */
    public static void showInsertAd(GengDuoFragment fragment) {
        if (fragment.adType == 3) {    // 快手插屏广告 ----
            // 视频播放配置
            KsVideoPlayConfig videoConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(true)
                    .showLandscape(fragment.activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    .build();
            // 获取广告对象
            KsInterstitialAd ksAd = fragment.ksInterstitialAd;
            if (ksAd != null) {
                // 绑定广告交互监听
                ksAd.setAdInteractionListener(new InterstitialInteractionListener(fragment));
                fragment.ksInterstitialAd.showInterstitialAd(fragment.activity, videoConfig);
            }
        } else if (fragment.adType == 2) {    // 百度插屏广告 ----
            if (fragment.expressAd != null) {
                fragment.expressAd.show(fragment.activity);
            }
        } else if (fragment.adType == 4) {    // 穿山甲插屏广告 ----
            if (fragment.fullScreenVideoAd != null) {
                fragment.fullScreenVideoAd.showFullScreenVideoAd(fragment.activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                // Dropped after showing so the same ad object is not shown twice.
                fragment.fullScreenVideoAd = null;
            }
        } else {    // 广点通插屏广告 ----
            if (fragment.gdtInterstitialAd != null && fragment.gdtInterstitialAd.isValid()) {
                if (!fragment.gdtAdShown && fragment.gdtAdReady) {  // 仅在准备就绪时显示
                    fragment.gdtInterstitialAd.show();
                }
            }
        }
        fragment.pendingAdTypes.clear(); // 显示后清空待加载类型
    }

    @Override
    public void onDestroyView() {
        // 视图销毁后释放 ViewBinding 对视图的引用
        super.onDestroyView();
        // Pairs with the register call in initListeners; EventBus throws if an already registered
        // subscriber registers again.
        EventBus.getDefault().unregister(this);
        binding = null;
    }
}
