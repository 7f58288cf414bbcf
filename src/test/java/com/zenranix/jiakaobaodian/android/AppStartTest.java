/*
 * App start and main screen: the splash hands off to MainActivity after one second, and the tabs
 * switch the pager's pages while swipes do not.
 */
package com.zenranix.jiakaobaodian.android;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jxedt.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashIgnoresBackAndOpensMainScreenAfterOneSecond() {
        // setup() runs create, start and resume, so whatever the splash schedules is already
        // queued on the main looper when the clock starts.
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // Back is pressed before any time passes; the checks at 900 ms show the press neither
        // finished the splash nor started another screen.
        splash.onBackPressed();
        // idleFor moves the looper's clock forward and runs only the tasks due within that span,
        // so a task delayed by one second has not run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // 900 + 200 = 1100 ms, so the test requires the hand-off to fire somewhere between 900 and
        // 1100 ms after setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabsSwitchPagesAndSwipesDoNot() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.main_vp);
        assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.iv_back).getVisibility());

        // The learn-driving tab must select page 1, and the user-visible hint shows the pager made
        // that fragment the current one.
        main.findViewById(R.id.radio_learn_driving).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(LearnDrivingFragment.getInstance().getUserVisibleHint());

        // A left-to-right drag over almost the full width would normally page back to 0, so the
        // index staying at 1 is what shows swipes are ignored.
        swipe(pager, 10, pager.getWidth() - 10);
        assertEquals(1, pager.getCurrentItem());

        main.findViewById(R.id.radio_driving_school).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(FindDrivingSchoolFragment.getInstance().getUserVisibleHint());

        swipe(pager, pager.getWidth() - 10, 10);
        assertEquals(0, pager.getCurrentItem());
        controller.pause().stop().destroy();
    }

    /**
     * Fakes a drag at mid-height: one DOWN, ten MOVE events at evenly spaced x, 10 ms apart, then
     * UP at 120 ms; from 10 to 470 on a 480-px view each step moves 46 px.
     */
    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++) {
            float x = fromX + (toX - fromX) * i / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, toX, y, 0));
        // Idling a second lets any settling scroll finish before the caller reads getCurrentItem.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
