/*
 * Drives the CPU-cooling screen under Robolectric. It opens the screen from the home screen and
 * lets 1.5 s of main-looper time pass so the ripple view moves on. It then records the circles
 * that view draws and checks that back ends the activity.
 */
package com.ralrobex.garbage.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;

import com.ralrobex.garbage.MainActivityTest;
import com.ralrobex.garbage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExtremeCleanCPUTest {

    @Test
    public void ripplesGrowUntilBackFinishes() {
        ExtremeCleanCPU cpu = MainActivityTest.openFromHome(R.id.cpu, ExtremeCleanCPU.class).get();

        // idleFor moves the paused main looper's clock forward and runs every task due in that
        // time, so the ripples have grown before they are drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        List<Float> radii = new ArrayList<>();
        // An anonymous Canvas records each drawCircle radius instead of painting. Only circles are
        // caught, so any other drawing calls go unseen.
        cpu.cpuWave.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                radii.add(radius);
            }
        });
        // With an empty list the loop below would check nothing, so at least one circle must have
        // been drawn.
        assertFalse(radii.isEmpty());
        // Each ripple starts at the initial radius of 100 px and spreads outwards.
        for (float radius : radii)
            assertTrue(radius > 100);

        cpu.back.performClick();
        // Running the queued main-looper tasks lets the click's work complete before isFinishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cpu.isFinishing());
    }
}
