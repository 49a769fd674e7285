package com.alrato.bdhr.afeita.tools.fastjson.asm;

/**
 * 字节码中的一个位置（跳转目标）。只被 MethodVisitor 的接口声明引用。
 */
public class Label {
}
