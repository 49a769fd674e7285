/*
 * Copies a character stream into a writer in 4096-char chunks, leaving both ends open.
 */
package com.alrato.bdhr.utils;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * 流工具
 */
public class StreamUtil {

    /** 把 in 全部复制到 out，然后 flush；两端都不关闭 */
    public static void io(Reader in, Writer out) throws IOException {
        char[] buffer = new char[4096];
        int n;
        // read returns -1 at end of stream and may fill only part of the buffer, so only the first
        // n chars are written.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }
}
