/*
 * Settings screen fragment offering a volume switch, four button-style choices and links to two
 * agreement pages, and it may request one native ad for binding.adContainer. Stored settings are
 * read in initData and written back by the listeners set in initListeners. initListeners also
 * registers the fragment on the default EventBus so volumeEvent can resync the switch, and
 * onDestroyView unregisters it. When the ad_config preferences allow page ads, loadPageAd draws
 * one ad source by weighted random choice and starts its loader with a listener that receives this
 * fragment. Each drawn source leaves enabledPageTypes, so repeated calls move through the
 * remaining sources.
 */
package com.norladex.calculator.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ads.SheZhiBaiduFeedListener;
import app.ads.SheZhiDislikeListener;
import app.ads.SheZhiKsFeedListener;
import app.ads.SheZhiNativeExpressListener;
import app.ads.SheZhiNativeListener;
import app.network.AppUtils;
import app.session.Callback;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsScene;
import com.library.sdklibrary.core.helper.AdHelperNativePro;
import com.library.sdklibrary.gdt.provider.GdtProvider;
import com.norladex.calculator.MApplication;
import com.norladex.calculator.R;
import com.norladex.calculator.activity.MainActivity;
import com.norladex.calculator.activity.WebViewActivity;
import com.norladex.calculator.base.BaseFragment;
import com.norladex.calculator.bean.ChangeBacEvent;
import com.norladex.calculator.bean.VolumeEvent;
import com.norladex.calculator.databinding.FragmentCaiTiBinding;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be hosted by MainActivity, because onCreate casts getActivity() to it.
 */
public class SheZhiFragment extends BaseFragment<Callback> {

    public MainActivity activity;
    /**
     * Codes stand for ad sources: 1 is the AdHelperNativePro list, 2 the BaiduNativeManager feed,
     * 3 the KsAdSDK feed and 4 the TTAdNative express ad. initData fills the set and loadPageAd
     * shrinks it.
     */
    public Set<Integer> enabledPageTypes = new HashSet<>(); // 启用的页面类型
    /**
     * Weights are read again from ad_config on every loadPageAd call. They are relative to each
     * other, not percentages that must add up to 100.
     */
    public HashMap<Integer, Integer> pageProbabilities = new HashMap<>(); // 页面类型及其概率
    public static final int DEFAULT_TAB = 0;
    public FragmentCaiTiBinding binding;


    // 广告加载
    public AdHelperNativePro adHelper;
    public Object nativeAd;

    // 百度
    public BaiduNativeManager baiduManager;
    public NativeResponse baiduAd;

    // 穿山甲
    public TTAdNative ttAdNative;
    public TTNativeExpressAd ttExpressAd;

    // 快手
    public KsFeedAd ksFeedAd;

    @Override
    public Callback createPresenter() {
        return null;
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_cai_ti, container, false);
        binding = FragmentCaiTiBinding.bind(inflate);
        return inflate;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This field is set here, before createView, so initData and loadPageAd can read
        // preferences through it.
        activity = (MainActivity) getActivity();


        // 初始化TTAdNative实例
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 广点通
        GdtProvider.NativeExpress.INSTANCE.setAdSize(360, ViewGroup.LayoutParams.WRAP_CONTENT);
        adHelper = new AdHelperNativePro(activity, "ad_native_simple", 1);



        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        // getRealMetrics measures the whole display, system bars included.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        DisplayMetrics heightMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(heightMetrics);

