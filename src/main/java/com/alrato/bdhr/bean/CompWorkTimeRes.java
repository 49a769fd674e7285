/*
 * Groups four state Strings, named after the same sw and xw to-work and off-work slots as
 * CompWorkTime, together with a list of CompWorkTime entries, and extends BaseBean. Fields are
 * read and written directly without validation.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class CompWorkTimeRes extends BaseBean{
    private String xwToWorkState;
    private String xwOffWorkState;
    private String swOffWorkState;
    private String swToWorkState;
    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy.
     */
    private List<CompWorkTime> compWorkTime;

    @Override
    public String toString() {
        // Prints the four states and the list but no inherited BaseBean state; a null list prints
        // as null, otherwise the list's own toString supplies its text.
        return "CompWorkTimeRes{" +
                "xwToWorkState='" + xwToWorkState + '\'' +
                ", xwOffWorkState='" + xwOffWorkState + '\'' +
                ", swOffWorkState='" + swOffWorkState + '\'' +
                ", swToWorkState='" + swToWorkState + '\'' +
                ", compWorkTime=" + compWorkTime +
                '}';
    }

    public List<CompWorkTime> getCompWorkTime() {
        return compWorkTime;
    }

    public void setCompWorkTime(List<CompWorkTime> compWorkTime) {
        this.compWorkTime = compWorkTime;
    }


    public String getXwToWorkState() {
        return xwToWorkState;
    }

    public void setXwToWorkState(String xwToWorkState) {
        this.xwToWorkState = xwToWorkState;
    }

    public String getXwOffWorkState() {
        return xwOffWorkState;
    }

    public void setXwOffWorkState(String xwOffWorkState) {
        this.xwOffWorkState = xwOffWorkState;
    }

    public String getSwOffWorkState() {
        return swOffWorkState;
    }

    public void setSwOffWorkState(String swOffWorkState) {
        this.swOffWorkState = swOffWorkState;
    }

    public String getSwToWorkState() {
        return swToWorkState;
    }

    public void setSwToWorkState(String swToWorkState) {
        this.swToWorkState = swToWorkState;
    }


}
