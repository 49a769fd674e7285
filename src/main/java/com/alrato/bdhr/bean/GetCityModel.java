/*
 * Serves only as a namespace, since the outer class has no members. CitysBean holds one city's
 * name, code, parent code and first-letter key, all as mutable Strings.
 */
package com.alrato.bdhr.bean;

/**
 * 城市选择列表的外层类, 只作为 CitysBean 的限定名使用。
 */
public class GetCityModel {

    /**
     * 一个城市: 名称、编码、上级(省)编码和拼音首字母 (用于分组和侧边索引)。
     */
    public static class CitysBean {
        private String name;
        private String code;
        private String parentCode;
        /**
         * Not derived from name here; it is null unless set or parsed, so grouping code gets no
         * letter for such a city.
         */
        private String firstSpell;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public String getFirstSpell() {
            return firstSpell;
        }

        public void setFirstSpell(String firstSpell) {
            this.firstSpell = firstSpell;
        }
    }
}
