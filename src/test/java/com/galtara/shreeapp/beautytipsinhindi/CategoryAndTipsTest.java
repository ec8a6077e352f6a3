/*
 * Robolectric tests that drive the category list and the tip pager through Flow and compare what
 * they show with rows read directly from the copied SQLite database. The rows helper is the
 * reference: it queries list_detail_table by grid_ref in id order, and each assertion pairs a
 * screen's text with one column of those rows. It only works after a Flow call has started the
 * home screen, because that start makes the copy. Other tests drive CubeInTransformer on a bare
 * view, the forward and back buttons, sharing, and the bitmap sample-size helpers.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtara.shreeapp.beautytipsinhindi.dbhelper.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 2, 6, 7, 8, 9 and 11: a category's headings and the pager of its tips. */
@RunWith(RobolectricTestRunner.class)
public class CategoryAndTipsTest {

    @Test
    public void tileOpensItsCategoryWithTheHeadingsInDatabaseOrder() {
        Intent open = Flow.tap(Flow.home(), R.id.gridnames, 1);
        // Grid position 1 is expected to arrive as gridposition 2, so the extra is 1-based.
        assertEquals(2, open.getIntExtra("gridposition", 0));
        ListActivity category = Flow.open(ListActivity.class, open).get();

        assertEquals("बालों की देखभाल", text(category, R.id.activityHeading));
        ListView list = category.findViewById(R.id.list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(Flow.itemText(list, i, R.id.listHeading));
        }
        // Column 1 of each row, in id order, must match every heading the list shows, one for one.
        assertEquals(rows(2, 1), shown);
    }

