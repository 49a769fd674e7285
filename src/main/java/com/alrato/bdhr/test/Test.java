/*
 * Public class with no fields, methods or behaviour.
 */
package com.alrato.bdhr.test;

public class Test {

}
