/*
 * Topic web page: where a url is loaded from, links kept in the WebView, back through the pages
 * visited, and the teardown on close.
 */
package com.zenranix.jiakaobaodian.android.base;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jxedt.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    /**
     * The path or url goes in the "url" extra, and setup() runs onCreate, so the page has already
     * been asked to load when the controller returns.
     */
    private static ActivityController<CommonWebActivity> open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup();
    }

    @Test
    public void topicPageComesFromAssetsAndBackGoesThroughVisitedPages() {
        ActivityController<CommonWebActivity> controller = open("/learning_driving.html#kqtj");
        CommonWebActivity activity = controller.get();
        WebView webView = activity.webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("file:///android_asset/learning_driving.html#kqtj", shadow.getLastLoadedUrl());
        // The page must never load http content into this page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());

        // The client returns true and loads the link itself in the same WebView, so the last
        // loaded url becomes the link.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/learning_driving.html#jzhz"));
        assertEquals("file:///android_asset/learning_driving.html#jzhz", shadow.getLastLoadedUrl());
        // The shadow keeps no history of its own: record the two pages as the engine would.
        shadow.pushEntryToHistory("file:///android_asset/learning_driving.html#kqtj");
        shadow.pushEntryToHistory("file:///android_asset/learning_driving.html#jzhz");

        // With two pages in the history, the back arrow must call goBack once and leave the
        // activity open.
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // A further back press must finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        controller.pause().stop().destroy();
        // Closing must call WebView.destroy and clear the field, so the activity keeps no
        // reference to the destroyed view.
        assertTrue(shadow.wasDestroyCalled());
        assertNull(activity.webView);
    }

    @Test
    public void httpUrlIsLoadedAsIs() {
        // A url that already has a scheme is loaded unchanged, without the asset prefix; the
        // shadow only records it, so nothing is fetched.
        CommonWebActivity activity = open("http://localhost/page.html").get();
        assertEquals("http://localhost/page.html", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
