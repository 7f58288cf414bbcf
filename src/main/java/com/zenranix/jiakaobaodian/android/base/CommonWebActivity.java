/*
 * Shows one web page named by the "url" and "title" intent extras. onCreate inflates the layout,
 * binds the title bar through initViews, and then builds a WebView inside fl and loads the page.
 * Page titles replace the intent title through ProgressTitleChromeClient, and navigation is
 * handled by CommonWebViewClient. Back presses step through the WebView history before closing the
 * activity, and onDestroy tears the WebView down.
 */
package com.zenranix.jiakaobaodian.android.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.jxedt.android.R;

public class CommonWebActivity extends BaseActivity {
    FrameLayout fl;
    WebView webView;
    protected String url;
    protected String title;
    /**
     * Set to url in onCreate when still empty.
     */
    protected String pageTitle;

    // Loading progress is not displayed.
    synchronized void updateProgress(int progress) {
    }
    /**
     * Must run after initViews, because it adds the WebView to fl, and after url has been read; a
     * null url throws at startsWith.
     */
    private void initWebView() {
        webView = new WebView(CommonWebActivity.this);
        fl.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);

        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // setMixedContentMode only exists from API 21, hence the guard.
        if(isLollipopOrLater()){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (url.startsWith("http")) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl("file:///android_asset" + url);
        }
        webView.setWebViewClient(new CommonWebViewClient(CommonWebActivity.this));
        // The chrome client forwards load progress to updateProgress and pushes received page
        // titles into tvTitle.
        webView.setWebChromeClient(new ProgressTitleChromeClient(CommonWebActivity.this));
    }


    protected void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);
        fl = findViewById(R.id.fl);
        // Asks for a white, light-style status bar; below API 23 BaseActivity ignores these
        // arguments and takes the compat path.
        setStatusBar(CommonWebActivity.this, R.color.white, true, 0);
    }



    @Override
    public void onBackPressed() {
        // History is consumed one page at a time; the activity closes only once the WebView has no
        // page to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        initViews();
        // Both branches show the back arrow. An empty title is passed as "", so setTitleAndBack
        // leaves tvTitle unchanged until the page reports its own title.
        if (!TextUtils.isEmpty(title)) {
            setTitleAndBack(title, true);
        } else {
            setTitleAndBack("", true);
        }
        if (TextUtils.isEmpty(pageTitle)) {
            pageTitle = url;
        }
        initWebView();
    }

    @Override
    protected void onDestroy() {
        // The null check means the teardown runs at most once. The field is then cleared because a
        // destroyed WebView must not be used again; super.onDestroy runs last.
        if (webView != null) {
            webView.clearCache(true);
            webView.clearSslPreferences();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
