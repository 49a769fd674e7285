/*
 * Mirrors a nested data → templates structure: a caller walks getData().getTemplates(), picks the
 * entry whose categoryName matches and then reads its tid and account. Each level stays null when
 * not filled, and no level has setters.
 */
package com.alrato.bdhr.bean;

import java.util.List;

/**
 * 上上签 template/getTemplates 的返回 {errno, data:{templates}}; 按 categoryName 选出模板 tid 和 account。
 */
public class TemplatesListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TemplatesBean> templates;

        public List<TemplatesBean> getTemplates() {
            return templates;
        }

        public static class TemplatesBean {
            private String tid;
            private String account;
            private String categoryName;

            public String getTid() {
                return tid;
            }

            public String getAccount() {
                return account;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
