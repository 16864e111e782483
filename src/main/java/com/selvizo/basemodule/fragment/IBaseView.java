package com.selvizo.basemodule.fragment;

/**
 * Hooks that BaseFragment calls in order: initLocalData, initView, initListener, then initData.
 */
public interface IBaseView {

    /*--------------------------------布局 & UI 相关接口--------------------------------*/
    /**
     * 绑定布局文件
     *
     * @return 布局文件 @LayoutRes int resId
     */
    int bindLayout();

    /**
     * 初始化 View
     */
    void initView();

    /**
     * 初始化 监听
     */
    void initListener();

    /**
     * 本地数据初始化
     */
    void initLocalData();

    /**
     * 初始化 网络数据等
     */
    void initData();

}
