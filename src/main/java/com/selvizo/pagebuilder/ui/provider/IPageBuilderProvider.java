/*
 * Service contract, extending the router's provider type, that supplies account info, customer
 * name and unread inbox count to the page builder, and sets up a hover view. Each query hands its
 * result to a nested callback interface instead of returning it.
 */
package com.selvizo.pagebuilder.ui.provider;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.router.IWServiceProvider;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.provider.bean.PBAccountInfoBean;

public interface IPageBuilderProvider extends IWServiceProvider {
    void getAccountInfo(OnAccountCalBack callBack);
    /**
     * Takes the adapter and item position, the container layout to fill, the floor's page content
     * and a type string.
     */
    void initHoverView(BaseBinderAdapter mAdapter, int position, FrameLayout llHoverContainer, PagerContent pagerContent, String type);

    void getCustomerName(onCustomerNameCalBack callback);

    void getInboxUnReadNumber(onInBoxUnReadNumberCalBack callBack);

    interface OnAccountCalBack{
        void onAccountInfo(PBAccountInfoBean pbAccountInfoBean);
    }


    interface onCustomerNameCalBack{
        void onCustomerName(String customerName);
    }

    interface onInBoxUnReadNumberCalBack{
        void onInBoxUnReadNumberQuerySuccess(int unReadCount);
    }
}
