/*
 * Checks the junk-clean result page. A faked ActivityManager memory reading must appear in
 * megabytes, and the page's two buttons must open the booster and CPU screens, the first one also
 * finishing the page.
 */
package com.ralrobex.garbage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanResultpageTest {

    @Test
    public void showsAvailableMemoryAndOpensBoosterAndCooler() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 1610612736 bytes / 1024 / 1024 = 1536, so the label is expected to read 1536MB.
        memoryInfo.availMem = 1610612736L;
        // The memory info goes on the shadow before the activity is built, so the page can read it
        // during setup.
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);

        JunkCleanResultpage page = Robolectric.buildActivity(JunkCleanResultpage.class).setup().get();
        assertEquals("1536MB", page.clMemory.getText().toString());

        page.booster.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExtremeCleanBooster.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
        // After the booster click the page is finishing, yet the cooling button still responds.
        // getNextStartedActivity removed the booster intent, so the next intent seen is the CPU
        // screen's.
        page.cooling.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExtremeCleanCPU.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
