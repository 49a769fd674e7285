/*
 * Declares callbacks for describing a method's bytecode: one visit call per instruction form,
 * labels as jump targets, and visitMaxs and visitEnd for the stack and local sizes and the finish.
 */
package com.alrato.bdhr.afeita.tools.fastjson.asm;

public interface MethodVisitor {
    void visitVarInsn(int opcode, int var);

    void visitInsn(int opcode);

    void visitMaxs(int maxStack, int maxLocals);

    void visitEnd();

    void visitFieldInsn(int opcode, String owner, String name, String desc);

    void visitJumpInsn(int opcode, Label label);

    void visitIntInsn(int opcode, int var);

    void visitLabel(Label label);

    void visitMethodInsn(int opcode, String owner, String name, String desc);

    void visitTypeInsn(int code, String type);

    void visitLdcInsn(Object value);

    void visitIincInsn(int var, int increment);
}
