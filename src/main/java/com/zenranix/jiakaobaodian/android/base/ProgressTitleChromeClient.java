/*
 * Forwards WebView load progress to CommonWebActivity.updateProgress and copies each non-empty
 * page title into the activity's title bar through setTitleText.
 */
package com.zenranix.jiakaobaodian.android.base;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressTitleChromeClient extends WebChromeClient {
    final CommonWebActivity activity;

    ProgressTitleChromeClient(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.updateProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Null or empty titles are dropped, so the title taken from the intent stays visible.
        if (!TextUtils.isEmpty(title)) {
            activity.setTitleText(title);
        }
    }
}
