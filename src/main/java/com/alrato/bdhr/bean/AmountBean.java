/*
 * Holds two double amounts and an int count, with getters, setters and a toString that prints all
 * three. Unset fields read as 0.0 and 0.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

public class AmountBean implements Serializable {
    /**
     *{"alreadyAmount":280.9,"amountMoney":108.94,"withdrawNum":1}
     */

    private double alreadyAmount;
    /**
     * Stored independently of alreadyAmount and withdrawNum; the class derives none of the three
     * values from the others.
     */
    private double amountMoney;
    private int withdrawNum;

    @Override
    public String toString() {
        return "AmountBean{" +
                "alreadyAmount=" + alreadyAmount +
                ", amountMoney=" + amountMoney +
                ", withdrawNum=" + withdrawNum +
                '}';
    }

    public double getAlreadyAmount() {
        return alreadyAmount;
    }

    public void setAlreadyAmount(double alreadyAmount) {
        this.alreadyAmount = alreadyAmount;
    }

    public double getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(double amountMoney) {
        this.amountMoney = amountMoney;
    }

    public int getWithdrawNum() {
        return withdrawNum;
    }

    public void setWithdrawNum(int withdrawNum) {
        this.withdrawNum = withdrawNum;
    }
}
