/*
 * Contract for objects that supply a navigation title string; VmBaseFragment declares it and
 * leaves getNavTitle to its subclasses.
 */
package com.selvizo.basemodule.mvvm.base;

/**
 * @Description: 上报页面名称
 */
public interface ITraceNavName {
    String getNavTitle();
}
