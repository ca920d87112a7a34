/*
 * Robolectric tests of ProcessScanService. runProcesses fills the ActivityManager shadow with
 * named processes and sets each pid's memory. Scans run on the calling thread, so the tests idle
 * the main looper only for the posted callbacks. One test checks which start actions scan; the
 * other follows labels, icons, system flags, progress order and memory for each kind of process.
 */
package com.ralrobex.garbage.Base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.ralrobex.garbage.R;
import com.ralrobex.garbage.activity.ExtremeCleanAppsTest;
import com.ralrobex.garbage.stubs.ShadowProcessMemory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProcessScanServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void scanWhereStarted() {
        // Runs each AsyncTask's background work on the calling thread, so startScan completes
        // doInBackground before returning; progress and the result still wait on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Sets the running processes, pids 300 on, the nth with n MB of private dirty memory. */
    public static void runProcesses(String... processNames) {
        List<RunningAppProcessInfo> processes = new ArrayList<>();
        for (int i = 0; i < processNames.length; i++) {
            processes.add(new RunningAppProcessInfo(processNames[i], 300 + i, null));
            // Memory is set as 1024 × n KB, which the service multiplies by 1024 into bytes.
            ShadowProcessMemory.setPrivateDirty(300 + i, 1024 * (i + 1));
        }
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(processes);
    }

    private static ProcessScanService start(Intent intent) {
        // create runs onCreate, which sets the managers, then startCommand hands the intent to
        // onStartCommand.
        return Robolectric.buildService(ProcessScanService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void onlyCleanAndExitStartsAScan() {
        runProcesses("com.one");
        ProcessScanService clean = start(new Intent("com.yzy.service.garbage.CLEAN_AND_EXIT"));
        ProcessScanService other = start(new Intent("com.yzy.service.garbage.OTHER"));
        ProcessScanService none = start(new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clean.processList.size());
        // processList stays null when no scan ran, which tells the other action and the missing
        // action apart from the clean one.
        assertNull(other.processList);
        assertNull(none.processList);
    }

    @Test
    public void scanLabelsIconsAndMeasuresEachProcess() {
        ExtremeCleanAppsTest.install("com.sys", "Settings", ApplicationInfo.FLAG_SYSTEM, 0);
        ExtremeCleanAppsTest.install("com.foo", "Foo", 0, 1);
        Drawable fooIcon = new ColorDrawable(0xFF00FF00);
        // Maps icon resource 1 of com.foo to fooIcon, so its loadIcon returns that exact object.
        shadowOf(app.getPackageManager()).addDrawableResolution("com.foo", 1, fooIcon);
        // Five kinds: a system package, a user package, no package, a colon name whose prefix is
        // an app's process name, and a colon name whose prefix matches nothing.
        runProcesses("com.sys", "com.foo", "kernel", "com.foo:remote", "ghost:remote");

        // Built without startCommand, so only the explicit startScan below scans.
        ProcessScanService service = Robolectric.buildService(ProcessScanService.class).create().get();
        List<String> progress = new ArrayList<>();
        List<ProcessInfo> found = new ArrayList<>();
        ((ProcessScanService.ServiceBinder) service.onBind(null)).getService().setScanListener(
                new ProcessScanService.ScanListener() {
                    @Override
                    public void onScanStart(Context context) {
                    }

                    @Override
                    public void onScanFinished(Context context, List<ProcessInfo> result) {
                        found.addAll(result);
                    }

                    @Override
                    public void onScanProgress(Context context, int p, int max) {
                        progress.add(p + "/" + max);
                    }
                });
        service.startScan();
        shadowOf(Looper.getMainLooper()).idle();

        // Five processes give six reports, the first coming before any process is handled.
        assertEquals(Arrays.asList("0/5", "1/5", "2/5", "3/5", "4/5", "5/5"), progress);
        assertEquals("Settings", found.get(0).label);
        assertTrue(found.get(0).system);
        assertEquals("Foo", found.get(1).label);
        assertFalse(found.get(1).system);
        assertSame(fooIcon, found.get(1).icon);
        // Not found as a package: system, with the raw name as label.
        for (int i = 2; i < 5; i++) {
            assertTrue(found.get(i).system);
            assertEquals(found.get(i).processName, found.get(i).label);
        }
        Drawable launcher = app.getDrawable(R.mipmap.ic_launcher);
        // Compared through constant state, since each load of a resource can give a new Drawable
        // object.
        assertSame(launcher.getConstantState(), found.get(2).icon.getConstantState());
        // com.foo:remote borrows the icon of com.foo, yet stays system with its raw name as label.
        assertSame(fooIcon, found.get(3).icon);
        assertSame(launcher.getConstantState(), found.get(4).icon.getConstantState());
        // kernel is the third process, with 3 × 1024 KB, hence 3 × 1024 × 1024 bytes.
        assertEquals(3 * 1024 * 1024, found.get(2).memoryBytes);
    }
}
