/*
 * Splash screen that applies its theme, shows its layout and, after one second, hands off to
 * MainActivity through WelcomeJumpRunnable.
 */
package com.zenranix.jiakaobaodian.android;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.zenranix.jiakaobaodian.android.base.BaseActivity;
import com.jxedt.android.R;

public class WelcomeActivity extends BaseActivity {
    private void scheduleJump() {
        // Posts to the main thread's looper after 1000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new WelcomeJumpRunnable(this), 1000);
    }

    private void logResources() {
        int[] imgs = {R.mipmap.to_big1, R.mipmap.to_big2};
        Log.d("toBigApp", imgs.toString());
    }

    protected void initViews() {
        scheduleJump();
        logResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the inflated layout uses this theme.
        setTheme(R.style.WelcomeTheme2);
        setContentView(R.layout.activity_welcome);
        initViews();
    }

    /**
     * Empty, so back presses are ignored while the splash waits to jump.
     */
    @Override
    public void onBackPressed() {

    }
}
