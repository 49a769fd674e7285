/*
 * Mutable pair of city name and code with no validation; both stay null until set, so a receiver
 * can get an entity that has no code.
 */
package com.alrato.bdhr.bean;

/**
 * 选定的城市, 由定位/选城市页面通过 ObserverManager 发给 BaseActivity.cityLiveData。
 */
public class CityEntity {
    private String cityName;
    private String cityCode;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
