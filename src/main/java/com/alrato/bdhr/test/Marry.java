package com.alrato.bdhr.test;

/**
 * @Description: 结婚接口
 */
interface Marry {

    /**
     * 结婚
     */
    public void marry();
}
