/*
 * Declares one callback marking the end of a visited field.
 */
package com.alrato.bdhr.afeita.tools.fastjson.asm;

public interface FieldVisitor {
    void visitEnd();
}
