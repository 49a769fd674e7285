/*
 * Converts bytes to standard Base64 text and back. encode turns each 3-byte group into 4
 * characters. decode collects 6-bit values in a bit buffer and writes out each completed byte.
 * Both use the same alphabet, and its reverse lookup table is built once when the class loads.
 */
package com.alrato.bdhr.utils;

import java.io.ByteArrayOutputStream;

/**
 * 标准 Base64（RFC 4648，带 "=" 补位，不换行）。decode 忽略空白字符。
 */
public class Base64 {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    /**
     * Reverse lookup for ASCII characters, where -1 marks a character outside the alphabet.
     */
    private static final int[] INDEX = new int[128];

    static {
        for (int i = 0; i < INDEX.length; i++) {
            INDEX[i] = -1;
        }
        for (int i = 0; i < ALPHABET.length; i++) {
            INDEX[ALPHABET[i]] = i;
        }
        // 兼容 URL 安全字母表
        INDEX['-'] = 62;
        INDEX['_'] = 63;
    }

    /** 编码，返回 Base64 文本的字节 */
    public static byte[] encode(byte[] data) {
        if (data == null) {
            return null;
        }
        // The output length is rounded up to whole 4-character groups. For example, 4 input bytes
        // give 2 groups, which is 8 bytes.
        byte[] out = new byte[(data.length + 2) / 3 * 4];
        int o = 0;
        for (int i = 0; i < data.length; i += 3) {
            int b0 = data[i] & 0xff;
            int b1 = i + 1 < data.length ? data[i + 1] & 0xff : 0;
            int b2 = i + 2 < data.length ? data[i + 2] & 0xff : 0;
            out[o++] = (byte) ALPHABET[b0 >> 2];
            out[o++] = (byte) ALPHABET[((b0 & 0x03) << 4) | (b1 >> 4)];
            // A missing second or third input byte turns the matching position into '='. One
            // trailing byte ends the group in "==", and two trailing bytes end it in "=".
            out[o++] = (byte) (i + 1 < data.length ? ALPHABET[((b1 & 0x0f) << 2) | (b2 >> 6)] : '=');
            out[o++] = (byte) (i + 2 < data.length ? ALPHABET[b2 & 0x3f] : '=');
        }
        return out;
    }

    /** 解码 Base64 文本；非法字符抛 IllegalArgumentException */
    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length() * 3 / 4);
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The first '=' ends decoding, so anything after it is ignored.
            if (c == '=') {
                break;
            }
            if (Character.isWhitespace(c)) {
                continue;
            }
            int v = c < 128 ? INDEX[c] : -1;
            if (v < 0) {
                throw new IllegalArgumentException("Illegal base64 character: " + c);
            }
            buffer = (buffer << 6) | v;
            bits += 6;
            // Each character adds 6 bits, and a byte is written whenever 8 are available. For
            // example, four characters give 24 bits, which is three bytes. Leftover bits fewer
            // than 8 are dropped.
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xff);
            }
        }
        return out.toByteArray();
    }
}
