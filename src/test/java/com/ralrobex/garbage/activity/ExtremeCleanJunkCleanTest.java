/*
 * Tests the junk-clean screen under Robolectric, with real view animations switched on for each
 * test and off after it. One test checks that opening the screen starts ProcessScanService with
 * the clean-and-exit action. It then checks that five seconds of main-looper time bring the
 * percent label to 100%, start the result page and finish the screen. The other test checks that
 * pressing back at once finishes the screen without starting the result page.
 */
package com.ralrobex.garbage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralrobex.garbage.Base.ProcessScanService;
import com.ralrobex.garbage.MainActivityTest;
import com.ralrobex.garbage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExtremeCleanJunkCleanTest {

    // Robolectric otherwise plays the turning rings through, moving the clock past the count.
    @Before
    public void turnRingsAsOnADevice() {
        ShadowView.setUseRealViewAnimations(true);
    }

    @After
    public void restoreAnimations() {
        // The flag is set through a static ShadowView method, so it is reset here to leave later
        // tests on Robolectric's default.
        ShadowView.setUseRealViewAnimations(false);
    }

    private static ExtremeCleanJunkClean openFromHome() {
        return MainActivityTest.openFromHome(R.id.clean, ExtremeCleanJunkClean.class).get();
    }

    @Test
    public void startsTheCleanAndCountsToTheResultPage() {
        ExtremeCleanJunkClean clean = openFromHome();
        // getNextStartedService takes the first intent recorded by startService since the activity
        // opened. If none was recorded it is null, and getComponent fails the test.
        Intent service = shadowOf(clean).getNextStartedService();
        assertEquals(ProcessScanService.class.getName(), service.getComponent().getClassName());
        assertEquals("com.yzy.service.garbage.CLEAN_AND_EXIT", service.getAction());

        // Five seconds of simulated time must cover the whole count to 100% and the start of the
        // next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("100%", clean.jcBf.getText().toString());
        assertEquals(JunkCleanResultpage.class.getName(),
                shadowOf(clean).getNextStartedActivity().getComponent().getClassName());
        assertTrue(clean.isFinishing());
    }

    @Test
    public void backStopsTheCountBeforeTheResultPage() {
        ExtremeCleanJunkClean clean = openFromHome();
        // Back is pressed before any time passes. The 5 s idle then shows that no queued task
        // still starts the result page.
        clean.back.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(clean.isFinishing());
        assertNull(shadowOf(clean).getNextStartedActivity());
    }
}
