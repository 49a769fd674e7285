package com.alrato.bdhr.bean;

/**
 * joinPartnerPlan 的返回。UUID 为本次申请的 id, 之后上传身份证照片时作为 linkUUID。
 */
public class JoinPartnerPlanBean {
    private boolean success;
    private String UUID;

    public boolean isSuccess() {
        return success;
    }

    public String getUUID() {
        return UUID;
    }
}
