/*
 * Holds one activity summary entry with its UUID, addtimne, image path, company UUID and name, and
 * theme, extending BaseBean; CompaignRes carries a list of these. Accessors read and write the
 * fields directly, and no toString override is defined, so the inherited one applies.
 */
package com.alrato.bdhr.bean;

public class Compaign extends BaseBean{

    /** 活动主键 */
    private String UUID;
    /** 追加发布方式 */
    private String addtimne;
    /** 活动图片路径 */
    private String path;
    private String compUUID; //企业的uuid
    private String compName; //企业名称
    private String theme;



    public String getCompUUID() {
        return compUUID;
    }

    public void setCompUUID(String compUUID) {
        this.compUUID = compUUID;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getAddtimne() {
        return addtimne;
    }

    public void setAddtimne(String addtimne) {
        this.addtimne = addtimne;
    }

    public String getUUID() {
        return UUID;

    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
