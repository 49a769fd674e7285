/*
 * Holds one skill entry of a résumé: its own uuid, a resumeUUID string, a name, a use time and a
 * master value, all strings with getters and setters. The same class fills both
 * ResumeRes.busUserSkillList and SkillListRes.busUserSkillList.
 */
package com.alrato.bdhr.bean;

public class Skill extends BaseBean{

    private String uuid;
    private String resumeUUID;
    private String skillName;
    private String useTime;
    private String master;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getResumeUUID() {
        return resumeUUID;
    }

    public void setResumeUUID(String resumeUUID) {
        this.resumeUUID = resumeUUID;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getMaster() {
        return master;
    }

    public void setMaster(String master) {
        this.master = master;
    }
}
