/*
 * Fills each row of a list of SubsDetail entries with the entry's account number, using the
 * autopay_accnbr_item layout.
 */
package com.selvizo.autopaykit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.autopaykit.R;
import com.selvizo.repository.subs.entity.response.SubsDetail;

public class AutoPayDialogServiceNumberAdapter extends BaseQuickAdapter<SubsDetail, BaseViewHolder> {
    public AutoPayDialogServiceNumberAdapter() {
        super(R.layout.autopay_accnbr_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsDetail item) {
        // The account number goes into the row's tvAccNbr text view.
        helper.setText(R.id.tvAccNbr,item.getAccNbr());

    }
}
