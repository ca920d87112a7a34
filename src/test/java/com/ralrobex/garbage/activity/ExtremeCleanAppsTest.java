/*
 * Checks that the apps screen lists user apps and updated system apps but leaves out plain system
 * apps. install registers a package with the PackageManager shadow and is shared with
 * ProcessScanServiceTest.
 */
package com.ralrobex.garbage.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.ralrobex.garbage.MainActivityTest;
import com.ralrobex.garbage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExtremeCleanAppsTest {

    public static void install(String packageName, String label, int flags, int icon) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        // processName equals the package name; this is the field that findAppByProcessName
        // compares.
        packageInfo.applicationInfo.processName = packageName;
        // loadLabel returns nonLocalizedLabel when it is set, without a resource lookup.
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        packageInfo.applicationInfo.flags = flags;
        // A resource id; 0 means the app has no icon of its own.
        packageInfo.applicationInfo.icon = icon;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);
    }

    @Test
    public void listsUserAndUpdatedSystemAppsByName() {
        install("com.user", "User App", 0, 0);
        install("com.updated", "Updated System", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP, 0);
        install("com.system", "Plain System", ApplicationInfo.FLAG_SYSTEM, 0);

        // Opened through the home tile after the installs, so the list loads with all three
        // packages present.
        ExtremeCleanApps apps = MainActivityTest.openFromHome(R.id.apps, ExtremeCleanApps.class).get();

        List<String> names = new ArrayList<>();
        for (int i = 0; i < apps.appList.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row for each position.
            TextView name = apps.appList.getAdapter().getView(i, null, apps.appList).findViewById(R.id.app_name);
            names.add(name.getText().toString());
        }
        assertTrue(names.contains("User App"));
        assertTrue(names.contains("Updated System"));
        assertFalse(names.contains("Plain System"));
    }
}
