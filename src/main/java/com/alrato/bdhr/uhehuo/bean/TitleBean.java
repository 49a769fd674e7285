/*
 * Plain holder pairing a channel's display text with its business type code. It does no
 * validation, so any int may be stored as the type.
 */
package com.alrato.bdhr.uhehuo.bean;

/**
 * 找项目页的频道抬头：显示文字和对应的业务类型（0 综合，1 人事，2 培训，3 法务，4 文体，99 其他）。
 */
public class TitleBean {

    private String title;
    private int busType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBusType() {
        return busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }
}
