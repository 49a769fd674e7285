package com.alrato.bdhr.bean;

/**
 * getIsBind 的返回: state "0" 未实名, "1" 已绑定, "2" 审核中, "-1" 需重新登录。
 */
public class AccountIsBindBean extends BaseBean {
}
