/*
 * Declares an empty public class with no fields or methods.
 */
package com.selvizo.wdiget;

public class DataBindingTriggerClass {
}
