/*
 * Empty class with no fields or methods.
 */
package com.selvizo.mybundle.uibean;

public class BundleContractItemBean {
}
