/*
 * Builds a single-element list whose only bean is flagged noData and carries a pixel height.
 * Callers can use it as list data when there are no real items.
 */
package com.alrato.bdhr.utils;

import com.alrato.bdhr.bean.HotRecruitsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表占位数据
 */
public class ModelUtil {

    /** 只有一条 "没有数据" 占位项的列表，占位项高度为 height（px） */
    public static List<HotRecruitsEntity.HotRecruitsBean> getNoDataEntity(int height) {
        // Each call creates a new mutable ArrayList, so a caller may add to or clear the list it
        // gets.
        List<HotRecruitsEntity.HotRecruitsBean> list = new ArrayList<>();
        HotRecruitsEntity.HotRecruitsBean bean = new HotRecruitsEntity.HotRecruitsBean();
        bean.setNoData(true);
        bean.setHeight(height);
        list.add(bean);
        return list;
    }
}
