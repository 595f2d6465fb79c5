/*
 * Declares an empty public class with no fields or methods.
 */
package com.landemex;

public class DataBindingTriggerClass {
}
