/*
 * Checks through the application context whether any of the given runtime permissions is currently
 * denied. A single shared checker is created lazily with double-checked locking.
 */
package com.alrato.bdhr.utils;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.alrato.bdhr.application.BdhrApplication;

public class PermissionsChecker {
    /**
     * volatile lets threads that read the field outside the synchronized block see a fully built
     * instance.
     */
    private volatile static PermissionsChecker instance;

    public static PermissionsChecker getInstance() {
        // The outer check skips locking once the instance exists, and the inner check stops a
        // second thread that waited on the lock from creating another one.
        if (instance == null) {
            synchronized (PermissionsChecker.class) {
                if (instance == null) {
                    instance = new PermissionsChecker();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true at the first denied permission, after printing its name, and false when every
     * one is granted or when no permissions are passed.
     */
    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                System.out.println("lacksPermissions    permission------------------>" + permission);
                return true;
            }

        }
        return false;
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(BdhrApplication.getInstance(), permission) ==
                PackageManager.PERMISSION_DENIED;
    }
}
