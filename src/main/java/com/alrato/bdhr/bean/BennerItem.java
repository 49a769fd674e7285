package com.alrato.bdhr.bean;

/**
 * 首页 getHomePageData 中 banners/menuIcon/homePage 数组的元素。
 * linkUrl 为空或指向员工档案页时改进账户页; bannerTitle 为空或 "0" 时网页不显示标题栏。
 */
public class BennerItem {
    private String bannerUrl;
    private String linkUrl;
    private String bannerTitle;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }
}
