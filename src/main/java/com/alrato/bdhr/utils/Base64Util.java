/*
 * Reads an entire local file or http/https resource into memory and returns it as Base64 text,
 * using the Base64 class in this package.
 */
package com.alrato.bdhr.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件内容转 Base64（交给网页 JS 显示图片）
 */
public class Base64Util {

    /** 读出 filePath（本地路径或 http/https 地址）的全部字节，返回标准 Base64 文本（不换行） */
    public static String encodeBase64String(String filePath) throws IOException {
        // 上传接口返回的 filePath 是文件地址（http/https），本地路径直接读文件
        InputStream in = filePath.startsWith("http:") || filePath.startsWith("https:")
                ? new java.net.URL(filePath).openStream() : new FileInputStream(filePath);
        // The stream is read in 8 KB chunks until it ends, and it is closed in finally whether
        // reading succeeds or throws.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The encoded bytes are all ASCII, so decoding them as US-ASCII gives the text
            // unchanged.
            return new String(Base64.encode(out.toByteArray()), "US-ASCII");
        } finally {
            in.close();
        }
    }
}
