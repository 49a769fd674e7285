// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.AccessToken), written from the app's callers.
package com.baidu.ocr.sdk.model;

/**
 * initAccessToken 得到的令牌。
 */
public class AccessToken {
    private final String mAccessToken;

    public AccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }
}
