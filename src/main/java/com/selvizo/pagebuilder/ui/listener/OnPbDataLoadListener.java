/*
 * Callback contract for page data loading: a refresh request with a load-more flag and a data
 * callback, then success or error reports.
 */
package com.selvizo.pagebuilder.ui.listener;

import java.util.List;

public interface OnPbDataLoadListener {
    /**
     * cms 刷新回调
     */
    void onPbRefresh(boolean isLoadMore, OnPbRefreshDataCallBack dataCallBack);

    /**
     * cms 数据加载成功回调接口
     */
    void onPbDataLoadSuccess(List viewDataBeanCMS);
    /**
     * cms 数据加载错误回调接口
     */
    void onPbDataLoadError(String errorMsg);
}
