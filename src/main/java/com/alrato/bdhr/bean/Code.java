package com.alrato.bdhr.bean;

/**
 * sendSMSValidCode 的返回。state: "1" 已发送, "0" 号码未注册, "9024" 发送失败(可改用语音验证码),
 * "9003" 账号异常。客户端用 smsCode 与 MD5(输入 + salt) 比对。
 */
public class Code extends BaseBean {
    private String code;
    private String salt;
    private String smsCode;

    public String getCode() {
        return code;
    }

    public String getSalt() {
        return salt;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
