/*
 * Sends a click on the title-bar back arrow to the owning activity's onBackPressed, so any
 * override of that method also applies to the arrow.
 */
package com.zenranix.jiakaobaodian.android.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
