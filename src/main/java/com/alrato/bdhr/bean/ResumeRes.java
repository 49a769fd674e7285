/*
 * Gathers the parts of a full résumé response in one object: seven lists of section records, a
 * single base-info record and a single job-intention record, each with a getter and a setter. The
 * getters return the stored reference itself, so a caller that changes a returned list changes the
 * list held here. Every field starts as null and stays null until its setter runs.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class ResumeRes extends BaseBean{


    /**
     * No getter replaces a null list with an empty one, so code that iterates a returned list
     * needs a null check first.
     */
    private List<SocialRelationship> busUserFamilyList;
    /**
     * The field, getter and setter all use this exact spelling. Under the JavaBeans naming
     * convention the property name comes from getBusUserEducationtList, so renaming one of them
     * without the others splits the property in two.
     */
    private List<EducationBackground> busUserEducationtList;
    private List<WorkExperience> busUserWorkList;
    private List<ProjectExperience> busUserProjectList;
    private List<Skill> busUserSkillList;
    private List<TrainExperience> busUserTrainList;
    private List<Language> busUserLanguageList;
    /**
     * These two are single objects rather than lists, so a response holds at most one base-info
     * record and one job-intention record.
     */
    private ResumeBaseInfo busUserResume;
    private JobIntension busJobWill;

    public List<SocialRelationship> getBusUserFamilyList() {
        return busUserFamilyList;
    }

    public void setBusUserFamilyList(List<SocialRelationship> busUserFamilyList) {
        this.busUserFamilyList = busUserFamilyList;
    }

    public List<EducationBackground> getBusUserEducationtList() {
        return busUserEducationtList;
    }

    public void setBusUserEducationtList(List<EducationBackground> busUserEducationtList) {
        this.busUserEducationtList = busUserEducationtList;
    }

    public List<WorkExperience> getBusUserWorkList() {
        return busUserWorkList;
    }

    public void setBusUserWorkList(List<WorkExperience> busUserWorkList) {
        this.busUserWorkList = busUserWorkList;
    }

    public List<ProjectExperience> getBusUserProjectList() {
        return busUserProjectList;
    }

    public void setBusUserProjectList(List<ProjectExperience> busUserProjectList) {
        this.busUserProjectList = busUserProjectList;
    }

    public List<Skill> getBusUserSkillList() {
        return busUserSkillList;
    }

    public void setBusUserSkillList(List<Skill> busUserSkillList) {
        this.busUserSkillList = busUserSkillList;
    }

    public List<TrainExperience> getBusUserTrainList() {
        return busUserTrainList;
    }

    public void setBusUserTrainList(List<TrainExperience> busUserTrainList) {
        this.busUserTrainList = busUserTrainList;
    }

    public List<Language> getBusUserLanguageList() {
        return busUserLanguageList;
    }

    public void setBusUserLanguageList(List<Language> busUserLanguageList) {
        this.busUserLanguageList = busUserLanguageList;
    }

    public ResumeBaseInfo getBusUserResume() {
        return busUserResume;
    }

    public void setBusUserResume(ResumeBaseInfo busUserResume) {
        this.busUserResume = busUserResume;
    }

    public JobIntension getBusJobWill() {
        return busJobWill;
    }

    public void setBusJobWill(JobIntension busJobWill) {
        this.busJobWill = busJobWill;
    }
}
