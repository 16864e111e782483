/*
 * Fills each row of a SubsDetail list with the entry's account number, using the
 * autopay_item_service_number_auto_pay layout.
 */
package com.selvizo.autopaykit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.autopaykit.R;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.repository.subs.entity.response.SubsDetail;

public class AutoPayServiceNumberAdapter extends BaseQuickAdapter<SubsDetail, BaseViewHolder> {
    public AutoPayServiceNumberAdapter() {
        super(R.layout.autopay_item_service_number_auto_pay);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsDetail item) {
        // The text colour is set on every bind, so a reused row always gets the fixed dark grey
        // colour before its text is set.
        helper.setTextColor(R.id.tvServiceNumber, IWColorUtil.parseColor("#242424"));
        helper.setText(R.id.tvServiceNumber,item.getAccNbr());

    }
}
