/*
 * Loads province, city and county data off the UI thread, then shows an AddressPicker on the given
 * activity. doInBackground records the initial selection from its arguments. It tries the
 * downloaded JSON file first and falls back to the local database only when that yields nothing.
 * onPostExecute either reports failure or builds the picker with the configured hide flags and
 * color. The setters take effect only if called before the result is delivered, because
 * onPostExecute reads them then.
 */
package com.alrato.bdhr.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;

import com.alrato.bdhr.bean.AreaEntity;
import com.alrato.bdhr.database.CustomGzhDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * 省市县选择：后台读地区数据，读完弹出 AddressPicker。
 * 数据优先取首页下载的 getExternalFilesDir("json")/city.json，没有时取本地库的 provice/city/country 表。
 * execute(省, 市, 县) 的三个名称为初始选中项（可省略后缀）。
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {

    private final Activity mActivity;
    private boolean mHideProvince;
    private boolean mHideCounty;
    /**
     * 0 means no color resource, which leaves the picker's default colors.
     */
    private int mColorRes;
    private Callback mCallback;
    /**
     * Empty defaults stay in place when execute gets fewer than three names.
     */
    private String mSelectedProvince = "";
    private String mSelectedCity = "";
    private String mSelectedCounty = "";

    public AddressPickTask(Activity activity) {
        mActivity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        mHideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        mHideCounty = hideCounty;
    }

    /** 确定按钮与顶部分隔线的颜色（颜色资源 id） */
    public void setColor(int colorRes) {
        mColorRes = colorRes;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // Missing trailing names become empty strings. For example, a single argument sets only
        // the province.
        if (params != null) {
            mSelectedProvince = params.length > 0 ? params[0] : "";
            mSelectedCity = params.length > 1 ? params[1] : "";
            mSelectedCounty = params.length > 2 ? params[2] : "";
        }
        ArrayList<Province> provinces = readCityJson();
        // The database fallback runs whenever the JSON source gives an empty list: the file is
        // absent, fails to read, or parses to nothing.
        if (provinces.isEmpty()) {
            provinces = readDatabase();
        }
        return provinces;
    }

    private ArrayList<Province> readCityJson() {
        ArrayList<Province> provinces = new ArrayList<>();
        // getExternalFilesDir may return null when external storage is unavailable, and that case
        // is treated like a missing file.
        File dir = mActivity.getExternalFilesDir("json");
        File file = dir == null ? null : new File(dir, "city.json");
        if (file == null || !file.isFile()) {
            return provinces;
        }
        try {
            Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            try {
                // Gson maps the JSON array straight into the picker's Province type, so the file's
                // field names must match that class. A null parse result adds nothing.
                List<Province> list = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
                }.getType());
                if (list != null) {
                    provinces.addAll(list);
                }
            } finally {
                // Closing in finally releases the file even when parsing throws. The outer catch
                // then prints the error and the list comes back empty, because addAll runs only
                // after a successful parse.
                reader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return provinces;
    }

    private ArrayList<Province> readDatabase() {
        ArrayList<Province> provinces = new ArrayList<>();
        try {
            // Builds the tree one level at a time: each province's id selects its cities, and each
            // city's id selects its counties.
            CustomGzhDao dao = new CustomGzhDao(mActivity.getApplicationContext());
            for (AreaEntity p : dao.getProvice()) {
                Province province = new Province();
                province.setAreaId(p.getAreaId());
                province.setAreaName(p.getAreaName());
                List<City> cities = new ArrayList<>();
                for (AreaEntity.CitiesBean c : dao.getCity(p.getAreaId())) {
                    City city = new City();
                    city.setAreaId(c.getAreaId());
                    city.setAreaName(c.getAreaName());
                    List<County> counties = new ArrayList<>();
                    for (AreaEntity.CitiesBean.CountiesBean t : dao.getCountry(c.getAreaId())) {
                        County county = new County();
                        county.setAreaId(t.getAreaId());
                        county.setAreaName(t.getAreaName());
                        counties.add(county);
                    }
                    city.setCounties(counties);
                    cities.add(city);
                }
                province.setCities(cities);
                provinces.add(province);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return provinces;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> provinces) {
        // Once the activity is finishing, nothing is shown or reported, not even the failure
        // callback.
        if (mActivity.isFinishing()) {
            return;
        }
        if (provinces == null || provinces.isEmpty()) {
            if (mCallback != null) {
                mCallback.onAddressInitFailed();
            }
            return;
        }
        AddressPicker picker = new AddressPicker(mActivity, provinces);
        picker.setHideProvince(mHideProvince);
        picker.setHideCounty(mHideCounty);
        // One color resource tints the submit text, the top line and the dividers.
        if (mColorRes != 0) {
            int color = ContextCompat.getColor(mActivity, mColorRes);
            picker.setSubmitTextColor(color);
            picker.setTopLineColor(color);
            picker.setDividerColor(color);
        }
        picker.setSelectedItem(mSelectedProvince, mSelectedCity, mSelectedCounty);
        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Without a callback, the picked address is dropped.
                if (mCallback != null) {
                    mCallback.onAddressPicked(province, city, county);
                }
            }
        });
        picker.show();
    }

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }
}
