package com.alrato.bdhr.bean;

/**
 * 签到日历的一天: day 为第几天; type 为 1 时显示"未签到"底图, 其它显示红包底图。
 */
public class SignUpBean {
    private int type;
    private int day;

    public int getType() {
        return type;
    }

    public int getDay() {
        return day;
    }
}
