/*
 * Binds each value-added offer row of an order summary card by writing its offer name into the
 * single text field of the child item layout.
 */
package com.selvizo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.repository.ttcase.entity.response.CaseDetailResp.CaseDetailBean.ExtMapBean.BusiCommonInfoBean.OfferInfoBean.BundleMemListBean.VasListBean;
import com.selvizo.tt.R;

public class OrderSummaryChildrenAdapter extends BaseQuickAdapter<VasListBean, BaseViewHolder> {

    public OrderSummaryChildrenAdapter() {
        super(R.layout.item_tt_summary_children);
    }

    @Override
    protected void convert(BaseViewHolder holder, VasListBean entity) {
        holder.setText(R.id.tv_key, entity.getOfferName());
    }
}
