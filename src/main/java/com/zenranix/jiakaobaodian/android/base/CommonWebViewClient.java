/*
 * Keeps every link the page follows inside CommonWebActivity's WebView instead of handing it to
 * another app.
 */
package com.zenranix.jiakaobaodian.android.base;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class CommonWebViewClient extends WebViewClient {
    CommonWebViewClient(CommonWebActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
