package com.alrato.bdhr.bean;

/**
 * 行政审批菜单格子: 图标 (drawable id) 和标题。
 */
public class XingzhengItemGridItem {
    private int img;
    private String title;

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
