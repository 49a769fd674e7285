/*
 * Carries one employee's entry and registration record as plain mutable data. It holds scalar
 * profile fields (strings and int codes) and fifteen lists: fourteen lists of small file records,
 * each with filePath, fileGenre and attachUUID, plus one list of family members. No method
 * computes, validates or converts anything. Each getter returns exactly what the matching setter
 * last stored, or the Java default (null for references, 0 for ints) if it was never called.
 * Nothing is static at the outer level, so every instance keeps its own independent state.
 */
package com.alrato.bdhr.bean;

import java.util.List;

/**
 * 实名认证信息内容
 */

public class EmpEntryRegisterEntity {

    /**
     * Dates such as birthday are kept as raw text with no parsing or format check, so any string a
     * setter receives is handed back unchanged. It stays null until set.
     */
    private String birthday;

    /**
     * code, education and the other String fields that follow have no defaults or trimming. Null
     * and empty strings are stored as given, so callers reading them must handle both.
     */
    private String code;

    private String education;
    private String nation;
    private String idCard;

    /**
     * marry is a primitive int. An instance that was never given a value reports 0, so a value of
     * 0 set on purpose cannot be told apart from one that was never set. This class defines no
     * meaning for its values.
     */
    private int marry;

    /**
     * registered (String) and regist (int, further down) are separate fields with independent
     * accessors. Setting one never updates the other.
     */
    private String registered;

    private String uuid;

    /**
     * national and nation (above) are also two unrelated fields. Nothing keeps them consistent
     * with each other.
     */
    private String national;
    private String email;
    private String nowDeptName;

    /**
     * cpyUUID and cpyName sit side by side but are not linked. Changing one leaves the other as it
     * was.
     */
    private String cpyUUID;
    /**
     * exigenceLinkMan and exigencePhone are stored independently. Either can be set or left null
     * without the other.
     */
    private String exigenceLinkMan;
    private String cpyName;
    private String nowPostName;
    private String address;
    /**
     * nature, sex and regist share the same rule as marry: they are ints that default to 0, with
     * no range check in their setters.
     */
    private int nature;
    /**
     * entryDate is plain text like birthday. No ordering between the two dates is enforced.
     */
    private String entryDate;
    private int sex;
    private String polity;
    private String phone;
    private String name;
    private int regist;
    private String exigencePhone;
    /**
     * Every list field starts as null, not as an empty list. Code that iterates a list it got from
     * a getter must null-check first, or it will throw on a record where that list was never set.
     */
    private List<AcademicDegreeBean> academicDegree;
    private List<DiplomaBean> diploma;
    private List<EmpHeadBean> empHead;
    private List<HouseholdRegBean> householdReg;
    private List<OtherCertificateBean> otherCertificate;
    private List<IdCardPictureBean> idCardPicture;
    private List<SkillsCertificateBean> skillsCertificate;
    private List<TitleCertificateBean> titleCertificate;
    private List<JobCertificateBean> jobCertificate;
    private List<RzdjBean> rzdj;
    private List<LzzmBean> lzzm;
    private List<LzbgBean> lzbg;
    private List<LzsqBean> lzsq;
    private List<GzjjBean> gzjj;
    private List<FamilysBean> familys;


    /**
     * Getters in this class do no work beyond returning the field, so repeated calls give the same
     * result until a setter runs.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }



    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Returns the stored int directly. For a fresh instance this is 0, as the field note explains.
     */
    public int getMarry() {
        return marry;
    }

    public void setMarry(int marry) {
        this.marry = marry;
    }

