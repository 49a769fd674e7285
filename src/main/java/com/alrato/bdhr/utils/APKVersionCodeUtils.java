/*
 * Reads the installed package's versionCode from PackageManager. It returns 0 if the lookup of the
 * app's own package throws NameNotFoundException.
 */
package com.alrato.bdhr.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前安装包的版本号
 */
public class APKVersionCodeUtils {

    /** versionCode；取不到时为 0 */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
