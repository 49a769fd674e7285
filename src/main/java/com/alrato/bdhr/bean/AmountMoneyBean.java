/*
 * Holds the balance response: a numeric balance plus a list of entries. There are no setters, so
 * values arrive only when fields are filled during deserialization. toString prints both and calls
 * each entry's own toString, for logging.
 */
package com.alrato.bdhr.bean;

import java.util.List;

/**
 * h5/getMyAmountMoney 的返回: 可用余额 amountMoney 和收支明细 details。
 */
public class AmountMoneyBean {
    /**
     * Stored as a double, so the balance can carry binary rounding error. details is null when the
     * response leaves it out.
     */
    private double amountMoney;
    private List<DetailsBean> details;

    public double getAmountMoney() {
        return amountMoney;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return "AmountMoneyBean{" +
                "amountMoney=" + amountMoney +
                ", details=" + details +
                '}';
    }

    /**
     * 一条收支明细。amount 按接口原样保留为文本; type 为 4 表示支出, 其它为收入。
     */
    public static class DetailsBean {
        private String addTime;
        private String amount;
        private String balanceDesc;
        /**
         * Defaults to 0 when the key is missing, which falls on the income side of the class rule.
         */
        private int type;

        public String getAddTime() {
            return addTime;
        }

        public String getAmount() {
            return amount;
        }

        public String getBalanceDesc() {
            return balanceDesc;
        }

        public int getType() {
            return type;
        }

        @Override
        public String toString() {
            return "DetailsBean{" +
                    "addTime='" + addTime + '\'' +
                    ", amount='" + amount + '\'' +
                    ", balanceDesc='" + balanceDesc + '\'' +
                    ", type=" + type +
                    '}';
        }
    }
}
