/*
 * Shows a web page named by intent extras inside an in-app WebView. handleIntent stores the
 * "title" and "url" extras that initData later reads to set the bar title, configure the WebView
 * and load the page. Both the hardware back key and the bar's back action step back through the
 * WebView history before leaving the screen. onDestroy tears the WebView down before the base
 * class runs.
 */
package com.tt.travel_and.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tt.travel_and.databinding.ActivityAgreementWebBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;

public class AgreementWebActivity extends BaseNetPresenterActivity<ActivityAgreementWebBinding> {

    /**
     * A null or empty title falls back to "协议" in initData.
     */
    public String title;
    /**
     * Null when the extra is missing; it is loaded once, at the end of initData.
     */
    public String url;

    @Override
    public ActivityAgreementWebBinding createBinding() {
        return ActivityAgreementWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        // Loading an empty page first stops the current content. The view is then detached from
        // its parent, because a WebView should leave the view hierarchy before destroy(). super
        // runs last, so binding is still usable here.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.clearHistory();
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only while there is history. Otherwise the default handling runs,
        // which normally closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Follows the same history rule as the back key, but calls finish itself when nothing is left.
     */
    private void goBack(View view) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();// 返回前一个页面
        } else {
            finish();
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle(TextUtils.isEmpty(title) ? "协议" : title);
        initGoBack(this::goBack);

        WebSettings mWebSettings = binding.webView.getSettings();
        // JavaScript is enabled deliberately, which is why the lint warning is suppressed above.
        mWebSettings.setJavaScriptEnabled(true);//打开js支持
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        // File access and file-URL cross-access are all turned off, so pages cannot read local
        // files.
        mWebSettings.setAllowFileAccess(false);// 不允许访问文件
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setLoadsImagesAutomatically(true);// 加载图片
        mWebSettings.setBuiltInZoomControls(false);  //不使用内置的缩放控件
        mWebSettings.setSupportZoom(true);//支持缩放
        mWebSettings.setUseWideViewPort(true);//使用宽视口
        mWebSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mWebSettings.setAppCacheEnabled(true);//设置当前WebView是否应用缓存
        mWebSettings.setDomStorageEnabled(true);//对文档的存储API的支持，true：网页上的localStorage才有效
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //设置不用系统浏览器打开,直接显示在当前Webview
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with any other scheme are swallowed here, and nothing opens. Web links are
                // loaded into this same view instead of an outside browser.
                if (!isWebScheme(url)) {
                    return true;
                }
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        binding.webView.loadUrl(url);
    }

    private static boolean isWebScheme(String link) {
        if (link == null) {
            return false;
        }
        String scheme = Uri.parse(link).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
