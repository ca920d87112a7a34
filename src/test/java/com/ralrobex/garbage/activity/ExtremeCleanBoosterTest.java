/*
 * Checks the booster through a real scan: two fake processes, a service bound through the shadow,
 * the last progress and the summed result on screen, then one unbind on destroy.
 */
package com.ralrobex.garbage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.ralrobex.garbage.Base.ProcessScanService;
import com.ralrobex.garbage.Base.ProcessScanServiceTest;
import com.ralrobex.garbage.MainActivityTest;
import com.ralrobex.garbage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ExtremeCleanBoosterTest {

    @Test
    public void showsScanProgressThenCountAndMemoryOfRunningProcesses() {
        // The scan runs where it is started; its progress and result reach the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ProcessScanServiceTest.runProcesses("com.one", "com.two");
        Application app = RuntimeEnvironment.getApplication();
        ProcessScanService service = Robolectric.buildService(ProcessScanService.class).create().get();
        // bindService for this component then returns this service's binder, so the activity
        // drives this same instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ProcessScanService.class), service.onBind(null));

        ActivityController<ExtremeCleanBooster> controller =
                MainActivityTest.openFromHome(R.id.boost, ExtremeCleanBooster.class);
        ExtremeCleanBooster booster = controller.get();
        // Delivers the connection, then the scan's posted progress and result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", booster.bsProgress.getText().toString());
        // com.one holds 1 MB and com.two 2 MB, so 3,145,728 bytes shows as 3MB; the wording comes
        // from R.string.boost_result.
        assertEquals("2 processes running, 3MB", booster.bsResult.getText().toString());

        controller.destroy();
        // Exactly the one connection bound in onCreate is unbound.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
