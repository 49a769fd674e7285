/*
 * Keeps the latest position in static fields shared by the whole process; each value is 0 until
 * written.
 */
package com.alrato.bdhr.bean;

/**
 * 当前的定位信息
 */
public class CurrentLocation {

    public static double latitude;
    public static double longitude;
    public static long locTime;
}
