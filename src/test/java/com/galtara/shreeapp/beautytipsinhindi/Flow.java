/*
 * Test helper that moves through the app as a user would. It builds MainActivity, taps a grid or
 * list item by asking the adapter for its view and calling performItemClick, then opens the
 * started intent as the next activity. category and tip chain these calls, so each one builds a
 * fresh home screen and every screen on the way.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Walks the app the way a user does: from MainActivity through the screens it starts. */
final class Flow {

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the item at the 0-based position and returns the intent the screen started. */
    static Intent tap(Activity screen, int viewId, int position) {
        AdapterView<?> view = screen.findViewById(viewId);
        // A view newly made by the adapter is passed as the clicked item; the click listener gets
        // the same position and id a real tap would give.
        View item = view.getAdapter().getView(position, null, view);
        view.performItemClick(item, position, view.getAdapter().getItemId(position));
        // Robolectric hands back the oldest start not yet read and removes it from the queue, or
        // null if nothing was started.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The text that the item at the 0-based position shows in its TextView textId. */
    static String itemText(AdapterView<?> view, int position, int textId) {
        View item = view.getAdapter().getView(position, null, view);
        return ((TextView) item.findViewById(textId)).getText().toString();
    }

    /** Opens the activity the intent names, as the system would. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // Fails at once when the intent names another screen, so a wrong navigation shows up here
        // rather than as a cast error later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Idling runs the work posted to the main looper during setup, such as the interstitial's
        // load callback.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Taps tile 1..15 on the home grid. */
    static ActivityController<ListActivity> category(int tile) {
        // Tiles count from 1 while grid positions count from 0, hence tile - 1.
        return open(ListActivity.class, tap(home(), R.id.gridnames, tile - 1));
    }

    /** Taps the k-th (1-based) heading of the category. */
    static ActivityController<detailViewpager> tip(int tile, int k) {
        // Builds a fresh home screen and category screen before opening the pager.
        return open(detailViewpager.class, tap(category(tile).get(), R.id.list, k - 1));
    }
}
