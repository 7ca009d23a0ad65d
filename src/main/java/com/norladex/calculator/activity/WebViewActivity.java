/*
 * Shows one web page in a WebView under a toolbar title, with pull-to-refresh and back navigation
 * through the page history. initView reads the url and title extras, and initListeners needs both
 * when it loads the page and configures the WebView and refresh layout. initBeforeCreate must
 * already have created binding. The toolbar icon and the back key both step back in the WebView
 * history while there is any, and otherwise close the screen.
 */
package com.norladex.calculator.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.AppUtils;
import app.session.Callback;

import com.norladex.calculator.base.BaseActivity;
import com.norladex.calculator.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseActivity<Callback> {

    /**
     * Both stay null when the intent has no extras, and then setText and loadUrl receive null.
     */
    public String title;
    public String url;

    @Override
    public Callback createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        binding.ivToolbarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                }else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initListeners() {
        binding.tvTitle.setText(title);
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded once, by this call, in this same WebView instead of opening
                // outside the app.
                binding.webView.loadUrl(url);
                return true;
            }
        });
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The refresh spinner is stopped only when loading reaches 100 and a refresh is
                // showing, so ordinary navigation leaves it alone.
                if (newProgress == 100 && binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Enables JavaScript and DOM storage. Pinch zoom works through the built-in controls, but
        // their on-screen buttons are hidden.
        WebSettings ws = binding.webView.getSettings();
        ws.setJavaScriptEnabled(true);/**
         * 缩放操作
         */
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        ws.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        ws.setDisplayZoomControls(false); //隐藏原生的缩放控件
        //自动缩放
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕

        ws.setSupportZoom(true); //支持缩放
        ws.setDomStorageEnabled(true);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the url from the intent, not the page currently shown, so after
                // following links a pull goes back to the starting page.
                binding.webView.loadUrl(url);
            }
        });
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
        }
    }

    @Override
    public void bindPresenter() {
        AppUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        AppUtils.setDarkStatusBar(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initBeforeCreate() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only leaves the activity once the WebView has no history left to go back through.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public ActivityWebviewBinding binding;
}
