/*
 * Wraps a list of start-page entries, each carrying only a banner image address; the list may be
 * empty or null, so check it before taking the first entry.
 */
package com.alrato.bdhr.bean;

import java.util.List;

/**
 * getStartPage 的返回: 启动页图片列表, 闪屏取第一张。
 */
public class StartPage {
    private List<StartPagesBean> startPages;

    public List<StartPagesBean> getStartPages() {
        return startPages;
    }

    public static class StartPagesBean {
        private String bannerUrl;

        public String getBannerUrl() {
            return bannerUrl;
        }
    }
}