    public String getRegistered() {
        return registered;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNowDeptName() {
        return nowDeptName;
    }

    public void setNowDeptName(String nowDeptName) {
        this.nowDeptName = nowDeptName;
    }

    public String getCpyUUID() {
        return cpyUUID;
    }

    public void setCpyUUID(String cpyUUID) {
        this.cpyUUID = cpyUUID;
    }

    public String getExigenceLinkMan() {
        return exigenceLinkMan;
    }

    public void setExigenceLinkMan(String exigenceLinkMan) {
        this.exigenceLinkMan = exigenceLinkMan;
    }

    public String getCpyName() {
        return cpyName;
    }

    public void setCpyName(String cpyName) {
        this.cpyName = cpyName;
    }

    public String getNowPostName() {
        return nowPostName;
    }

    public void setNowPostName(String nowPostName) {
        this.nowPostName = nowPostName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getNature() {
        return nature;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPolity() {
        return polity;
    }

    public void setPolity(String polity) {
        this.polity = polity;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRegist() {
        return regist;
    }

    public void setRegist(int regist) {
        this.regist = regist;
    }

    public String getExigencePhone() {
        return exigencePhone;
    }

    public void setExigencePhone(String exigencePhone) {
        this.exigencePhone = exigencePhone;
    }

    /**
     * Returns the very List object held in the field, not a copy. Adding to or removing from the
     * returned list changes this entity's contents too.
     */
    public List<AcademicDegreeBean> getAcademicDegree() {
        return academicDegree;
    }

    /**
     * Stores the caller's list by reference with no copy. Later changes the caller makes to that
     * list appear here. Passing null clears the field back to its initial state.
     */
    public void setAcademicDegree(List<AcademicDegreeBean> academicDegree) {
        this.academicDegree = academicDegree;
    }

    public List<DiplomaBean> getDiploma() {
        return diploma;
    }

    public void setDiploma(List<DiplomaBean> diploma) {
        this.diploma = diploma;
    }

    public List<EmpHeadBean> getEmpHead() {
        return empHead;
    }

    public void setEmpHead(List<EmpHeadBean> empHead) {
        this.empHead = empHead;
    }

    public List<HouseholdRegBean> getHouseholdReg() {
        return householdReg;
    }

    public void setHouseholdReg(List<HouseholdRegBean> householdReg) {
        this.householdReg = householdReg;
    }

    public List<OtherCertificateBean> getOtherCertificate() {
        return otherCertificate;
    }

    public void setOtherCertificate(List<OtherCertificateBean> otherCertificate) {
        this.otherCertificate = otherCertificate;
    }

    public List<IdCardPictureBean> getIdCardPicture() {
        return idCardPicture;
    }

    public void setIdCardPicture(List<IdCardPictureBean> idCardPicture) {
        this.idCardPicture = idCardPicture;
    }

    public List<SkillsCertificateBean> getSkillsCertificate() {
        return skillsCertificate;
    }

    public void setSkillsCertificate(List<SkillsCertificateBean> skillsCertificate) {
        this.skillsCertificate = skillsCertificate;
    }

    public List<TitleCertificateBean> getTitleCertificate() {
        return titleCertificate;
    }

    public void setTitleCertificate(List<TitleCertificateBean> titleCertificate) {
        this.titleCertificate = titleCertificate;
    }

    public List<JobCertificateBean> getJobCertificate() {
        return jobCertificate;
    }

    public void setJobCertificate(List<JobCertificateBean> jobCertificate) {
        this.jobCertificate = jobCertificate;
    }

    /**
     * rzdj, lzzm, lzbg, lzsq and gzjj follow the same reference-sharing getter and setter pattern
     * as the lists above.
     */
    public List<RzdjBean> getRzdj() {
        return rzdj;
    }

    public void setRzdj(List<RzdjBean> rzdj) {
        this.rzdj = rzdj;
    }

    public List<LzzmBean> getLzzm() {
        return lzzm;
    }

    public void setLzzm(List<LzzmBean> lzzm) {
        this.lzzm = lzzm;
    }

    public List<LzbgBean> getLzbg() {
        return lzbg;
    }

    public void setLzbg(List<LzbgBean> lzbg) {
        this.lzbg = lzbg;
    }

    public List<LzsqBean> getLzsq() {
        return lzsq;
    }

    public void setLzsq(List<LzsqBean> lzsq) {
        this.lzsq = lzsq;
    }

    public List<GzjjBean> getGzjj() {
        return gzjj;
    }

    public void setGzjj(List<GzjjBean> gzjj) {
        this.gzjj = gzjj;
    }

    /**
     * The returned list holds FamilysBean elements. The sharing rules match the other list
     * getters: it is the live list, and it may be null.
     */
    public List<FamilysBean> getFamilys() {
        return familys;
    }

    public void setFamilys(List<FamilysBean> familys) {
        this.familys = familys;
    }

    /**
     * A static nested class, so instances can be created without an outer EmpEntryRegisterEntity.
     * All three fields are Strings that start null. The same three-field shape is repeated in each
     * of the fourteen file-record classes below, but they are distinct types, so a list of one
     * type cannot be stored in a field declared for another.
     */
    public static class AcademicDegreeBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Same fields and behaviour as AcademicDegreeBean. A change to this class does not affect the
     * others, because each declares its own copies of the fields.
     */
    public static class DiplomaBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Identical in shape to the other file-record classes. Each element of the empHead list is one
     * of these.
     */
    public static class EmpHeadBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Same three-field file record, used only by the householdReg list.
     */
    public static class HouseholdRegBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Same three-field file record, used only by the otherCertificate list.
     */
    public static class OtherCertificateBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Same three-field file record, used by the idCardPicture list. Nothing here reads or checks
     * the file at filePath.
     */
    public static class IdCardPictureBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Same three-field file record, used by the skillsCertificate list.
     */
    public static class SkillsCertificateBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Same three-field file record, used by the titleCertificate list.
     */
    public static class TitleCertificateBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Same three-field file record, used by the jobCertificate list.
     */
    public static class JobCertificateBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Same three-field file record, used by the rzdj list.
     */
    public static class RzdjBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Same three-field file record, used by the lzzm list.
     */
    public static class LzzmBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Same three-field file record, used by the lzbg list.
     */
    public static class LzbgBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Same three-field file record, used by the lzsq list.
     */
    public static class LzsqBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Same three-field file record, used by the gzjj list. Its accessors are declared in a
     * different order (fileGenre first), which has no effect on behaviour.
     */
    public static class GzjjBean {

        private String filePath;
        private String fileGenre;
        private String attachUUID;

        public String getFileGenre() {
            return fileGenre;
        }

        public void setFileGenre(String fileGenre) {
            this.fileGenre = fileGenre;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getAttachUUID() {
            return attachUUID;
        }

        public void setAttachUUID(String attachUUID) {
            this.attachUUID = attachUUID;
        }
    }

    /**
     * Unlike the file-record classes, this one holds a family member's details. empUUID is stored
     * as given, and nothing here ties it to the outer record's uuid.
     */
    public static class FamilysBean {
        private String address;


        private String empUUID;
        private String name;
        private String tel;

        /**
         * job is typed Object, so any value (string, number, null) can be stored and is returned
         * as that same object. Callers must check its type before casting.
         */
        private Object job;

        private String relationship;
        private String uuid;
        /**
         * age is also Object rather than int. It can be null, which a primitive could not, and it
         * has no numeric range check.
         */
        private Object age;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEmpUUID() {
            return empUUID;
        }

        public void setEmpUUID(String empUUID) {
            this.empUUID = empUUID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public Object getJob() {
            return job;
        }

        public void setJob(Object job) {
            this.job = job;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }



        public Object getAge() {
            return age;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        /**
         * Builds the text by string concatenation, so null fields print as null. String fields are
         * wrapped in single quotes, while job and age, being Objects, use their own toString
         * without quotes. Example: with only name "Li" and age Integer 30 set, the output contains
         * address='null', name='Li', job=null and age=30.
         */
        @Override
        public String toString() {
            return "FamilysBean{" +
                    "address='" + address + '\'' +
                    ", empUUID='" + empUUID + '\'' +
                    ", name='" + name + '\'' +
                    ", tel='" + tel + '\'' +
                    ", job=" + job +
                    ", relationship='" + relationship + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", age=" + age +
                    '}';
        }
    }
}
