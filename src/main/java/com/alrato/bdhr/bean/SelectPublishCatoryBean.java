package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * 发布需求时可选的业务分类。作为 "bean" 随 Intent 传给发布页, 所以 Serializable。
 * busType: 1 人事, 2 培训, 3 法务, 4 文体, 99 其他; img 为图标的 drawable id。
 */
public class SelectPublishCatoryBean implements Serializable {
    private String name;
    private String description;
    private int img;
    private int busType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getBusType() {
        return busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }
}
