/*
 * Runs after the splash delay to start MainActivity and close WelcomeActivity with a fade.
 */
package com.zenranix.jiakaobaodian.android;

import android.content.Intent;

import com.jxedt.android.R;

class WelcomeJumpRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeJumpRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The delayed run may come after the splash has finished or been destroyed; in that case
        // nothing starts.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
            // 淡入淡出动画
            activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }
}
