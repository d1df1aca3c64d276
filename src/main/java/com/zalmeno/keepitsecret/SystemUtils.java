/*
 * Reads the version name of the hardcoded package from the package manager, or returns an empty
 * string and logs a warning when that package cannot be found.
 */
package com.zalmeno.keepitsecret;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class SystemUtils {
    public static String getKeepItSecretVersion(Context context) {
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo("com.zalmeno.keepitsecret", PackageManager.GET_META_DATA);
            versionName = pi.versionName;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("KeepItSecret", "Failed to get version info.", e);
            // Assignment never ran, so versionName still holds its empty initial value.
            return versionName;
        }
    }
}
