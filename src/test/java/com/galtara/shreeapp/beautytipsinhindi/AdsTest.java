/*
 * Robolectric tests that open the category list and the tip pager through Flow, collect what
 * AdView and InterstitialAd log under the Ads tag, and compare it with the expected banner and
 * interstitial sequence. interstitial builds the expected four-line opening for a unit. adsOpening
 * clears the log before opening, and again before the lifecycle steps, so each phase is read on
 * its own. logged then keeps only the messages with that tag.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 10: the banners follow their activity, and the app's rules choose the interstitial unit.
 * What was loaded and shown is read from the ads stand-in's log.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The unit AdView reads from the layouts' adUnitId attribute; both screens are expected to use
     * this same banner unit.
     */
    static final String BANNER = "ca-app-pub-0000000000000000/1000000000";

    @Test
    public void categoryChoosesTheInterstitialUnitAndItsBannerFollowsTheActivity() {
        // Grid positions 0 and 3 are tiles 1 and 4, which the test expects to pick different
        // interstitial units.
        Intent tile1 = Flow.tap(Flow.home(), R.id.gridnames, 0);
        Intent tile4 = Flow.tap(Flow.home(), R.id.gridnames, 3);
        // The banner lifecycle is checked once per screen type, on the first opening only.
        assertEquals(interstitial(R.string.fullscreen_add_one), adsOpening(ListActivity.class, tile1, true));
        assertEquals(interstitial(R.string.fullscreen_add_two), adsOpening(ListActivity.class, tile4, false));
    }

    @Test
    public void detailIdChoosesTheInterstitialUnitAndTheBannerFollowsTheActivity() {
        ListActivity category1 = Flow.category(1).get();
        Intent tip1 = Flow.tap(category1, R.id.list, 0);
        Intent tip2 = Flow.tap(category1, R.id.list, 1);
        Intent tip5 = Flow.tap(Flow.category(2).get(), R.id.list, 1);
        // Tile 2's second heading is expected to carry listDetailId 5, so the ids run on across
        // categories rather than restarting at 1.
        assertEquals(5, tip5.getIntExtra("listDetailId", 0));

        assertEquals(interstitial(R.string.fullscreen_add_one), adsOpening(detailViewpager.class, tip1, true));
        assertEquals(interstitial(R.string.fullscreen_add_two), adsOpening(detailViewpager.class, tip5, false));
        // The second tip of tile 1 expects only the two banner lines: no interstitial is loaded or
        // shown for it.
        assertEquals(Arrays.asList("banner loaded: " + BANNER, "banner resumed: " + BANNER),
                adsOpening(detailViewpager.class, tip2, false));
    }

    private static List<String> interstitial(int unit) {
        // The unit is read from the app's string resources, so the expectation follows whatever
        // the resource holds.
        String id = RuntimeEnvironment.getApplication().getString(unit);
        return Arrays.asList("banner loaded: " + BANNER, "banner resumed: " + BANNER,
                "interstitial loaded: " + id, "interstitial shown: " + id);
    }

    /** Opens the screen and returns what the ads stand-in logged; with lifecycle, checks the banner through pause, resume and destroy. */
    private static List<String> adsOpening(Class<? extends Activity> screen, Intent intent, boolean lifecycle) {
        // Clearing first drops lines logged by earlier screens, such as the home grid that each
        // Flow.tap builds.
        ShadowLog.clear();
        // Flow.open idles the main looper, so the interstitial's posted load has run and its show
        // is logged before the log is read.
        ActivityController<? extends Activity> controller = Flow.open(screen, intent);
        List<String> opening = logged();
        if (lifecycle) {
            // Cleared again so the check sees only the pause, resume and destroy lines.
            ShadowLog.clear();
            controller.pause().resume().destroy();
            assertEquals(Arrays.asList("banner paused: " + BANNER, "banner resumed: " + BANNER, "banner destroyed: " + BANNER), logged());
        }
        return opening;
    }

    private static List<String> logged() {
        List<String> messages = new ArrayList<>();
        // Only messages with the Ads tag are kept; all other log output is ignored.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
