package com.alrato.bdhr.lockpattern.util;

import com.alrato.bdhr.lockpattern.widget.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * 手势密码工具：只保存手势的散列值，不保存手势本身。
 */
public class LockPatternUtil {

    private LockPatternUtil() {
    }

    /**
     * 手势 → SHA-1 散列：每个格子记为一个字节 row * 3 + column，按经过顺序排列后做 SHA-1。
     * 同样的格子、同样的顺序得到同样的结果。
     */
    public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        if (pattern == null) {
            return null;
        }
        byte[] bytes = new byte[pattern.size()];
        for (int i = 0; i < pattern.size(); i++) {
            LockPatternView.Cell cell = pattern.get(i);
            bytes[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            return bytes;
        }
    }
}
