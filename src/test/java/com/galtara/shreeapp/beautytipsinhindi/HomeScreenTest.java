/*
 * Robolectric tests of the home screen: copying the bundled database on first start, leaving an
 * existing one alone, recovering from a failed copy, the store links from tile 16 and from
 * App_info, and the dialog shown on back. The database tests check the file at DBHelper.DB_NAME
 * before and after Flow.home. CopyFails replaces MainActivity's copy step with a failure.
 * assertDeveloperPageChooser holds both store links to the same chooser around a view intent.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.galtara.shreeapp.beautytipsinhindi.dbhelper.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 1, 3, 4 and 5: the home grid, the store links and leaving. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The page both store links must open.
     */
    static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=Sample%20Studio&hl=en";

    @Test
    public void firstStartCopiesTheBundledDatabaseAndShowsItsSixteenTiles() {
        Context app = RuntimeEnvironment.getApplication();
        File database = app.getDatabasePath(DBHelper.DB_NAME);
        assertFalse(database.exists());

        GridView grid = Flow.home().findViewById(R.id.gridnames);

        assertTrue(database.exists());
        // Sixteen tiles: the fifteen categories plus the developer-page tile at position 15.
        assertEquals(16, grid.getAdapter().getCount());
        for (int i = 0; i < 16; i++) {
            assertFalse(Flow.itemText(grid, i, R.id.heading).isEmpty());
            View cell = grid.getAdapter().getView(i, null, grid);
            // The cast requires the icon to be set as a bitmap, which ListAdapter does through
            // setImageBitmap.
            BitmapDrawable icon = (BitmapDrawable) ((ImageView) cell.findViewById(R.id.icon)).getDrawable();
            assertNotNull(icon.getBitmap());
        }
        assertEquals("चेहरे की देखभाल", Flow.itemText(grid, 0, R.id.heading));
    }

    @Test
    public void anExistingDatabaseIsNotOverwritten() {
        File database = RuntimeEnvironment.getApplication().getDatabasePath(DBHelper.DB_NAME);
        // A one-row grid_table is created before the first start; a copy would replace it with the
        // bundled sixteen rows.
        database.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(database, null);
        db.execSQL("create table grid_table (id integer, heading text, icon blob)");
        db.execSQL("insert into grid_table values (1, 'kept', x'00')");
        db.close();

        GridView grid = Flow.home().findViewById(R.id.gridnames);

        // One row means the existing file was used as it stood.
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("kept", Flow.itemText(grid, 0, R.id.heading));
    }

    @Test
    public void aFailedCopyFinishesAndKeepsNoFileSoTheNextStartCopiesAgain() {
        // CopyFails reports a failure, so MainActivity is expected to show a toast, finish and
        // leave no file behind.
        MainActivity failed = Robolectric.buildActivity(CopyFails.class).setup().get();

        assertTrue(failed.isFinishing());
        assertEquals("Could not copy the tips database", ShadowToast.getTextOfLatestToast());
        assertFalse(RuntimeEnvironment.getApplication().getDatabasePath(DBHelper.DB_NAME).exists());
        // With no partial file left, the next normal start copies again and shows all sixteen
        // tiles.
        GridView grid = Flow.home().findViewById(R.id.gridnames);
        assertEquals(16, grid.getAdapter().getCount());
    }

    /** A home screen whose copy fails, as it does on a full disk. */
    public static class CopyFails extends MainActivity {
        /**
         * The override replaces the package-private copy step, which is why this test sits in the
         * app's package.
         */
        @Override
        boolean copyDatabase(Context context) {
            return false;
        }
    }

    @Test
    public void tileSixteenOpensTheDeveloperPageInAChooser() {
        MainActivity home = Flow.home();
        assertDeveloperPageChooser(Flow.tap(home, R.id.gridnames, 15));
        // The chooser must be the only start: nothing else is queued after it.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void infoButtonOpensAppInfoWhoseLinkOpensTheDeveloperPage() {
        MainActivity home = Flow.home();
        home.findViewById(R.id.app_info).performClick();
        // The info button is expected to start App_info, which Flow.open checks by class name.
        App_info info = Flow.open(App_info.class, shadowOf(home).getNextStartedActivity()).get();

        info.findViewById(R.id.linkText).performClick();

        assertDeveloperPageChooser(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity home = Flow.home();
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("ब्युटी टिप्स हिंदी", shadowOf(dialog).getTitle().toString());
        assertEquals("\u0906\u092a\u0915\u094b \u090d\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u092c\u0902\u0926 \u0915\u0930\u0928\u093e \u0939\u0948 \u0915\u094d\u092f\u093e ?",
                shadowOf(dialog).getMessage().toString());
        // The trailing space is part of the expected label.
        assertEquals("नहीं ", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling lets the dismissal posted to the main looper run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // Fetched again after the second back press instead of reusing the dismissed dialog.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("हाँ ", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    private static void assertDeveloperPageChooser(Intent started) {
        // Both links must be a chooser titled Open With that holds a view intent for the developer
        // page.
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals("Open With", started.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(DEVELOPER_PAGE, view.getDataString());
    }
}
