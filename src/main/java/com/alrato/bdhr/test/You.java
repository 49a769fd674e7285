/*
 * Implements Marry by printing one fixed message to standard output.
 */
package com.alrato.bdhr.test;

/**
 * 功能:具体实现结婚接口
 */
class You implements Marry {

    @Override
    public void marry() {
        System.out.println("我和我媳妇儿结婚啦...");
    }

}
