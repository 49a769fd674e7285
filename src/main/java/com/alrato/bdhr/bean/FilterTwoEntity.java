package com.alrato.bdhr.bean;

/**
 * FilterView 类别双栏回调的参数类型。MainActivity 的该回调是空的, 所以不需要任何字段。
 */
public class FilterTwoEntity {
}
