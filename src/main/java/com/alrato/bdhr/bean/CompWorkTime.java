/*
 * Carries four time values as Strings, paired as to-work and off-work times under the sw and xw
 * prefixes, on top of whatever BaseBean supplies. Values are stored and returned unchanged, and
 * toString prints only these four fields, not inherited state.
 */
package com.alrato.bdhr.bean;

public class CompWorkTime extends BaseBean{
    /**
     * No format is enforced on any of the four times; callers parse or compare the strings
     * themselves.
     */
    private String swToWorkTime;
    private String swOffWorkTime;
    private String xwToWorkTime;
    private String xwOffWorkTime;

    @Override
    public String toString() {
        return "CompWorkTime{" +
                "swToWorkTime='" + swToWorkTime + '\'' +
                ", swOffWorkTime='" + swOffWorkTime + '\'' +
                ", xwToWorkTime='" + xwToWorkTime + '\'' +
                ", xwOffWorkTime='" + xwOffWorkTime + '\'' +
                '}';
    }

    public String getSwToWorkTime() {
        return swToWorkTime;
    }

    public void setSwToWorkTime(String swToWorkTime) {
        this.swToWorkTime = swToWorkTime;
    }

    public String getSwOffWorkTime() {
        return swOffWorkTime;
    }

    public void setSwOffWorkTime(String swOffWorkTime) {
        this.swOffWorkTime = swOffWorkTime;
    }

    public String getXwToWorkTime() {
        return xwToWorkTime;
    }

    public void setXwToWorkTime(String xwToWorkTime) {
        this.xwToWorkTime = xwToWorkTime;
    }

    public String getXwOffWorkTime() {
        return xwOffWorkTime;
    }

    public void setXwOffWorkTime(String xwOffWorkTime) {
        this.xwOffWorkTime = xwOffWorkTime;
    }
}
