/*
 * Models a two-level skill tree: the outer object holds a list of categories, and each category
 * holds a list of child skills. Both nested levels are Serializable and fully settable, so code
 * can build entries by hand next to the ones that are read in, such as an extra item flagged by
 * status with a drawable id in img. The outer wrapper is not Serializable and has no setter, so
 * only its inner objects can be passed on whole.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * getMySkillInfo 的返回: 用户的技能大类 (skillInfo), 每个大类下有具体技能 (children)。
 * 两级都随 Intent 传递 (putExtra("skills")), 并存入本地表 skill_parent / skill_children。
 */
public class MySkillInfoBean {
    /**
     * Null until something fills it, so iterating it without a check would throw.
     */
    private List<SkillInfoBean> skillInfo;

    public List<SkillInfoBean> getSkillInfo() {
        return skillInfo;
    }

    /**
     * 技能大类。status 为 1 表示"添加"按钮, 此时 img 为其 drawable id。
     */
    public static class SkillInfoBean implements Serializable {
        private String uuid;
        private String code;
        private String name;
        private String appUserUUID;
        private String createTime;
        /**
         * Plain int, so a category whose status is never set reads 0 and never matches the
         * add-button marker unless it is set to 1.
         */
        private int status;
        private int img;
        /**
         * Each category holds its own child list; setChildren stores the given reference and does
         * not copy it.
         */
        private List<ChildrenBean> children;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAppUserUUID() {
            return appUserUUID;
        }

        public void setAppUserUUID(String appUserUUID) {
            this.appUserUUID = appUserUUID;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * 具体技能。status 为 1 表示"添加"按钮, 此时 img 为其 drawable id。
         */
        public static class ChildrenBean implements Serializable {
            private String code;
            private String name;
            /**
             * Uses the same 1-means-add-button convention as the parent level, and img reads 0
             * when unset.
             */
            private int status;
            private int img;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getImg() {
                return img;
            }

            public void setImg(int img) {
                this.img = img;
            }
        }
    }
}
