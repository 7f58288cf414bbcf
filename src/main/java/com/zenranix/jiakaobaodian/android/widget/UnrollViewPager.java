/*
 * ViewPager that ignores touches, so the user cannot swipe between pages; pages change only
 * through setCurrentItem.
 */
package com.zenranix.jiakaobaodian.android.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class UnrollViewPager extends ViewPager {
    public UnrollViewPager(Context context) {
        super(context);
    }

    public UnrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
