/*
 * Describes how one page floor is built: a layout resource id, the data class the floor binds to,
 * the item binder class that renders it, the uiType key string and a page code. It stores Class
 * objects, not instances, so whoever reads it has to create the binder and data objects.
 */
package com.selvizo.pagebuilder.ui.uibean;

import com.chad.library.adapter.base.binder.BaseItemBinder;

/**
 * 说明： 页面构建配置文件
 */
public class PageBuildConfigBean<T extends ConfigFloorBaseBean> {
    /**PageCode*/
    private String pageCode;
    /*-----------------start------------------*/
    /**页面布局文件*/
    private int layoutId = 0;
    /**当前显示的数据界面 */
    private Class<? extends T> bindDataClass;
    /**数据变化的适配器*/
    private Class<? extends BaseItemBinder> baseItemBinder;
    /**界面类型*/
    private String uiType;

    /**
     * Leaves every reference null and layoutId at 0; the fields must then be filled through the
     * setters.
     */
    public PageBuildConfigBean() {
    }

    public PageBuildConfigBean(int layoutId, Class<? extends T> bindDataClass, Class<? extends BaseItemBinder> baseItemBinder, String uiType) {
        this.layoutId = layoutId;
        this.bindDataClass = bindDataClass;
        this.baseItemBinder = baseItemBinder;
        this.uiType = uiType;
    }

    /**
     * Same as the four-argument form but keeps layoutId at its default of 0. Neither constructor
     * sets pageCode.
     */
    public PageBuildConfigBean(Class<? extends T> bindDataClass, Class<? extends BaseItemBinder> baseItemBinder, String uiType) {
        this.bindDataClass = bindDataClass;
        this.baseItemBinder = baseItemBinder;
        this.uiType = uiType;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    /**
     * Returns 0 when no layout was given.
     */
    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public Class<? extends T> getBindDataClass() {
        return bindDataClass;
    }

    public void setBindDataClass(Class<? extends T> bindDataClass) {
        this.bindDataClass = bindDataClass;
    }

    public Class<? extends BaseItemBinder> getBaseItemBinder() {
        return baseItemBinder;
    }

    public void setBaseItemBinder(Class<? extends BaseItemBinder> baseItemBinder) {
        this.baseItemBinder = baseItemBinder;
    }

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
    /*-----------------end------------------*/
}
