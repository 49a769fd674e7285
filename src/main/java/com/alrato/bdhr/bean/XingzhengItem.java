/*
 * Read-only group for the approval home screen: a title, three names, three counts and a list of
 * grid cells, with no setters.
 */
package com.alrato.bdhr.bean;

import java.util.List;

/**
 * 行政审批首页的一组: 标题, 三个计数 (我提交的、待我审批的、抄送我的) 及其名称, 以及一格菜单。
 */
public class XingzhengItem {
    private String title;
    private String name1;
    private String name2;
    private String name3;
    /**
     * The counts are ints, so a missing value reads 0 rather than null.
     */
    private int tijiaoCount;
    private int shenpiCount;
    private int chaosongCount;
    /**
     * Null when unset, so a group without cells needs a check before its grid is built.
     */
    private List<XingzhengItemGridItem> xingzhengItemGridItems;

    public String getTitle() {
        return title;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getName3() {
        return name3;
    }

    public int getTijiaoCount() {
        return tijiaoCount;
    }

    public int getShenpiCount() {
        return shenpiCount;
    }

    public int getChaosongCount() {
        return chaosongCount;
    }

    public List<XingzhengItemGridItem> getXingzhengItemGridItems() {
        return xingzhengItemGridItems;
    }
}
