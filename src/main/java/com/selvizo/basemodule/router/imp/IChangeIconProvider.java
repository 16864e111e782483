/*
 * Service provider contract that loads an icon-changing page from an icon list, with single or
 * multiple selection.
 */
package com.selvizo.basemodule.router.imp;

import android.content.Context;

import com.selvizo.basemodule.router.IWServiceProvider;

public interface IChangeIconProvider extends IWServiceProvider {

    /**
     * 加载换图标页面
     */
    void load(Context context, String[] iconList, String icon, boolean isMultipleSelect);
}
