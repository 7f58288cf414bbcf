/*
 * Learn-driving grid on the main screen's second tab, and the topic web page it opens.
 */
package com.zenranix.jiakaobaodian.android;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jxedt.android.R;
import com.zenranix.jiakaobaodian.android.constant.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearnDrivingTest {

    @Test
    public void gridShowsTopicsInTwoColumnsAndOpensTheTappedOne() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The tab is clicked and the looper idled so the second page is attached and its
        // RecyclerView has laid out its children before they are read.
        main.findViewById(R.id.radio_learn_driving).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Relies on getInstance returning the same fragment the pager shows.
        RecyclerView grid = LearnDrivingFragment.getInstance().getView().findViewById(R.id.rv);

        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        // Equal tops put both cells in one row; the strict greater-than also requires a gap
        // between them, not just adjacent cells.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getRight());
        // The cell at index 1 must carry the second topic's text and the icon at index 1 of
        // AppConstants.iconResIds, so the grid keeps the array order.
        assertEquals("报名费用", ((TextView) second.findViewById(R.id.text)).getText().toString());
        assertEquals(AppConstants.iconResIds[1],
                shadowOf(((ImageView) second.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());

        second.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.zenranix.jiakaobaodian.android.base.CommonWebActivity", intent.getComponent().getClassName());
        assertEquals("/learning_driving.html#bmfy", intent.getStringExtra("url"));
        controller.pause().stop().destroy();
    }
}
