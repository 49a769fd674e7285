/*
 * Holder extending BaseBean that carries a single JobIntension under busJobWill, null until set.
 */
package com.alrato.bdhr.bean;

public class JobIntensionRes extends BaseBean{
    private JobIntension busJobWill;

    public JobIntension getBusJobWill() {
        return busJobWill;
    }

    public void setBusJobWill(JobIntension busJobWill) {
        this.busJobWill = busJobWill;
    }
}
