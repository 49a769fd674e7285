/*
 * Holds one recruitment record as a three-level tree of plain data beans. The outer wrapper
 * carries a single AileRecruitBean, that bean carries a list of NeedSkillsBean entries, and each
 * of those carries a list of ChildrenBean entries. There is no logic beyond getters, setters and
 * toString: values go in through the setters and come back unchanged through the getters. The
 * toString methods nest, so printing the wrapper prints every level of the tree. Numeric fields
 * are primitive int, so an unset value reads as 0 rather than null, while unset strings and lists
 * stay null.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the nested beans, this wrapper does not implement Serializable. Writing it with
 * ObjectOutputStream throws NotSerializableException, while the AileRecruitBean it holds can be
 * written on its own.
 */
public class AgileRecruitInfoEntity {

    /**
     * Sole content of the wrapper. It stays null until setAileRecruit is called, and toString then
     * prints aileRecruit=null.
     */
    private AileRecruitBean aileRecruit;
    @Override
    public String toString() {
        // Delegates to AileRecruitBean.toString, which in turn prints the skill list and each
        // skill's children. The output grows with the number of skills and sub-entries.
        return "AgileRecruitInfoEntity{" +
                "aileRecruit=" + aileRecruit +
                '}';
    }

    public AileRecruitBean getAileRecruit() {
        return aileRecruit;
    }

    public void setAileRecruit(AileRecruitBean aileRecruit) {
        this.aileRecruit = aileRecruit;
    }

    /**
     * Detail record. It implements Serializable, and so do NeedSkillsBean and ChildrenBean, so the
     * whole tree can be serialized together as long as the List stored in needSkills is itself a
     * serializable implementation such as ArrayList.
     */
    public static class AileRecruitBean implements Serializable{
        /**
         * uuid : String，UUID
         * appUserUUID : String，app用户UUID
         * clientID : String，订单编号
         * demandDesc : String，需求说明
         * sex : int，性别
         * workDateType : int，做工日期类型
         * workStartDate : String，用工日期 起
         * workEndDate : String，用工日期 止
         * workStartTime : String，用工时间 起
         * workEndTime : String，用工时间 止
         * salaryType : int，薪酬类型
         * salary : String，做工薪酬
         * workAddr : String，做工地点
         * oneTypeCode : 一级分类-编码
         * oneTypeName : 一级分类-名称
         * twoTypeCode : 二级分类-编码
         * twoTypeName : 二级分类-名称
         * linkName : String，联系人
         * linkPhone : String，联系电话
         * introduction : String，补充描述
         * validDate : String，有效期限
         * isHot : int，是否热点
         * ensure : int，是否加急
         * serviceUUIDS : String，附加服务UUID列表
         * serviceNames : String，附加服务列表
         * pubTime : String，发布时间
         * isDel : int，valid
         * detailAddr : String，详细地址
         * workAddrName : String，做工地点名称
         * salaryUnit : String，做工薪酬单位
         * workTime : int，做工时长，单位：天
         * needSkills : List，所需技能
         */

        private String uuid;
        private String appUserUUID;
        private String clientID;
        private String demandDesc;
        /**
         * sex, workDateType and salaryType are int codes that this class stores without
         * interpreting or range-checking. An unset code reads as 0, so 0 cannot be told apart from
         * "never set".
         */
        private int sex;
        private int workDateType;
        /**
         * Dates and times are kept as raw strings. Nothing here parses them or checks that the
         * start comes before the end, so any format or ordering check belongs to the code that
         * reads them.
         */
        private String workStartDate;
        private String workEndDate;
        private String workStartTime;
        private String workEndTime;
        private int salaryType;
        /**
         * salary is a String, so no arithmetic, rounding or validation happens here. Its unit is
         * held separately in salaryUnit further down, and the two are not tied together by any
         * method.
         */
        private String salary;
        private String workAddr;
        /**
         * Two-level category stored as two code/name pairs. The class does not keep a code and its
         * name in step, so changing oneTypeCode without oneTypeName (or twoTypeCode without
         * twoTypeName) leaves them mismatched.
         */
        private String oneTypeCode;
        private String oneTypeName;
        private String twoTypeCode;
        private String twoTypeName;
        private String linkName;
        private String linkPhone;
        private String introduction;
        private String validDate;
        /**
         * isHot, ensure and isDel are int flags, not booleans. Whatever values they receive are
         * passed through unchanged, including values other than 0 and 1.
         */
        private int isHot;
        private int ensure;
        /**
         * serviceUUIDS and serviceNames are each a single String rather than a List. Any splitting
         * into separate entries is left to the caller, and nothing here checks that the two
         * strings describe the same number of services.
         */
        private String serviceUUIDS;
        private String serviceNames;
        private String pubTime;
        private int isDel;
        private String detailAddr;
        private String workAddrName;
        private String salaryUnit;
        /**
         * 0 is both a possible value and what an unset field reads as.
         */
        private int workTime;

