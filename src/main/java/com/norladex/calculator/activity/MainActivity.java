/*
 * Hosts the main screen: a ViewPager with three fragment pages and a row of three tab views that
 * switch pages and show which one is current. initBeforeCreate inflates the view binding, and
 * every other method that touches binding depends on that having run first. initListeners builds
 * the pager and attaches page-change and tab-click listeners that are handed this activity.
 * updateTabs recolors the tab icons and labels for a page index. onKeyDown turns the back key into
 * a press-twice-to-exit gesture tracked by exitPending.
 */
package com.norladex.calculator.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.network.AppUtils;
import app.session.Callback;
import app.splash.PageChangeListener;
import app.splash.Tab1ClickListener;
import app.splash.Tab2ClickListener;
import app.splash.Tab3ClickListener;

import com.norladex.calculator.R;
import com.norladex.calculator.adapter.ViewpagerAdapter;
import com.norladex.calculator.base.BaseActivity;
import com.norladex.calculator.databinding.ActivityMainBinding;
import com.norladex.calculator.fragment.GengDuoFragment;
import com.norladex.calculator.fragment.JiSuanQiFragment;
import com.norladex.calculator.fragment.SheZhiFragment;
import com.tencent.bugly.beta.Beta;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity<Callback> implements View.OnClickListener {

    /**
     * Pages in pager order: index 0 JiSuanQiFragment, 1 GengDuoFragment, 2 SheZhiFragment.
     * Arrays.asList gives a fixed-size list, so pages cannot be added or removed through it.
     */
    public List<Fragment> fragments;
    /**
     * True only during the two seconds after a first back press. onKeyDown sets it and a Handler
     * callback clears it, both on the thread that handles key events.
     */
    public boolean exitPending;
    public ViewpagerAdapter viewPagerAdapter;
    public ViewPager viewPager;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public Callback createPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadExtras() {

    }

    @Override
    public void bindPresenter() {
        AppUtils.setStatusBarColor(this, Color.parseColor("#F0F0F0"));
        AppUtils.setDarkStatusBar(this);
    }

    @Override
    public void initListeners() {
        // Asks Beta to check for an app upgrade every time the listeners are set up.
        Beta.checkUpgrade();
        viewPager = binding.viewPager;
        JiSuanQiFragment jiSuanQiFragment = null;
        SheZhiFragment sheZhiFragment = null;
        GengDuoFragment gengDuoFragment = null;
        // When the activity is recreated, the fragment manager may already hold restored instances
        // of these fragments. Reusing them keeps the pager from creating second copies next to the
        // restored ones.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof JiSuanQiFragment) {
                jiSuanQiFragment = (JiSuanQiFragment) fragment;
            }else if (fragment instanceof SheZhiFragment) {
                sheZhiFragment = (SheZhiFragment) fragment;
            }else if (fragment instanceof GengDuoFragment) {
                gengDuoFragment = (GengDuoFragment) fragment;
            }
        }
        // Any fragment not found among the restored ones is created fresh, so on a first launch
        // all three are new.
        if (jiSuanQiFragment == null) {
            jiSuanQiFragment = new JiSuanQiFragment();
        }
        if (sheZhiFragment == null) {
            sheZhiFragment = new SheZhiFragment();
        }
        if (gengDuoFragment == null) {
            gengDuoFragment = new GengDuoFragment();
        }
        fragments = Arrays.asList(jiSuanQiFragment, gengDuoFragment, sheZhiFragment);
        viewPagerAdapter = new ViewpagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 3 is more than the two neighbours a three-page pager can have, so every page
        // stays alive and keeps its state while off screen.
        viewPager.setOffscreenPageLimit(3);
        // Each listener is given this activity. How it reacts to page changes and tab clicks lives
        // in that listener class.
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        binding.tabLayout3.setOnClickListener(new Tab3ClickListener(this));
        binding.tabLayout1.setOnClickListener(new Tab1ClickListener(this));
        binding.tabLayout2.setOnClickListener(new Tab2ClickListener(this));
        binding.viewPager.setScrollble(true);
    }

    /**
     * Highlights one tab for a pager index. The chosen tab gets its _select icon and dark text
     * (#1E1E1E), and the other two get their plain icon and gray text (#999999). Index 0
     * highlights the tab3 views, 1 the tab1 views and 2 the tab2 views. Any other index leaves
     * every tab as it was.
     */
    public final void updateTabs(int index) {
        switch (index) {
            case 0:
                binding.ivTab3.setImageDrawable(getResources().getDrawable(R.drawable.ic_tiku_select));
                binding.ivTab1.setImageDrawable(getResources().getDrawable(R.drawable.ic_caiti));
                binding.ivTab2.setImageDrawable(getResources().getDrawable(R.drawable.ic_shoucang));
                binding.tvTab3.setTextColor(Color.parseColor("#1E1E1E"));
                binding.tvTab1.setTextColor(Color.parseColor("#999999"));
                binding.tvTab2.setTextColor(Color.parseColor("#999999"));
                break;
            case 1:
                binding.ivTab3.setImageDrawable(getResources().getDrawable(R.drawable.ic_tiku));
                binding.ivTab1.setImageDrawable(getResources().getDrawable(R.drawable.ic_caiti_select));
                binding.ivTab2.setImageDrawable(getResources().getDrawable(R.drawable.ic_shoucang));
                binding.tvTab3.setTextColor(Color.parseColor("#999999"));
                binding.tvTab1.setTextColor(Color.parseColor("#1E1E1E"));
                binding.tvTab2.setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                binding.ivTab3.setImageDrawable(getResources().getDrawable(R.drawable.ic_tiku));
                binding.ivTab1.setImageDrawable(getResources().getDrawable(R.drawable.ic_caiti));
                binding.ivTab2.setImageDrawable(getResources().getDrawable(R.drawable.ic_shoucang_select));
                binding.tvTab3.setTextColor(Color.parseColor("#999999"));
                binding.tvTab1.setTextColor(Color.parseColor("#999999"));
                binding.tvTab2.setTextColor(Color.parseColor("#1E1E1E"));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A second back press inside the two-second window finishes the activity.
                if (exitPending) {
                    finish();
                } else {
                    // First press: show a short toast and open the two-second window.
                    Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                    exitPending = true;
                    // After 2000 ms the flag clears, so a later single press starts over instead
                    // of exiting.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exitPending = false;
                        }
                    }, 2000);
                }
                // Returning true consumes the back key in both branches, so the default back
                // handling never runs for it.
                return true;
        }
        // Every other key keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initBeforeCreate() {
        // Creates the binding that every other method reads. If initListeners or updateTabs ran
        // before this, binding would still be null.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public ActivityMainBinding binding;
}
