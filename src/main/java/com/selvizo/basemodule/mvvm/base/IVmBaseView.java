/*
 * Contract for the fragment bases: they call initViewModel in onCreate, getDataBindingConfig in
 * onCreateView and initLiveDataObserve in onActivityCreated.
 */
package com.selvizo.basemodule.mvvm.base;

import com.selvizo.basemodule.mvvm.config.DataBindingConfig;

/**
 * @Description: Activity，Fragment的父类接口，规范绑定ViewModel方法
 */
public interface IVmBaseView {
    /**
     * 初始化与DataBinding绑定的 DataBindingConfig
     */
    DataBindingConfig getDataBindingConfig();

    /**
     * 创建通过ViewModelProvider获取Viewmodel实例的入口
     */
    void initViewModel();

    void initLiveDataObserve();
}
