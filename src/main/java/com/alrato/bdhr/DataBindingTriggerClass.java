/*
 * Declares an empty public class with no fields or methods.
 */
package com.alrato.bdhr;

public class DataBindingTriggerClass {
}
