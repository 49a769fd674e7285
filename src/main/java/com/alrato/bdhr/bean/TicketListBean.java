/*
 * Read-only coupon record whose fields, price and date included, are plain strings shown as they
 * are; nothing here parses or checks them.
 */
package com.alrato.bdhr.bean;

/**
 * 一张优惠券: 标题、说明、使用条件、面值和有效期, 均按文本显示。
 */
public class TicketListBean {
    private String title;
    private String tip;
    private String limit;
    private String price;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }

    public String getLimit() {
        return limit;
    }

    public String getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }
}
