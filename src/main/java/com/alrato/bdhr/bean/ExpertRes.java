/*
 * Holds a list of Expert entries in the cassification field, plus whatever it inherits from
 * BaseBean.
 */
package com.alrato.bdhr.bean;

import java.util.List;

/**
 *专家分类
 */

public class ExpertRes extends BaseBean {
    private List<Expert> cassification;

    public List<Expert> getCassification() {
        return cassification;
    }

    public void setCassification(List<Expert> cassification) {
        this.cassification = cassification;
    }
}
