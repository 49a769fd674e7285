/*
 * Wraps a list of banners; each pairs an image source, either a network URL or a drawable id, with
 * a title and a link address.
 */
package com.alrato.bdhr.bean;

import java.util.List;

/**
 * getBannersByType 的返回 (6 首页轮播, 7 活动, 8 福利)。
 */
public class UhrBannerEntity {
    private List<BannersBean> banners;

    public List<BannersBean> getBanners() {
        return banners;
    }

    /**
     * 一张图: bannerUrl 为网络图片; 为空时用 bannerImg (drawable id)。
     * linkUrl 为点击后的跳转地址, 可能带 isNeedLogin、wxForApp 等标记。
     */
    public static class BannersBean {
        private String bannerUrl;
        /**
         * Plain int, so it reads 0 when unset, and 0 is not a valid Android resource id.
         */
        private int bannerImg;
        private String bannerTitle;
        private String linkUrl;

        public String getBannerUrl() {
            return bannerUrl;
        }

        /**
         * The only setter on a banner, letting code replace or clear the network URL.
         */
        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public int getBannerImg() {
            return bannerImg;
        }

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
