/*
 * Wraps a list of Skill entries; the getter returns the stored list itself, which is null until
 * set.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class SkillListRes extends BaseBean{


    private List<Skill> busUserSkillList;

    public List<Skill> getBusUserSkillList() {
        return busUserSkillList;
    }

    public void setBusUserSkillList(List<Skill> busUserSkillList) {
        this.busUserSkillList = busUserSkillList;
    }
}
