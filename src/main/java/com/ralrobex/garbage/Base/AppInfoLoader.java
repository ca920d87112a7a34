/*
 * Turns the package manager's list of installed applications into AppInfo records, one per app.
 * Each record gets its icon, label, package name, version name and a user-app flag. The
 * PackageManager is taken from the context once in the constructor and reused for every lookup.
 * isUserInstalled supplies the classification that loadInstalledApps stores and can also be called
 * on its own.
 */
package com.ralrobex.garbage.Base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppInfoLoader {

    private Context mContext;
    private PackageManager pm;

    public AppInfoLoader(Context ctx) {
        mContext = ctx;
        pm = ctx.getPackageManager();
    }

    public List<AppInfo> loadInstalledApps() {
        List<AppInfo> installApps = new ArrayList<AppInfo>();
        // GET_UNINSTALLED_PACKAGES also returns packages that were removed but kept their data, so
        // the list can include apps that are no longer fully installed.
        List<ApplicationInfo> apps = pm
                .getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        AppInfo tmpInfo;
        ApplicationInfo tmpAppInfo;
        Iterator<ApplicationInfo> iter = apps.iterator();

        while (iter.hasNext()) {
            tmpAppInfo = iter.next(); // 得到ApplicatonInfo信息
            tmpInfo = new AppInfo();

            // 设置应用图标
            tmpInfo.setIcon(tmpAppInfo.loadIcon(pm));

            tmpInfo.setName(tmpAppInfo.loadLabel(pm).toString());

            String pkname=tmpAppInfo.packageName;
            tmpInfo.setPackageName(pkname);
            // A second lookup by package name supplies versionName; if it fails, the version stays
            // null and the app is still added to the list.
            try {
                tmpInfo.setVersion(pm.getPackageInfo(pkname, 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // 是否是用户软件
            tmpInfo.setUserApp(isUserInstalled(tmpAppInfo));

            installApps.add(tmpInfo);
        }
        return installApps;
    }

    /**
     * A set FLAG_UPDATED_SYSTEM_APP is checked first, so a system app with both flags set returns
     * true from the first branch. Any app without FLAG_SYSTEM also returns true. Only a system app
     * that was never updated gives false.
     */
    public boolean isUserInstalled(ApplicationInfo pInfo) {
        /*
         * 更新过的系统应用或非系统应用
         */

        if ((pInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            return true;
        }else if ((pInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            return true;
        } else {
            return false;
        }
    }
}
