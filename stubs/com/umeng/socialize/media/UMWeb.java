// Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMWeb), written from the app's callers.
package com.umeng.socialize.media;

/** 分享的网页：链接、标题、缩略图、描述 */
public class UMWeb {
    private final String mUrl;
    private String mTitle;
    private UMImage mThumb;
    private String mDescription;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public String toString() {
        return "UMWeb{" + mUrl + ", title=" + mTitle + ", thumb=" + mThumb + ", description=" + mDescription + "}";
    }
}
