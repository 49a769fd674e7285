package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * 所有接口返回的公共部分。state: "1" 成功, "0" 失败, "-1" 登录失效(调用方转 onUnLogin),
 * 其它值由各接口自定; token 只在登录类接口返回, 存为 "taken" 后作为请求头。
 * 子类随 Intent 传递, 所以必须 Serializable。
 */
public class BaseBean implements Serializable {
    private String state;
    private String token;

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "state='" + state + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