        @Override
        public String toString() {
            // Prints every field in declaration order, with strings wrapped in single quotes and
            // ints bare. A null string appears inside the quotes, for example uuid='null'.
            // needSkills is printed last through List.toString, which calls
            // NeedSkillsBean.toString on each entry.
            return "AileRecruitBean{" +
                    "uuid='" + uuid + '\'' +
                    ", appUserUUID='" + appUserUUID + '\'' +
                    ", clientID='" + clientID + '\'' +
                    ", demandDesc='" + demandDesc + '\'' +
                    ", sex=" + sex +
                    ", workDateType=" + workDateType +
                    ", workStartDate='" + workStartDate + '\'' +
                    ", workEndDate='" + workEndDate + '\'' +
                    ", workStartTime='" + workStartTime + '\'' +
                    ", workEndTime='" + workEndTime + '\'' +
                    ", salaryType=" + salaryType +
                    ", salary='" + salary + '\'' +
                    ", workAddr='" + workAddr + '\'' +
                    ", oneTypeCode='" + oneTypeCode + '\'' +
                    ", oneTypeName='" + oneTypeName + '\'' +
                    ", twoTypeCode='" + twoTypeCode + '\'' +
                    ", twoTypeName='" + twoTypeName + '\'' +
                    ", linkName='" + linkName + '\'' +
                    ", linkPhone='" + linkPhone + '\'' +
                    ", introduction='" + introduction + '\'' +
                    ", validDate='" + validDate + '\'' +
                    ", isHot=" + isHot +
                    ", ensure=" + ensure +
                    ", serviceUUIDS='" + serviceUUIDS + '\'' +
                    ", serviceNames='" + serviceNames + '\'' +
                    ", pubTime='" + pubTime + '\'' +
                    ", isDel=" + isDel +
                    ", detailAddr='" + detailAddr + '\'' +
                    ", workAddrName='" + workAddrName + '\'' +
                    ", salaryUnit='" + salaryUnit + '\'' +
                    ", workTime=" + workTime +
                    ", needSkills=" + needSkills +
                    '}';
        }

        /**
         * Declared after toString but still an ordinary instance field, since field position does
         * not affect use inside methods. It holds the record's skills, each with its own children
         * list, and is null until set.
         */
        private List<NeedSkillsBean> needSkills;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getAppUserUUID() {
            return appUserUUID;
        }

        public void setAppUserUUID(String appUserUUID) {
            this.appUserUUID = appUserUUID;
        }

        public String getClientID() {
            return clientID;
        }

        public void setClientID(String clientID) {
            this.clientID = clientID;
        }

        public String getDemandDesc() {
            return demandDesc;
        }

