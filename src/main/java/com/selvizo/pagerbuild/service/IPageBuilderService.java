package com.selvizo.pagerbuild.service;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.provider.IPageBuilderProvider;
import com.selvizo.pagebuilder.ui.provider.bean.PBAccountInfoBean;
import com.selvizo.repository.message.entity.response.MessageUnReadResp;
import com.selvizo.repository.message.repository.PersistentMessageRepository;

/**
 * The app's side of the page builder ("/pbexpansion/service"): the signed-in account, the
 * customer name, the inbox unread count and the hover copy of the dashboard floor.
 */
public class IPageBuilderService implements IPageBuilderProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void getAccountInfo(OnAccountCalBack callBack) {
        if (callBack == null) {
            return;
        }
        PBAccountInfoBean bean = new PBAccountInfoBean();
        if (CEEUserInfoManage.getInstance().isLogin()) {
            bean.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
            bean.setCustName(CEEUserInfoManage.getInstance().getCustName());
            bean.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        }
        callBack.onAccountInfo(bean);
    }

    /**
     * Shows a copy of the floor at position (a data index of the adapter) in the hover container,
     * bound by the floor's own binder, replacing what the container showed.
     */
    @Override
    public void initHoverView(BaseBinderAdapter mAdapter, int position, FrameLayout llHoverContainer, PagerContent pagerContent, String type) {
        if (mAdapter == null || llHoverContainer == null || position < 0 || position >= mAdapter.getData().size()) {
            return;
        }
        int adapterPosition = position + mAdapter.getHeaderLayoutCount();
        BaseViewHolder holder = mAdapter.createViewHolder(llHoverContainer, mAdapter.getItemViewType(adapterPosition));
        mAdapter.bindViewHolder(holder, adapterPosition);
        View hoverView = holder.itemView;
        if (hoverView.getParent() instanceof ViewGroup) {
            ((ViewGroup) hoverView.getParent()).removeView(hoverView);
        }
        llHoverContainer.removeAllViews();
        llHoverContainer.addView(hoverView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The customer's name; empty when signed out or unknown.
     */
    @Override
    public void getCustomerName(onCustomerNameCalBack callback) {
        if (callback == null) {
            return;
        }
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            callback.onCustomerName("");
            return;
        }
        String name = CEEUserInfoManage.getInstance().getCustName();
        callback.onCustomerName(TextUtils.isEmpty(name) ? "" : name);
    }

    /**
     * Asks the inbox for the unread count; nothing is reported when signed out or on failure.
     */
    @Override
    public void getInboxUnReadNumber(onInBoxUnReadNumberCalBack callBack) {
        if (callBack == null || !CEEUserInfoManage.getInstance().isLogin()) {
            return;
        }
        PersistentMessageRepository.getRepository().getNotificationUnReadNum(new BaseResp.CallBack<MessageUnReadResp>() {
            @Override
            public void onSuccess(BaseResp<MessageUnReadResp> respData) {
                if (respData == null || !respData.isSuccess() || respData.getData() == null) {
                    return;
                }
                Integer count = respData.getData().getUnReadCount();
                callBack.onInBoxUnReadNumberQuerySuccess(count == null ? 0 : count);
            }

            @Override
            public void onError(BaseResp<MessageUnReadResp> respData) {
            }
        });
    }
}
