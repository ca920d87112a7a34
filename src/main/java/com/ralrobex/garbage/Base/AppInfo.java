/*
 * Holds display data for one installed application: its icon, label, version text, package name
 * and whether it counts as a user app. A loader fills an instance through the setters, and callers
 * read it back through the getters. toString prints every field except checked, which is handy for
 * logging a loaded list.
 */
package com.ralrobex.garbage.Base;

import android.graphics.drawable.Drawable;

public class AppInfo {

    private Drawable icon;
    private String name;

    private String version;

    private String packageName;

    private boolean checked=false;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * True for apps that AppInfoLoader classes as user apps, which also covers system apps that
     * have been updated.
     */
    private boolean userApp;

    public String getName() {
        return name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isUserApp() {
        return userApp;
    }

    public void setUserApp(boolean userApp) {
        this.userApp = userApp;
    }

    @Override
    public String toString() {
        return "AppInfo [app_icon=" + icon + ", app_name=" + name
                + ", app_version=" + version + ", packagename=" + packageName + ", isUserApp="
                + userApp + "]";
    }

}
