/*
 * Builds a list of runtime permissions from the fixed PERMISSIONS table, keeping only those the
 * app's manifest requests, and shows each one with its Chinese label and current grant state.
 * loadPermissions fills mPermissions once in onCreate, before the adapter wraps that same list.
 * getView reads the grant state on every bind, so the notifyDataSetChanged in onResume is enough
 * to refresh the rows after the user returns from the system app-details page. Any row tap opens
 * that page.
 */
package com.alrato.bdhr.mvpview.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限管理: 列出 App 用到的运行时权限及是否已授予, 点击进入系统的应用设置页修改。
 */
public class AuthorityManagementActivity extends BaseActivity {

    /**
     * Each row is {permission name, display label}; the order here is the display order, and
     * label() searches this table linearly.
     */
    private static final String[][] PERMISSIONS = {
            {Manifest.permission.CAMERA, "相机"},
            {Manifest.permission.ACCESS_FINE_LOCATION, "定位"},
            {Manifest.permission.READ_PHONE_STATE, "读取电话状态"},
            {Manifest.permission.CALL_PHONE, "拨打电话"},
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储"},
    };
    /**
     * Filled only by loadPermissions, before the adapter is created; the adapter holds this same
     * list object.
     */
    private final List<String> mPermissions = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority_management);
        loadPermissions();
        ListView listView = (ListView) findViewById(R.id.lv_permission);
        // simple_list_item_2 supplies text1 and text2; the base getView puts the raw permission
        // string into text1, so it is overwritten with the label below.
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_2, android.R.id.text1, mPermissions) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                String permission = mPermissions.get(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(label(permission));
                // Checked on every bind rather than cached, so any redraw shows changes the user
                // made in system settings.
                boolean granted = ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
                TextView state = (TextView) view.findViewById(android.R.id.text2);
                state.setText(granted ? "已开启" : "未开启");
                state.setTextColor(getResources().getColor(granted ? R.color.c4078FF : R.color.c99));
                return view;
            }
        };
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is ignored: every row opens the same app-details screen, where the user
                // changes the permission.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    /** 隐私政策"权限功能列表"里的权限, 只列清单里确实申请了的 */
    private void loadPermissions() {
        // Stays null if the package info cannot be read or lists no permissions; the filter below
        // is then skipped and all five table entries are shown.
        List<String> requested = null;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                requested = Arrays.asList(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        for (String[] permission : PERMISSIONS) {
            // Example: if the manifest requests only CAMERA and CALL_PHONE, the list becomes those
            // two, in table order.
            if (requested == null || requested.contains(permission[0])) {
                mPermissions.add(permission[0]);
            }
        }
    }

    /**
     * Falls back to the raw permission string when no table row matches, although every entry
     * added by loadPermissions comes from the table.
     */
    private String label(String permission) {
        for (String[] p : PERMISSIONS) {
            if (p[0].equals(permission)) {
                return p[1];
            }
        }
        return permission;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从系统设置回来时刷新授予状态
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Page start and end calls are paired with onPause, so the analytics SDK records the time
        // spent on this screen.
        MobclickAgent.onPageStart("AuthorityManagementActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AuthorityManagementActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected CharSequence getTopTitle() {
        return "权限管理";
    }
}
