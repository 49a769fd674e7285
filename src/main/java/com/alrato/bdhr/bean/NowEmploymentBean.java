/*
 * Wraps a single name string; the field is package-private, so code in the same package can bypass
 * the accessors.
 */
package com.alrato.bdhr.bean;

/**
 * 目前从事行业
 */
public class NowEmploymentBean {


    /**
     * name : 电子
     */

    String name;

    public String getName() {

        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
