/*
 * Carries only a success flag, which reads false when not set.
 */
package com.alrato.bdhr.bean;

/**
 * U 简历、技能、灵活用工记录等接口的返回 {success}。
 */
public class SuccessBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
