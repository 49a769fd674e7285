package com.alrato.bdhr.bean;

/**
 * singleCallByTts (语音验证码) 的返回 {result_code, result_msg, data:{salt, smsCode}}。
 * result_code 为 0 表示已拨出; 客户端用 smsCode 与 MD5(输入 + salt) 比对。
 */
public class VoiceCodeBean {
    private int result_code;
    private String result_msg;
    private DataBean data;

    public int getResult_code() {
        return result_code;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String salt;
        private String smsCode;

        public String getSalt() {
            return salt;
        }

        public String getSmsCode() {
            return smsCode;
        }
    }
}
