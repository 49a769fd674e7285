package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * getRecommendService 的返回: 推荐服务列表 recServices。
 */
public class RecommendServiceEntity {
    private List<RecServicesBean> recServices;

    public List<RecServicesBean> getRecServices() {
        return recServices;
    }

    /**
     * 一项推荐服务。作为 "item" 随 Intent 传给详情页, 所以 Serializable。
     * details 为 HTML 正文, filePath 为封面图片地址。
     */
    public static class RecServicesBean implements Serializable {
        private String name;
        private String details;
        private String filePath;

        public String getName() {
            return name;
        }

        public String getDetails() {
            return details;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
