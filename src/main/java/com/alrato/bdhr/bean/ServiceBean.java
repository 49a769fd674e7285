/*
 * Wraps a list of selectable services, each exposing uuid, name and summary through getters only;
 * with no setters, code here cannot change them once the object is filled.
 */
package com.alrato.bdhr.bean;

import java.util.List;

/**
 * getServiceByTag 的返回: 可勾选的服务项 services。
 */
public class ServiceBean {
    private List<ServicesBean> services;

    public List<ServicesBean> getServices() {
        return services;
    }

    /**
     * 一项服务: 名称、简介和 uuid (勾选后以逗号拼接提交)。
     */
    public static class ServicesBean {
        private String uuid;
        private String name;
        private String summary;

        public String getUuid() {
            return uuid;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }
    }
}
