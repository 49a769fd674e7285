package com.alrato.bdhr.bean;

import java.util.List;

/**
 * getAllDictData?parentCode=XZQH 的返回: data 为省, children 为市, 市的 children 为县。
 * 三级结构相同, 所以用同一个节点类。
 */
public class AllDictDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String name;
        private List<DataBean> children;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /** 没有下级时返回空列表, 调用方直接取 size()。 */
        public List<DataBean> getChildren() {
            return children == null ? new java.util.ArrayList<DataBean>() : children;
        }
    }
}
