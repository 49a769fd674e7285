/*
 * Sorts a list of TopItem in place by each item's order number, ascending, using Collections.sort
 * with an anonymous comparator.
 */
package com.alrato.bdhr.utils;

import com.alrato.bdhr.bean.TopItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListSortUtil<T>{

    /*按 orderNo 升序排序*/
    public void sort(List<TopItem> targetList) {
        /*
         * Comparator(interface)是排序接口 int compare(T o1, T o2)
         * 是“比较o1和o2的大小”。返回“负数”，意味着“o1比o2小”；返回“零”，意味着“o1等于o2”；返回“正数”，意味着“o1大于o2”。
         */
        Collections.sort(targetList, new Comparator<TopItem>() {
            public int compare(TopItem obj1, TopItem obj2) {
                try {
                    // Each order number is turned into an Integer and the boxed values are
                    // compared; any exception while doing so, such as from a null item, is
                    // rethrown as a bare RuntimeException.
                    return Integer.valueOf(obj1.getOrderNo()).compareTo(Integer.valueOf(obj2.getOrderNo()));
                } catch (Exception e) {
                    throw new RuntimeException();
                }
            }
        });
    }
}
