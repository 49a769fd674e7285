/*
 * Holds one language-skill entry of a résumé as plain string fields. The language, mastery level,
 * read/write and listen/speak degrees and the owning résumé id have setters, while uuid can only
 * be read, so an entry built in code keeps a null uuid. Being Serializable lets the whole entry
 * move between screens.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * 语言能力 (简历的一部分)。type 为语种, master 为掌握程度的字典码。
 * 作为 "language" 随 Intent 传递, 也在 ResumeRes 中。
 */
public class Language implements Serializable {
    private String uuid;
    /** 语种 */
    private String type;
    /** 掌握程度 */
    private String master;
    /** 读写、听说程度 */
    private String writeDegree;
    private String listenDegree;
    private String resumeUUID;

    public String getUuid() {
        return uuid;
    }

    public String getType() {
        return type;
    }

    public String getMaster() {
        return master;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public String getWriteDegree() {
        return writeDegree;
    }

    public void setWriteDegree(String writeDegree) {
        this.writeDegree = writeDegree;
    }

    public String getListenDegree() {
        return listenDegree;
    }

    public void setListenDegree(String listenDegree) {
        this.listenDegree = listenDegree;
    }

    public void setResumeUUID(String resumeUUID) {
        this.resumeUUID = resumeUUID;
    }
}
