/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the 16-byte digest as 32 lowercase hex chars.
 */
package com.alrato.bdhr.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class MD5Utils {

    /** UTF-8 字节的 MD5，32 位小写十六进制；null 当作空串 */
    public static String GetMD5Code(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest((text == null ? "" : text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Each byte becomes two hex digits, high nibble first. The 0xf masks drop sign
                // extension, so byte 0xA5 gives "a5" and 0x0F keeps its leading zero as "0f".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Java platforms must support both MD5 and UTF-8, so this is not expected; it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
