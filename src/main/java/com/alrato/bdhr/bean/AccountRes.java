/*
 * Wraps one Account under sysUser; the getter returns null until one is set, and toString embeds
 * Account's own text.
 */
package com.alrato.bdhr.bean;

public class AccountRes extends BaseBean{

    private Account sysUser;

    public Account getSysUser() {
        return sysUser;
    }

    public void setSysUser(Account sysUser) {
        this.sysUser = sysUser;
    }

    @Override
    public String toString() {
        return "AccountRes{" +
                "sysUser=" + sysUser +
                '}';
    }
}
