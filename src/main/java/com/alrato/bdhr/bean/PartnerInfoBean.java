/*
 * Models one service demand as a three-level tree: the outer holder has one DemandInfoBean, which
 * lists NeedSkillsBean entries, and each of those lists ChildrenBean code/name pairs. Every level
 * is a plain holder with getters and setters and no logic, so all strings, including dates, costs
 * and comma lists, are kept exactly as supplied. The three nested classes implement Serializable
 * while the outer holder does not, so a DemandInfoBean can be passed on its own through Java
 * serialization but the wrapper cannot.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 微服务详情
 */
public class PartnerInfoBean {

    /**
     * demandInfo : {"id":2,"uuid":"3d18cc87f6554a82a23b92d1bcdaad72","appUserUUID":"123","clientID":null,"busType":1,"demandDesc":"12345","serviceCost":"2","serviceAddr":"北京市","serviceExplain":"测试信息","oneTypeCode":"","oneTypeName":"技术","twoTypeCode":"","twoTypeName":"技术-前端","needSkillType":"1,2,3,4","effectiveDate":"2019-07-04","pubTime":"2019-07-04 15:29:45","isDel":1,"wishJoinNum":2,"alreadyJoinNum":0,"needSkills":[{"appUUID":"1123599204937162752","code":"25","appUserUUID":"UUIDTEST","createTime":"","name":"计算机","uuid":"25","children":[{"code":"123","name":"Java"},{"code":"321","name":"Python"}]},{"appUUID":"1123599204937162755","code":"12","appUserUUID":"UUIDTEST","createTime":"","name":"电子","uuid":"12","children":[{"code":"5678","name":"飞机"},{"code":"1234","name":"船"}]}]}
     */

    private DemandInfoBean demandInfo;

    /**
     * Returns null until setDemandInfo is called.
     */
    public DemandInfoBean getDemandInfo() {
        return demandInfo;
    }

    public void setDemandInfo(DemandInfoBean demandInfo) {
        this.demandInfo = demandInfo;
    }

    /**
     * Static nested, so it can be created and serialized without a PartnerInfoBean. Its fields are
     * primitives, Strings or a list of Serializable beans, so the whole subtree serializes as long
     * as the list implementation is serializable too.
     */
    public static class DemandInfoBean implements Serializable {
        /**
         * id : 2
         * uuid : 3d18cc87f6554a82a23b92d1bcdaad72
         * appUserUUID : 123
         * clientID : null
         * busType : 1
         * demandDesc : 12345
         * serviceCost : 2
         * serviceAddr : 北京市
         * serviceExplain : 测试信息
         * oneTypeCode :
         * oneTypeName : 技术
         * twoTypeCode :
         * twoTypeName : 技术-前端
         * needSkillType : 1,2,3,4
         * effectiveDate : 2019-07-04
         * pubTime : 2019-07-04 15:29:45
         * isDel : 1
         * wishJoinNum : 2
         * alreadyJoinNum : 0
         * needSkills : [{"appUUID":"1123599204937162752","code":"25","appUserUUID":"UUIDTEST","createTime":"","name":"计算机","uuid":"25","children":[{"code":"123","name":"Java"},{"code":"321","name":"Python"}]},{"appUUID":"1123599204937162755","code":"12","appUserUUID":"UUIDTEST","createTime":"","name":"电子","uuid":"12","children":[{"code":"5678","name":"飞机"},{"code":"1234","name":"船"}]}]
         */

