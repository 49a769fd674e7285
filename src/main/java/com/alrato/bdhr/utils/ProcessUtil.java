/*
 * Holds only a private static string field for a process name and has no methods.
 */
package com.alrato.bdhr.utils;

public class ProcessUtil {
    private static String currentProcessName;
}
