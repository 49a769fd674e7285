/*
 * Read-only record of one family member or social contact on a résumé: every field has only a
 * getter, so values come solely from how the object is filled. Age is text rather than a number,
 * and being Serializable lets the entry pass between screens.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * 家庭成员/社会关系 (简历的一部分)。作为 "socialRelationship" 随 Intent 传递, 也在 ResumeRes 中。
 */
public class SocialRelationship implements Serializable {
    private String uuid;
    private String name;
    /** 关系 */
    private String relationship;
    private String age;
    /** 工作单位/职务 */
    private String job;
    private String tel;
    private String address;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getAge() {
        return age;
    }

    public String getJob() {
        return job;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }
}
