/*
 * Mutable city name and code for one tag. img starts at -1, so a bean that never had setImg called
 * counts as a plain city tag.
 */
package com.alrato.bdhr.bean;

/**
 * 选中城市的小标签。img 为 drawable id, -1 表示普通城市标签, 否则为"添加"按钮的图标。
 */
public class AddressBean {
    private String city;
    private String cityCode;
    private int img = -1;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
