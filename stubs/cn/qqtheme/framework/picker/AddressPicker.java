// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.AddressPicker (library not served); written for the app's
// AddressPickTask, which hands it the province/city/county data and a callback.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * 省/市/县三列联动滚轮，数据来自调用方给的省份列表。hideProvince 时不显示省列（用当前省），
 * hideCounty 时不显示县列、回调的 county 为 null；所选市没有县时 county 也为 null。
 */
public class AddressPicker extends WheelPicker {
    private final List<Province> mProvinces = new ArrayList<>();
    private boolean mHideProvince, mHideCounty;
    private int mProvinceIndex, mCityIndex, mCountyIndex;
    private OnAddressPickListener mListener;
    private NumberPicker mCityWheel, mCountyWheel;

    public AddressPicker(Activity activity, List<Province> provinces) {
        super(activity);
        if (provinces != null) {
            mProvinces.addAll(provinces);
        }
    }

    public void setHideProvince(boolean hide) {
        mHideProvince = hide;
    }

    public void setHideCounty(boolean hide) {
        mHideCounty = hide;
    }

    /** 按名称预选，名称可省略“省/市/区”等后缀（如 "江苏","南京","鼓楼"） */
    public void setSelectedItem(String province, String city, String county) {
        mProvinceIndex = find(mProvinces, province);
        mCityIndex = find(cities(), city);
        mCountyIndex = find(counties(), county);
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        mListener = listener;
    }

    private static int find(List<? extends Area> list, String name) {
        for (int i = 0; name != null && i < list.size(); i++) {
            String n = list.get(i).getAreaName();
            if (n != null && (n.equals(name) || n.startsWith(name))) {
                return i;
            }
        }
        return 0;
    }

    private List<City> cities() {
        return mProvinceIndex < mProvinces.size() ? mProvinces.get(mProvinceIndex).getCities() : new ArrayList<City>();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return mCityIndex < cities.size() ? cities.get(mCityIndex).getCounties() : new ArrayList<County>();
    }

    private static List<String> names(List<? extends Area> list) {
        List<String> names = new ArrayList<>();
        for (Area a : list) {
            names.add(a.getAreaName());
        }
        return names;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setGravity(Gravity.CENTER);
        NumberPicker provinceWheel = newWheel();
        mCityWheel = newWheel();
        mCountyWheel = newWheel();
        fill(provinceWheel, names(mProvinces), mProvinceIndex);
        fill(mCityWheel, names(cities()), mCityIndex);
        fill(mCountyWheel, names(counties()), mCountyIndex);
        if (!mHideProvince) {
            layout.addView(provinceWheel, wheelParams());
        }
        layout.addView(mCityWheel, wheelParams());
        if (!mHideCounty) {
            layout.addView(mCountyWheel, wheelParams());
        }
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mProvinceIndex = newVal;
                mCityIndex = 0;
                mCountyIndex = 0;
                fill(mCityWheel, names(cities()), 0);
                fill(mCountyWheel, names(counties()), 0);
            }
        });
        mCityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mCityIndex = newVal;
                mCountyIndex = 0;
                fill(mCountyWheel, names(counties()), 0);
            }
        });
        mCountyWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mCountyIndex = newVal;
            }
        });
        return layout;
    }

    @Override
    protected void onSubmit() {
        List<City> cities = cities();
        if (mListener == null || cities.isEmpty()) {
            return;
        }
        List<County> counties = counties();
        County county = mHideCounty || counties.isEmpty() ? null : counties.get(Math.min(mCountyIndex, counties.size() - 1));
        mListener.onAddressPicked(mProvinces.get(mProvinceIndex), cities.get(Math.min(mCityIndex, cities.size() - 1)), county);
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
