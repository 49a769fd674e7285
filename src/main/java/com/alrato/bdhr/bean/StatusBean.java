package com.alrato.bdhr.bean;

/**
 * getRecordStatus 接口的返回; 调用方不读取任何字段, 只保留公共的 state。
 */
public class StatusBean extends BaseBean {
}
