/*
 * Wraps a single expireTime inside a data object. getData is null when the response has no data,
 * so check it before calling getExpireTime.
 */
package com.alrato.bdhr.bean;

/**
 * 上上签 contract/getInfo 的返回 {data:{expireTime}}。expireTime 为秒(10 位)或毫秒(13 位)的文本。
 */
public class ContractInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String expireTime;

        public String getExpireTime() {
            return expireTime;
        }
    }
}
