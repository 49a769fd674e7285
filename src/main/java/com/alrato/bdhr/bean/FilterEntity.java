package com.alrato.bdhr.bean;

/**
 * FilterView 排序/筛选回调的参数类型。MainActivity 的这些回调是空的 (筛选实际用 DictType 列表),
 * 所以不需要任何字段。
 */
public class FilterEntity {
}
