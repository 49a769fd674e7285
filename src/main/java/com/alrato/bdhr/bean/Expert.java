package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * ExpertRes 中专家列表的元素 (getExpertList 接口); 调用方不读取任何字段。
 */
public class Expert implements Serializable {
}
