/*
 * Resolves the manifest's launcher activity through the package manager, starts it with the launch
 * intent, and prints the home grid's headings numbered from 1.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's host (not part of the test run): launches the manifest's launcher activity
 * under Robolectric and prints each tile the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // The class is loaded by the resolved name, so whatever the manifest marks as launcher is
        // started rather than a fixed class.
        Class<? extends Activity> activity = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Assumes the launcher screen holds the gridnames grid; if it does not, findViewById
        // returns null and getAdapter fails.
        GridView grid = Robolectric.buildActivity(activity, launch).setup().get().findViewById(R.id.gridnames);
        System.out.println("Started " + info.activityInfo.name + "; the home grid shows:");
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Numbered from 1, as the tiles are counted elsewhere.
            System.out.println((i + 1) + ". " + Flow.itemText(grid, i, R.id.heading));
        }
    }
}
