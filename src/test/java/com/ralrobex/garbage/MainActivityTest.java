/*
 * Robolectric tests of the home screen: its home_clean view turns without end, each tile starts
 * its screen, and the ad starts none. openFromHome opens a screen through the same intent a tile
 * click sends, and the screen tests use it.
 */
package com.ralrobex.garbage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.ralrobex.garbage.activity.ExtremeCleanApps;
import com.ralrobex.garbage.activity.ExtremeCleanBooster;
import com.ralrobex.garbage.activity.ExtremeCleanCPU;
import com.ralrobex.garbage.activity.ExtremeCleanJunkClean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app, clicks the tile and builds the screen that the click starts. */
    public static <T extends Activity> ActivityController<T> openFromHome(int tile, Class<T> screen) {
        // setup takes the activity through create, start and resume, so its views exist and take
        // clicks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tile).performClick();
        // The debounced click listeners take clicks again once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails here when the tile starts some other screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured intent gives the screen whatever extras the click put on it.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void homeTurnsAndEachTileOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Animation turn = main.homeClean.getAnimation();
        assertTrue(turn instanceof RotateAnimation);
        assertEquals(Animation.INFINITE, turn.getRepeatCount());

        // home_clean and clean both lead to the junk clean screen.
        int[] tiles = {R.id.home_clean, R.id.clean, R.id.boost, R.id.cpu, R.id.apps};
        Class<?>[] screens = {ExtremeCleanJunkClean.class, ExtremeCleanJunkClean.class,
                ExtremeCleanBooster.class, ExtremeCleanCPU.class, ExtremeCleanApps.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            // Each click's debounce must clear before the next tile is clicked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.ad.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removed each earlier intent as it returned it, so null means the
        // ad click started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