        public void setDemandDesc(String demandDesc) {
            this.demandDesc = demandDesc;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getWorkDateType() {
            return workDateType;
        }

        public void setWorkDateType(int workDateType) {
            this.workDateType = workDateType;
        }

        public String getWorkStartDate() {
            return workStartDate;
        }

        public void setWorkStartDate(String workStartDate) {
            this.workStartDate = workStartDate;
        }

        public String getWorkEndDate() {
            return workEndDate;
        }

        public void setWorkEndDate(String workEndDate) {
            this.workEndDate = workEndDate;
        }

        public String getWorkStartTime() {
            return workStartTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public int getSalaryType() {
            return salaryType;
        }

        public void setSalaryType(int salaryType) {
            this.salaryType = salaryType;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getWorkAddr() {
            return workAddr;
        }

        public void setWorkAddr(String workAddr) {
            this.workAddr = workAddr;
        }

        public String getOneTypeCode() {
            return oneTypeCode;
        }

        public void setOneTypeCode(String oneTypeCode) {
            this.oneTypeCode = oneTypeCode;
        }

        public String getOneTypeName() {
            return oneTypeName;
        }

        public void setOneTypeName(String oneTypeName) {
            this.oneTypeName = oneTypeName;
        }

        public String getTwoTypeCode() {
            return twoTypeCode;
        }

        public void setTwoTypeCode(String twoTypeCode) {
            this.twoTypeCode = twoTypeCode;
        }

        public String getTwoTypeName() {
            return twoTypeName;
        }

        public void setTwoTypeName(String twoTypeName) {
            this.twoTypeName = twoTypeName;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getValidDate() {
            return validDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getEnsure() {
            return ensure;
        }

        public void setEnsure(int ensure) {
            this.ensure = ensure;
        }

        public String getServiceUUIDS() {
            return serviceUUIDS;
        }

        public void setServiceUUIDS(String serviceUUIDS) {
            this.serviceUUIDS = serviceUUIDS;
        }

        public String getServiceNames() {
            return serviceNames;
        }

        public void setServiceNames(String serviceNames) {
            this.serviceNames = serviceNames;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public String getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
        }

        public String getWorkAddrName() {
            return workAddrName;
        }

        public void setWorkAddrName(String workAddrName) {
            this.workAddrName = workAddrName;
        }

        public String getSalaryUnit() {
            return salaryUnit;
        }

        public void setSalaryUnit(String salaryUnit) {
            this.salaryUnit = salaryUnit;
        }

        public int getWorkTime() {
            return workTime;
        }

        public void setWorkTime(int workTime) {
            this.workTime = workTime;
        }

        /**
         * The accessors for needSkills are named getNeedSkillType and setNeedSkillType. The bean
         * property they expose is therefore needSkillType, while the field and toString use
         * needSkills. Code that maps by getter name and code that maps by field name will see
         * different keys.
         */
        public List<NeedSkillsBean> getNeedSkillType() {
            return needSkills;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show up in this
         * bean and in its toString.
         */
        public void setNeedSkillType(List<NeedSkillsBean> needSkillType) {
            this.needSkills = needSkillType;
        }

        /**
         * One skill entry, forming the second level of the tree. It carries its own identifiers
         * plus a list of ChildrenBean sub-entries.
         */
        public static class NeedSkillsBean implements Serializable{

            /**
             * uuid, appUUID and appUserUUID are three separate identifiers kept as plain strings.
             * Nothing here links them to the outer record's uuid or appUserUUID.
             */
            private String uuid;
            private String appUUID;
            private String appUserUUID;
            private String name;
            private String code;

            @Override
            public String toString() {
                // Prints name and code first, then the identifiers, then children, so the order
                // differs from the field declarations. children goes through List.toString and
                // ChildrenBean.toString.
                return "NeedSkillsBean{" +
                        "name='" + name + '\'' +
                        ", code='" + code + '\'' +
                        ", uuid='" + uuid + '\'' +
                        ", appUUID='" + appUUID + '\'' +
                        ", appUserUUID='" + appUserUUID + '\'' +
                        ", children=" + children +
                        '}';
            }

            /**
             * Sub-entries of this skill. The field is null when never set, which toString prints
             * as children=null, while an empty list prints as [].
             */
            private List<ChildrenBean> children;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getAppUUID() {
                return appUUID;
            }

            public void setAppUUID(String appUUID) {
                this.appUUID = appUUID;
            }

            public String getAppUserUUID() {
                return appUserUUID;
            }

            public void setAppUserUUID(String appUserUUID) {
                this.appUserUUID = appUserUUID;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * Keeps the passed list reference rather than a copy, like the other list setters.
             */
            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * Leaf of the tree, holding only a code and a name as strings, with no further
             * nesting.
             */
            public static class ChildrenBean implements Serializable {
                /**
                 * name : 2月大促
                 * code : GH003SDF
                 */
                private String code;
                private String name;

                @Override
                public String toString() {
                    // Prints code before name, matching field order; a null field prints as 'null'
                    // inside the quotes.
                    return "ChildrenBean{" +
                            "code='" + code + '\'' +
                            ", name='" + name + '\'' +
                            '}';
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }

}
