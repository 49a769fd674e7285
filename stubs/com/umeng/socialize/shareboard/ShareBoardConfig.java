// Stand-in for the Umeng share SDK (com.umeng.socialize.shareboard.ShareBoardConfig), written from the app's callers.
package com.umeng.socialize.shareboard;

/** 分享面板设置：取消按钮文字 */
public class ShareBoardConfig {
    private String mCancelButtonText = "取消";

    public void setCancelButtonText(String text) {
        mCancelButtonText = text;
    }

    public String getCancelButtonText() {
        return mCancelButtonText;
    }
}