    @Test
    public void listWithoutGridPositionIsEmpty() {
        Flow.home();
        // Built without an intent, so no gridposition extra reaches ListActivity; home runs first
        // only so that the database exists.
        ListActivity category = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertEquals(0, ((ListView) category.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void headingOpensThePagerAtThatTip() {
        detailViewpager pager = Flow.tip(2, 2).get();
        // Tip 2 is the second row: its column 1 is expected in the title and its column 2 on the
        // current page.
        assertEquals(rows(2, 1).get(1), text(pager, R.id.activityHeading));
        assertEquals(rows(2, 2).get(1), currentPageText(pager));
        // The counter is 1-based over the category's rows, so the second of three reads 2/3.
        assertEquals("2/3", text(pager, R.id.counter));
    }

    @Test
    public void swipeMovesCounterAndHeaderAndTurnsTheCube() {
        detailViewpager pager = Flow.tip(2, 1).get();
        ViewPager viewPager = pager.findViewById(R.id.pager);
        // Jumps without animation, so the page change and the transforms apply at once.
        viewPager.setCurrentItem(1, false);

        assertEquals("2/3", text(pager, R.id.counter));
        assertEquals(rows(2, 1).get(1), text(pager, R.id.activityHeading));
        // Any child at -90 degrees counts: after the move to page 1, page 0 sits at position -1,
        // which CubeInTransformer turns a full -90.
        boolean turned = false;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            turned |= viewPager.getChildAt(i).getRotationY() == -90f;
        }
        assertTrue("the page left of the current one is turned by CubeInTransformer", turned);
    }

    @Test
    public void cubeInTransformerHingesPagesOnTheirInnerEdge() {
        View page = new View(RuntimeEnvironment.getApplication());
        page.layout(0, 0, 200, 100);
        CubeInTransformer transformer = new CubeInTransformer();

        // Position -1 is a page fully to the left: it turns -90 degrees about its right edge,
        // which is pivot 200 on this 200-wide page.
        transformer.transformPage(page, -1f);
        assertEquals(-90f, page.getRotationY(), 0f);
        assertEquals(200f, page.getPivotX(), 0f);

        // At 0.5 the page is half to the right: 0.5 times 90 gives 45 degrees, hinged on its left
        // edge at the vertical middle (a height of 100 gives pivotY 50).
        transformer.transformPage(page, 0.5f);
        assertEquals(45f, page.getRotationY(), 0f);
        assertEquals(0f, page.getPivotX(), 0f);
        assertEquals(50f, page.getPivotY(), 0f);
        // The expected 0 means the page is not pinned against the swipe, unlike ABase with paging
        // disabled, where position 0.5 on a 200-wide page would give -100.
        assertEquals(0f, page.getTranslationX(), 0f);
    }

    @Test
    public void forwardAndBackStopAtTheEnds() {
        // Starts on page 2 of the category's three.
        detailViewpager pager = Flow.tip(1, 2).get();
        View forward = pager.findViewById(R.id.forward);
        View backward = pager.findViewById(R.id.backward);

        forward.performClick();
        assertEquals("3/3", text(pager, R.id.counter));
        assertEquals(rows(1, 1).get(2), text(pager, R.id.activityHeading));
        // Already on the last page, so this tap only shows a toast and leaves the counter
        // unchanged.
        forward.performClick();
        assertEquals("Last page", ShadowToast.getTextOfLatestToast());
        assertEquals("3/3", text(pager, R.id.counter));

        // Two taps back from 3/3 reach 1/3; the third tap only shows a toast.
        backward.performClick();
        backward.performClick();
        assertEquals("1/3", text(pager, R.id.counter));
        assertEquals(rows(1, 1).get(0), text(pager, R.id.activityHeading));
        backward.performClick();
        assertEquals("First page", ShadowToast.getTextOfLatestToast());
        assertEquals("1/3", text(pager, R.id.counter));
    }

    @Test
    public void shareSendsTheAppMessage() {
        detailViewpager pager = Flow.tip(1, 1).get();
        pager.findViewById(R.id.share).performClick();

        // The share button is expected to start the send intent directly, with no chooser wrapped
        // around it.
        Intent sent = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Hey check out Beauty Tips in Hindi App at: https://play.google.com/store/apps/details?id=com.galtara.shreeapp.beautytipsinhindi",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void decodesAtAPowerOfTwoSampleSize() {
        // An empty list is enough, because only the adapter's bitmap helpers are used.
        ViewpagerAdapter adapter = new ViewpagerAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>());
        // The request of 24 by 12 is expected to decode at 48 by 24, twice the request on each
        // side.
        Bitmap button = adapter.decodeBitmapResources(RuntimeEnvironment.getApplication().getResources(), R.drawable.btn_next, 24, 12);
        assertEquals(48, button.getWidth());
        assertEquals(24, button.getHeight());

        BitmapFactory.Options large = new BitmapFactory.Options();
        large.outWidth = 1000;
        large.outHeight = 2000;
        // Per side the image is four times the request; the app's rule is expected to give 2 here,
        // and 1 when the request equals the image.
        assertEquals(2, adapter.calSampleSze(large, 250, 500));
        assertEquals(1, adapter.calSampleSze(large, 1000, 2000));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String currentPageText(detailViewpager pager) {
        ViewPager viewPager = pager.findViewById(R.id.pager);
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            // The current page is the child whose left edge equals the pager's scroll offset; the
            // other cached pages sit a page width away.
            if (page.getLeft() == viewPager.getScrollX()) {
                return ((TextView) page.findViewById(R.id.textData)).getText().toString();
            }
        }
        throw new AssertionError("no page at the pager's scroll position");
    }

    /** The given column of the category's list_detail_table rows, read from the copied database. */
    private static List<String> rows(int gridRef, int column) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath(DBHelper.DB_NAME).getPath();
        // Opened read-only on the file the app copied, so the check reads the same data as the
        // screens and cannot change it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = db.rawQuery("select * from list_detail_table where grid_ref = ? order by id", new String[]{String.valueOf(gridRef)});
        List<String> values = new ArrayList<>();
        while (c.moveToNext()) {
            // Cursor columns are 0-based, so column 1 is the second field of each row.
            values.add(c.getString(column));
        }
        c.close();
        db.close();
        return values;
    }
}
