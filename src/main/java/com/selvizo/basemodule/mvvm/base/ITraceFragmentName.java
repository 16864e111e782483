/*
 * Contract for objects that supply a fragment class name string.
 */
package com.selvizo.basemodule.mvvm.base;

/**
 * @Description: 上报页面名称
 */
public interface ITraceFragmentName {
    String getFragmentClassName();
}
