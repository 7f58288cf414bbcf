/*
 * Colours the status bar. From API 23 a light bar also gets dark icons; older APIs take the
 * compat path, which keeps the bar dark so its white icons stay readable.
 */
package com.zenranix.jiakaobaodian.android.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;

public class StatusBarUtil {

    /**
     * Called from API 23 on (BaseActivity.setStatusBar), where the light flag exists.
     */
    public static void setStatusBarColor(Activity activity, int colorResId, boolean light) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
        if (light) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStatusBarCompat(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.DKGRAY);
        }
    }
}
