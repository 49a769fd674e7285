/*
 * Checks runtime permissions and, when some are missing, requests them through a headless
 * RequestFragment added to the activity. The fragment asks once, waits for the system answer and
 * removes itself. It then reports back by invoking the host activity's onActivityResult with
 * REQUEST_CODE, either PERMISSIONS_GRANTED or PERMISSIONS_DENIED, and null data. Callers therefore
 * check again after that callback or on the next user action.
 */
package com.alrato.bdhr.service;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alrato.bdhr.application.BdhrApplication;

import java.lang.reflect.Method;

/**
 * 运行时权限检查。checkFilePermissions 在缺权限时发起申请并返回 false；用户答复后，
 * 发起申请的 Activity 会收到 onActivityResult(REQUEST_CODE, 结果码)，全部授予为
 * PERMISSIONS_GRANTED，否则为 PERMISSIONS_DENIED。
 */
public class PermissionsCheckerHelper {

    public static final int REQUEST_CODE = 101;
    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;

    private static final String FRAGMENT_TAG = "bdhr_permission_request";

    private static final PermissionsCheckerHelper INSTANCE = new PermissionsCheckerHelper();

    private PermissionsCheckerHelper() {
    }

    public static PermissionsCheckerHelper getInstance() {
        return INSTANCE;
    }

    /** 缺少其中任何一个权限时返回 true */
    public boolean lacksPermissions(Activity activity, String[] permissions) {
        // With a null activity, the application context is used for the check.
        return lacks(activity != null ? activity : BdhrApplication.getInstance(), permissions);
    }

    /** 全部已授予返回 true；否则发起申请并返回 false（结果经 onActivityResult(101) 回来） */
    public boolean checkFilePermissions(Activity activity, String[] permissions) {
        // A null activity or a null permission array counts as nothing missing, so this returns
        // true without any request.
        if (!lacks(activity, permissions)) {
            return true;
        }
        // No request is made below Android M or for a finishing activity, but false is still
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && !activity.isFinishing()) {
            FragmentManager fm = activity.getFragmentManager();
            // The tag lookup keeps a second request from starting while one is still pending.
            if (fm.findFragmentByTag(FRAGMENT_TAG) == null) {
                fm.beginTransaction().add(RequestFragment.newInstance(permissions), FRAGMENT_TAG)
                        .commitAllowingStateLoss();
            }
        }
        return false;
    }

    /** 全部已授予返回 true（用应用 Context 检查） */
    public boolean checkHasFilePermissions(String[] permissions) {
        return !lacks(BdhrApplication.getInstance(), permissions);
    }

    private static boolean lacks(Context context, String[] permissions) {
        if (permissions == null || context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** 无界面的 Fragment：发起申请，收到答复后把结果交给宿主 Activity 的 onActivityResult */
    @TargetApi(Build.VERSION_CODES.M)
    public static class RequestFragment extends Fragment {

        private static final String KEY_PERMISSIONS = "permissions";

        public static RequestFragment newInstance(String[] permissions) {
            RequestFragment fragment = new RequestFragment();
            Bundle args = new Bundle();
            args.putStringArray(KEY_PERMISSIONS, permissions);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Asks only on first creation; a fragment recreated from saved state does not ask a
            // second time.
            if (savedInstanceState == null) {
                requestPermissions(getArguments().getStringArray(KEY_PERMISSIONS), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // Granted needs at least one result and every result granted; an empty array, as when
            // the request is interrupted, counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            Activity activity = getActivity();
            if (activity != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                deliverResult(activity, granted ? PERMISSIONS_GRANTED : PERMISSIONS_DENIED);
            }
        }

        private static void deliverResult(Activity activity, int resultCode) {
            try {
                // onActivityResult is protected, so it is reached by reflection on Activity, and
                // invoke still runs the subclass override. Any failure is only printed, and the
                // caller then gets no answer.
                Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(activity, REQUEST_CODE, resultCode, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