        // 屏幕高度的1/3
        int heightThird = heightMetrics.heightPixels / 3;
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in initListeners. Stopping deliveries before binding is
        // nulled keeps volumeEvent from reaching a destroyed view.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        binding = null;
    }

    @Override
    public void initListeners() {
        // Registered with each new view, as onDestroyView unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        binding.llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(SheZhiFragment.this, "https://static.example/service.html", "服务协议");
            }
        } );

        binding.llPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openWebPage(SheZhiFragment.this, "https://static.example/private.html", "隐私协议");
            }
        } );

        binding.switchVolume.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Only a change from the stored flag is written and posted, so the resync in
                // volumeEvent does not echo back.
                if (isChecked != AppUtils.isVolumeOpen(MApplication.appContext)) {
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // a read made right after the post already sees the new value.
                    MApplication.appContext.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("volume_open", isChecked).apply();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new VolumeEvent(1));
                }
            }
        });
        // Each of the four style buttons runs the same three steps with its own index: store it
        // through AppUtils, restyle the row here, and post ChangeBacEvent to tell other
        // subscribers the new index.
        binding.tvStyle0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.setButtonStyle(MApplication.appContext,0);
                updateTabStyle(0);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeBacEvent(0));
            }
        });
        binding.tvStyle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.setButtonStyle(MApplication.appContext,1);
                updateTabStyle(1);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeBacEvent(1));
            }
        });
        binding.tvStyle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.setButtonStyle(MApplication.appContext,2);
                updateTabStyle(2);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeBacEvent(2));
            }
        });
        binding.tvStyle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.setButtonStyle(MApplication.appContext,3);
                updateTabStyle(3);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeBacEvent(3));
            }
        });

    }

    /**
     * Needs the fragment to be attached, since the Intent is built from getActivity(). The page
     * address is passed in the extras under "url" and the heading under "title".
     */
    public static void openWebPage(SheZhiFragment fragment, String url, String str) {
        Bundle bundle4 = new Bundle();
        bundle4.putString("url", url);
        bundle4.putString("title", str);
        Intent intent4 = new Intent(fragment.getActivity(), WebViewActivity.class);
        intent4.putExtras(bundle4);
        fragment.startActivity(intent4);
    }

    @Override
    public void initData() {

        // The switch state comes from stored settings; volumeEvent resyncs it when the calculator's
        // icon changes the flag.
        binding.switchVolume.setChecked(AppUtils.isVolumeOpen(MApplication.appContext));
        // An index outside 0–3 leaves every button with its layout style.
        updateTabStyle(AppUtils.getButtonStyle(MApplication.appContext));

        // There are two gates: open_ad defaults to on and open_page_ad to off, so page ads load
        // only when open_page_ad is stored as true.
        if (activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getBoolean("open_ad", true)) {
            if (activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getBoolean("open_page_ad", false)){
                // 添加页面类型
                enabledPageTypes  = new HashSet<Integer>() {
                    {
                        // A fresh set is built each time initData runs, which restores all four
                        // sources. HashSet does not keep insertion order, so the draw in
                        // loadPageAd need not visit the codes as 1, 3, 2, 4.
                        add(1);
                        add(3);
                        add(2);
                        add(4);

                    }
                };
                loadPageAd();
            }
        }
    }






    /**
     * 根据所有页面的概率进行加权随机选择，并调用对应的页面加载方法
     */
    public final void loadPageAd() {
        // Keys map to source codes as in the puts below: smo to 1, ks to 3, bd to 2, csj to 4.
        // With nothing stored, only code 1 has a weight (20), so it is the one drawn.
        int ad1 = activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("smo_page_probability", 20);
        int ad2 = activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("ks_page_probability", 0);
        int ad3 = activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("bd_page_probability", 0);
        int ad4 = activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("csj_page_probability", 0);

        pageProbabilities.put(1, ad1);
        pageProbabilities.put(3, ad2);
        pageProbabilities.put(2, ad3);
        pageProbabilities.put(4, ad4);
        // Zero-weight sources leave the set. loadPageAd never adds codes back; only initData
        // rebuilds the set.
        if (ad1 == 0) {
            enabledPageTypes.remove(1);
        }

        if (ad2 == 0) {
            enabledPageTypes.remove(3);
        }
        if (ad3 == 0) {
            enabledPageTypes.remove(2);
        }
        if (ad4 == 0) {
            enabledPageTypes.remove(4);
        }

        // 获取所有启用页面的概率总和
        int totalProbability = 0;
        // Sums the weights of the remaining sources. An empty set gives 0, and the method then
        // returns without touching the container.
        for (Integer pageType : enabledPageTypes) {
            totalProbability += pageProbabilities.get(pageType);
            String tips =  "还剩: " + pageType;
        }
        // Weights are expected to be non-negative. A negative total passes this check and reaches
        // nextInt, which throws on a bound that is not positive.
        if (totalProbability == 0) {
            return;
        }
        // 生成一个介于 1 和 totalProbability 之间的随机数
        int randomNumber = new Random().nextInt(totalProbability) + 1;

        // Each source in iteration order owns the range (accumulated, accumulated + weight]. For
        // example, weights 20 then 30 give 1–20 to the first and 21–50 to the second, so a draw of
        // 27 picks the second.
        int accumulatedProbability = 0;

        // The ranges cover 1 to totalProbability without gaps, so this stays -1 only if the set or
        // weights changed between the sum and the selection loop.
        int currentInteger = -1;

        // 遍历启用的页面类型并加权选择
        for (Integer pageType : enabledPageTypes) {

            // 检查随机数是否落在当前页面类型的范围内
            if (randomNumber > accumulatedProbability && randomNumber <= accumulatedProbability + pageProbabilities.get(pageType)) {
                currentInteger = pageType;

                String tips = "currentInteger: " + currentInteger;
                int chooseAd = pageProbabilities.get(pageType);
                break;
            }
            // 更新累积概率
            accumulatedProbability += pageProbabilities.get(pageType);
        }



        // Each branch drops the drawn code before loading, so a later loadPageAd call chooses
        // among the sources not yet tried. Any code other than 2, 3 or 4 falls to the
        // AdHelperNativePro branch.
        if (currentInteger != -1) {
            // 移除当前的
            if (currentInteger == 3) {
                enabledPageTypes.remove(3);
                // The previous KsFeedAd reference is cleared and the container hidden and emptied
                // before the new request. adNum(1) asks for a single ad.
                ksFeedAd = null;
                binding.adContainer.setVisibility(View.GONE);
                binding.adContainer.removeAllViews();

                // 初始化快手广告
                KsScene scene = new KsScene.Builder(0L).adNum(1).build();
                KsAdSDK.getLoadManager().loadFeedAd(scene, new SheZhiKsFeedListener(SheZhiFragment.this));

            } else if (currentInteger == 2) {
                enabledPageTypes.remove(2);

                binding.adContainer.setVisibility(View.GONE);
                binding.adContainer.removeAllViews();

                // 百度广告
                // 创建信息流广告请求参数
                baiduManager = new BaiduNativeManager(activity, "YOUR_BAIDU_AD_PLACE_ID");
                RequestParameters requestParameters = new RequestParameters.Builder().downloadAppConfirmPolicy(1).build();
                // A new BaiduNativeManager is built on every draw of code 2, and its result goes
                // to SheZhiBaiduFeedListener with this fragment.
                baiduManager.loadFeedAd(requestParameters, new SheZhiBaiduFeedListener(SheZhiFragment.this));

            } else if (currentInteger == 4) {

                enabledPageTypes.remove(4);

                // The express view width requested below is the screen width in dp from AppUtils.
                // The result arrives at SheZhiNativeExpressListener.
                binding.adContainer.setVisibility(View.GONE);
                binding.adContainer.removeAllViews();

                // 创建广告请求参数
                AdSlot adSlot = new AdSlot.Builder()
                        // 广告代码位ID
                        .setCodeId("YOUR_CSJ_CODE_ID")
                        .setSupportDeepLink(true)
                        // 请求数量
                        .setAdCount(1)
                        // 广告展示大小
                        .setExpressViewAcceptedSize(AppUtils.getScreenWidthDp(activity), 0)
                        .build();

                // 请求广告
                ttAdNative.loadNativeExpressAd(adSlot, new SheZhiNativeExpressListener(SheZhiFragment.this));
            } else {

                enabledPageTypes.remove(1);
                // INVISIBLE keeps the container's layout space while the list loads, unlike the
                // GONE used in the other branches. Old child views are not removed here.
                binding.adContainer.setVisibility(View.INVISIBLE);
                adHelper.getList(new app.ads.SheZhiNativeListener(SheZhiFragment.this));
            }
        }
    }

    /**
     * 绑定穿山甲dislike回调
     * @param ad Dislike回调广告
     */
    public final void bindDislikeCallback(TTNativeExpressAd ad) {

        // The dislike listener receives this fragment, and activity is the context passed with it.
        ad.setDislikeCallback(activity, new SheZhiDislikeListener(SheZhiFragment.this));
    }

    public final void updateTabStyle(int index) {
        // The selected index gets blue_4353EB text and the _red_10 background; the other three get
        // color333333 and the plain background. Every case sets all four buttons, so the previous
        // selection never needs tracking.
        switch (index) {
            case 0:
                binding.tvStyle0.setTextColor(getResources().getColor(R.color.blue_4353EB));
                binding.tvStyle1.setTextColor(getResources().getColor(R.color.color333333));
                binding.tvStyle2.setTextColor(getResources().getColor(R.color.color333333));
                binding.tvStyle3.setTextColor(getResources().getColor(R.color.color333333));
                binding.tvStyle0.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_red_10));
                binding.tvStyle1.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_10));
                binding.tvStyle2.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_10));
                binding.tvStyle3.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_10));
                break;
            case 1:
                binding.tvStyle0.setTextColor(getResources().getColor(R.color.color333333));
                binding.tvStyle1.setTextColor(getResources().getColor(R.color.blue_4353EB));
                binding.tvStyle2.setTextColor(getResources().getColor(R.color.color333333));
                binding.tvStyle3.setTextColor(getResources().getColor(R.color.color333333));
                binding.tvStyle0.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_10));
                binding.tvStyle1.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_red_10));
                binding.tvStyle2.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_10));
                binding.tvStyle3.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_10));
                break;
            case 2:
                binding.tvStyle0.setTextColor(getResources().getColor(R.color.color333333));
                binding.tvStyle1.setTextColor(getResources().getColor(R.color.color333333));
                binding.tvStyle2.setTextColor(getResources().getColor(R.color.blue_4353EB));
                binding.tvStyle3.setTextColor(getResources().getColor(R.color.color333333));
                binding.tvStyle0.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_10));
                binding.tvStyle1.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_10));
                binding.tvStyle2.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_red_10));
                binding.tvStyle3.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_10));
                break;
            case 3:
                binding.tvStyle0.setTextColor(getResources().getColor(R.color.color333333));
                binding.tvStyle1.setTextColor(getResources().getColor(R.color.color333333));
                binding.tvStyle2.setTextColor(getResources().getColor(R.color.color333333));
                binding.tvStyle3.setTextColor(getResources().getColor(R.color.blue_4353EB));
                binding.tvStyle0.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_10));
                binding.tvStyle1.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_10));
                binding.tvStyle2.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_10));
                binding.tvStyle3.setBackground(getResources().getDrawable(R.drawable.shape_rect_fff5f5f5_red_10));
                break;
            default:
                break;
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void volumeEvent(VolumeEvent event) {
        // Delivered on the main thread, so it can set the switch directly. It reads the stored
        // flag instead of any value carried by the event.
        binding.switchVolume.setChecked(AppUtils.isVolumeOpen(MApplication.appContext));
    }
    @Override
    public void initView() {

    }

}
