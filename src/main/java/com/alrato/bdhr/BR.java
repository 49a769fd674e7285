/*
 * Declares a class holding one integer constant, _all, set to zero.
 */
package com.alrato.bdhr;

public class BR {
  public static final int _all = 0;
}
