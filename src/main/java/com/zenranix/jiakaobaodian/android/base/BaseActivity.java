/*
 * Base activity that gives subclasses a shared title bar and status-bar styling. Subclasses must
 * assign tvTitle and ivBack, usually while setting up their views, before calling the title
 * helpers. The back arrow is wired through BackClickListener to onBackPressed, so a subclass that
 * overrides onBackPressed gets the same behaviour from the on-screen arrow as from the hardware
 * key. setStatusBar chooses the status-bar treatment by API level.
 */
package com.zenranix.jiakaobaodian.android.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenranix.jiakaobaodian.android.util.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {
    protected TextView tvTitle;
    protected ImageView ivBack;

    /**
     * Below API 23 only the compat call runs and colorResId and isLightStatusBar are not used;
     * from API 23 the colour and light flag are passed through.
     */
    public void setStatusBar(Activity context, int colorResId, boolean isLightStatusBar, float alpha) {
        if (Build.VERSION.SDK_INT < 23) {
            StatusBarUtil.setStatusBarCompat(context);
        } else {
            StatusBarUtil.setStatusBarColor(context, colorResId, isLightStatusBar);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void setTitleText(String title) {
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * A null or empty title leaves the existing text alone. ivBack must already be assigned, even
     * when hasBack is false, or this throws NullPointerException.
     */
    protected void setTitleAndBack(String title, boolean hasBack) {
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (ivBack == null) {
            throw new NullPointerException("please init ivBack");
        }

        if (hasBack) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new BackClickListener(this));
        } else {
            ivBack.setVisibility(View.GONE);
        }
    }

    /**
     * LOLLIPOP is API 21; callers use this to guard settings that only exist from that level.
     */
    protected boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

}