        private int id;
        /**
         * Text identifier, separate from the numeric id above.
         */
        private String uuid;
        private String appUserUUID;
        /**
         * Can be null, as in the sample.
         */
        private String clientID;
        /**
         * Numeric category whose meaning is not encoded here; the sample uses 1.
         */
        private int busType;
        private String demandDesc;
        /**
         * Held as a string, e.g. "2", so any arithmetic on it needs the caller to parse it first.
         */
        private String serviceCost;
        private String serviceAddr;
        private String serviceExplain;
        /**
         * In the sample the type codes are blank while the matching names are filled, so a code
         * and its name do not always arrive together.
         */
        private String oneTypeCode;
        private String oneTypeName;
        private String twoTypeCode;
        /**
         * Second-level name; in the sample it repeats the first-level name as a prefix, joined by
         * a hyphen.
         */
        private String twoTypeName;
        /**
         * A comma-separated list such as 1,2,3,4 kept as one string; nothing here splits it or
         * ties it to the needSkills list.
         */
        private String needSkillType;
        /**
         * effectiveDate and pubTime are raw text: the first holds only a day and the second also
         * holds a time of day. Neither is parsed here.
         */
        private String effectiveDate;
        private String pubTime;
        /**
         * An integer flag, not a boolean; the sample holds 1, and this class fixes no meaning for
         * its values.
         */
        private int isDel;
        /**
         * name and linkTel are absent from the sample, so they stay null unless the source
         * provides them.
         */
        private String name;
        private String linkTel;
        /**
         * wishJoinNum and alreadyJoinNum are independent ints (2 and 0 in the sample); nothing
         * here checks that the second stays at or below the first.
         */
        private int wishJoinNum;
        private int alreadyJoinNum;
        /**
         * Null until set; each element carries its own children list.
         */
        private List<NeedSkillsBean> needSkills;

        /**
         * Numeric row id, distinct from uuid.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public int getBusType() {
            return busType;
        }

        public void setBusType(int busType) {
            this.busType = busType;
        }

        public String getDemandDesc() {
            return demandDesc;
        }

        public void setDemandDesc(String demandDesc) {
            this.demandDesc = demandDesc;
        }

        public String getServiceCost() {
            return serviceCost;
        }

        public void setServiceCost(String serviceCost) {
            this.serviceCost = serviceCost;
        }

        public String getServiceAddr() {
            return serviceAddr;
        }

        public void setServiceAddr(String serviceAddr) {
            this.serviceAddr = serviceAddr;
        }

        public String getServiceExplain() {
            return serviceExplain;
        }

        public void setServiceExplain(String serviceExplain) {
            this.serviceExplain = serviceExplain;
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

        public String getNeedSkillType() {
            return needSkillType;
        }

        public void setNeedSkillType(String needSkillType) {
            this.needSkillType = needSkillType;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLinkTel() {
            return linkTel;
        }

        public void setLinkTel(String linkTel) {
            this.linkTel = linkTel;
        }

        public int getWishJoinNum() {
            return wishJoinNum;
        }

        public void setWishJoinNum(int wishJoinNum) {
            this.wishJoinNum = wishJoinNum;
        }

        public int getAlreadyJoinNum() {
            return alreadyJoinNum;
        }

        public void setAlreadyJoinNum(int alreadyJoinNum) {
            this.alreadyJoinNum = alreadyJoinNum;
        }

        /**
         * Returns the stored list reference itself, so changes made through it alter this bean.
         */
        public List<NeedSkillsBean> getNeedSkills() {
            return needSkills;
        }

        public void setNeedSkills(List<NeedSkillsBean> needSkills) {
            this.needSkills = needSkills;
        }

        /**
         * One required skill group. In the sample, code and uuid hold the same value (25), but
         * they are separate fields and may differ.
         */
        public static class NeedSkillsBean implements Serializable {
            /**
             * appUUID : 1123599204937162752
             * code : 25
             * appUserUUID : UUIDTEST
             * createTime :
             * name : 计算机
             * uuid : 25
             * children : [{"code":"123","name":"Java"},{"code":"321","name":"Python"}]
             */

            private String appUUID;
            private String code;
            private String appUserUUID;
            private String createTime;
            private String name;
            private String uuid;
            /**
             * Sub-skills of this group; this may be null, so callers walking the tree should check
             * each level.
             */
            private List<ChildrenBean> children;

            public String getAppUUID() {
                return appUUID;
            }

            public void setAppUUID(String appUUID) {
                this.appUUID = appUUID;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getAppUserUUID() {
                return appUserUUID;
            }

            public void setAppUserUUID(String appUserUUID) {
                this.appUserUUID = appUserUUID;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * Leaf of the tree: a code and a display name, e.g. code 123 with name Java.
             */
            public static class ChildrenBean  implements Serializable{
                /**
                 * code : 123
                 * name : Java
                 */

                private String code;
                private String name;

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
