/*
 * Holds a money total together with a list of per-payment records, each carrying a payer, an
 * amount, a receiver identifier, its own identifiers and a creation time. Every field is set and
 * read only through plain getters and setters, and no value is derived from another.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class MyCofferBean {

    /**
     * totalMoney : 102
     * coffers : [{"payUnit":"dfdfd","ID":19,"payMoney":33,"receiveUnitUUID":"44","UUID":"444","createTime":"2019-07-17 12:00:00"},{"payUnit":"gggg","ID":16,"payMoney":44,"receiveUnitUUID":"55","UUID":"555","createTime":"2019-07-17 11:00:00"},{"payUnit":"yyyyy","ID":13,"payMoney":25,"receiveUnitUUID":"66","UUID":"666","createTime":"2019-07-17 10:00:00"}]
     */

    private float totalMoney;
    /**
     * Unset until setCoffers is called, so getCoffers can return null. totalMoney is not computed
     * from this list: in the sample it is 102, which equals 33 + 44 + 25, but nothing here keeps
     * the two in step.
     */
    private List<CoffersBean> coffers;

    public float getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<CoffersBean> getCoffers() {
        return coffers;
    }

    public void setCoffers(List<CoffersBean> coffers) {
        this.coffers = coffers;
    }

    /**
     * One payment entry. createTime stays a raw string and is never parsed here. payMoney, like
     * totalMoney, is a float, so decimal fractions such as 0.1 are held only approximately.
     */
    public static class CoffersBean {
        /**
         * payUnit : dfdfd
         * ID : 19
         * payMoney : 33
         * receiveUnitUUID : 44
         * UUID : 444
         * createTime : 2019-07-17 12:00:00
         */

        private String payUnit;
        /**
         * The upper-case names ID and UUID mirror the sample's keys, and their accessors are getID
         * and getUUID.
         */
        private int ID;
        private float payMoney;
        private String receiveUnitUUID;
        private String UUID;
        private String createTime;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getUUID() {
            return UUID;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
        }

        public String getReceiveUnitUUID() {
            return receiveUnitUUID;
        }

        public void setReceiveUnitUUID(String receiveUnitUUID) {
            this.receiveUnitUUID = receiveUnitUUID;
        }

        public float getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(float payMoney) {
            this.payMoney = payMoney;
        }

        public String getPayUnit() {
            return payUnit;
        }

        public void setPayUnit(String payUnit) {
            this.payUnit = payUnit;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

    }
}
