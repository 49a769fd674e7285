package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * PtCompaignListRes.ptActivityList 的元素 (getPtActivityList 接口); 调用方不读取任何字段。
 */
public class PtCompaign implements Serializable {
}
