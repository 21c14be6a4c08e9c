/*
 * Shows a web page for the shuttle service, payment agreement or passenger notice in an in-app
 * WebView, with the bar title chosen from the "type" extra. handleIntent configures and loads the
 * page, and onDestroy tears the WebView down.
 */
package com.tt.travel_and.shuttle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tt.travel_and.databinding.ActivityShuttleExpressWebBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;

/**
 * @Description 穿梭快线提示界面
 */
public class ShuttleExpressWebActivity extends BaseNetPresenterActivity<ActivityShuttleExpressWebBinding> {
    @Override
    public void onDestroy() {
        // Loads an empty page and clears history before the view is detached and destroyed.
        // Removing it from its parent first means destroy runs on a view that is no longer
        // attached to the layout.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.clearHistory();

        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();

        // The superclass teardown runs last, after the WebView has been released.
        super.onDestroy();
    }

    @Override
    public void handleIntent(Intent intent) {
        // Any type other than "1", "2" or "3" leaves the bar title unset, but the page still
        // loads.
        String type = intent.getStringExtra("type");
        String url = intent.getStringExtra("url");

        //type 1 穿梭快线 2支付协议 3乘客须知
        if ("1".equals(type)) {
            setBarTitle("穿梭快线");
        } else if ("2".equals(type)) {
            setBarTitle("支付协议");
        } else if ("3".equals(type)) {
            setBarTitle("乘客须知");
        }

        initGoBack();

        //webView属性
        WebSettings webSettings = binding.webView.getSettings();
        //允许js
        webSettings.setJavaScriptEnabled(true);
        //允许js弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不访问本地文件（assets 和 res 不受影响）
        webSettings.setAllowFileAccess(false);
        //图片自动加载
        webSettings.setLoadsImagesAutomatically(true);
        //不使用内置缩放
        webSettings.setBuiltInZoomControls(false);
        //开启缩放功能
        webSettings.setSupportZoom(true);
        //调整图片至适合webView的大小
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);
        //开启dom缓存
        webSettings.setDomStorageEnabled(true);
        // Lays content out in a single column, alongside the wide-viewport and overview-mode
        // settings above.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Link clicks are loaded into this same WebView.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果不需要其他对点击链接事件的处理返回true，否则返回false
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // The url extra comes straight from the caller's intent.
        binding.webView.loadUrl(url);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public ActivityShuttleExpressWebBinding createBinding() {
        return ActivityShuttleExpressWebBinding.inflate(getLayoutInflater());
    }
}
