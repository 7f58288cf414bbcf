/*
 * School search and school details, through the main screen's first tab, and the query rules of
 * SQLiteManager that the search rests on.
 */
package com.zenranix.jiakaobaodian.android;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jxedt.android.R;
import com.zenranix.jiakaobaodian.android.constant.AppConstants;
import com.zenranix.jiakaobaodian.android.data.DrivingSchoolEntity;
import com.zenranix.jiakaobaodian.android.util.SQLiteManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SchoolSearchTest {

    @Test
    public void searchListsMatchesAndClearBringsBackThePrompt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The first tab is the one shown at start, so its fragment's view already holds the list.
        FindDrivingSchoolFragment fragment = FindDrivingSchoolFragment.getInstance();
        EditText input = main.findViewById(R.id.et_search);
        RecyclerView list = fragment.getView().findViewById(R.id.rv);

        // setText alone fires the TextWatcher, so the clear button is visible before any search
        // runs.
        input.setText("北京");
        assertEquals(View.VISIBLE, fragment.clearButton.getVisibility());
        search(input);
        // Three matches give three rows; the third school's address view is GONE rather than
        // showing empty text.
        assertEquals(3, list.getChildCount());
        assertEquals("海淀驾校", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("北京市海淀区学院路8号", text(list.getChildAt(0), R.id.tv_address));
        assertEquals(5f, ((RatingBar) list.getChildAt(0).findViewById(R.id.ratingbar)).getRating(), 0f);
        assertEquals("长安驾校", text(list.getChildAt(2), R.id.tv_title));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.tv_address).getVisibility());

        // An empty field hides the clear button with INVISIBLE, not GONE, so the field's layout
        // does not shift.
        input.setText("");
        assertEquals(View.INVISIBLE, fragment.clearButton.getVisibility());
        input.setText("广州");
        search(input);
        // With no matches the adapter shows its empty view as its single item, so one child means
        // the empty view, now saying no result and hiding the image.
        assertEquals(1, list.getChildCount());
        assertEquals(main.getString(R.string.no_search_result), fragment.emptyView.getEmptyText().getText().toString());
        assertEquals(View.GONE, fragment.emptyView.getEmptyImage().getVisibility());

        // The clear button must empty the field and bring back the search prompt with its image,
        // unlike the no-result state above.
        fragment.clearButton.performClick();
        idle();
        assertEquals("", input.getText().toString());
        assertEquals(View.INVISIBLE, fragment.clearButton.getVisibility());
        assertEquals(main.getString(R.string.search_school), fragment.emptyView.getEmptyText().getText().toString());
        assertEquals(View.VISIBLE, fragment.emptyView.getEmptyImage().getVisibility());

        // Focus is cleared first so that hasFocus afterwards can only come from tapping the
        // prompt; idle runs whatever that tap posted.
        input.clearFocus();
        fragment.emptyView.getEmptyText().performClick();
        idle();
        assertTrue(input.hasFocus());
        controller.pause().stop().destroy();
    }

    @Test
    public void tappedSchoolOpensItsDetailsAndBackArrowClosesThem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        EditText input = main.findViewById(R.id.et_search);
        // A Latin query matches too, as the "dong" query below shows.
        input.setText("shanghai");
        search(input);
        RecyclerView list = FindDrivingSchoolFragment.getInstance().getView().findViewById(R.id.rv);
        // Row 1 is 东海驾校, the school whose details are checked below.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The main screen is torn down before the details screen is built, so the captured intent
        // alone must carry everything the details page shows.
        controller.pause().stop().destroy();

        DrivingSchoolInfoActivity info = Robolectric.buildActivity(DrivingSchoolInfoActivity.class, intent).setup().get();
        assertEquals(main.getString(R.string.driving_school_info), ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("东海驾校", ((TextView) info.findViewById(R.id.tv_school_name)).getText().toString());
        assertEquals("上海市黄浦区东海路12号", ((TextView) info.findViewById(R.id.tv_school_address)).getText().toString());
        // Both information sections are GONE for this school, and the 2.5 rating shows half stars
        // are kept.
        assertEquals(View.GONE, info.findViewById(R.id.ll_school_info).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.ll_admission_info).getVisibility());
        assertEquals(2.5f, ((RatingBar) info.findViewById(R.id.ratingbar)).getRating(), 0f);

        info.findViewById(R.id.iv_back).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void queryLeavesOutSchoolsWithoutInformationAndOrdersByRatingAndClosesTheDatabase() throws IOException {
        // The singleton is queried directly, with no activity in between.
        SQLiteManager manager = SQLiteManager.getInstance();
        // The descriptors open on the database file are counted before the queries; the equal
        // count afterwards shows each query closed what it opened.
        int openFiles = openDatabaseFiles();
        // The list order is compared exactly, so a change to the query's ordering breaks this
        // line.
        assertEquals(Arrays.asList("东方驾校", "东海驾校"), words(manager.searchDrivingSchools("dong")));
        // A digit string matches as well, and here 浦江驾校 comes before 东海驾校.
        assertEquals(Arrays.asList("浦江驾校", "东海驾校"), words(manager.searchDrivingSchools("310100")));
        // isEmpty would throw on null, so an unmatched query must return an empty list, not null.
        assertTrue(manager.searchDrivingSchools("顺义").isEmpty());
        // An empty query gives no schools rather than every school.
        assertTrue(manager.searchDrivingSchools("").isEmpty());
        assertEquals(openFiles, openDatabaseFiles());
    }

    // Counts this process's file descriptors on the database file (Linux).
    private static int openDatabaseFiles() throws IOException {
        int count = 0;
        // Each entry in /proc/self/fd is a link to an open file; getCanonicalPath resolves it, so
        // only descriptors on a file whose path ends with the database name are counted, and a
        // "-journal" file is not.
        try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path fd : fds) {
                if (fd.toFile().getCanonicalPath().endsWith(AppConstants.databaseName)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Sends Enter down and up as a key press would, then idles so the search's posted work has
     * updated the list before the caller reads it.
     */
    private static void search(EditText input) {
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    private static void idle() {
        // Runs every task due at the current clock time without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> words(List<DrivingSchoolEntity> schools) {
        List<String> list = new ArrayList<>();
        for (DrivingSchoolEntity school : schools) {
            // getWord gives the values the assertions compare with school names.
            list.add(school.getWord());
        }
        return list;
    }
}
