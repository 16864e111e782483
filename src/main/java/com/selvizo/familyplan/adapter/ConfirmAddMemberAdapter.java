/*
 * Lists the chosen member numbers for confirmation, one row per bean with a localized numbered
 * title and the account number.
 */
package com.selvizo.familyplan.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.familyplan.R;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.service.i18.IWI18n;

public class ConfirmAddMemberAdapter extends BaseQuickAdapter<AddMemberListResp.SubsListBean, BaseViewHolder> {

    public ConfirmAddMemberAdapter() {
        super(R.layout.item_confirm_member_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddMemberListResp.SubsListBean orderInfo) {
        TextView tvTitle = holder.findView(R.id.tv_title);
        TextView tvValue = holder.findView(R.id.tv_value);
        // The number is the item's position in the adapter data plus one, so the third row reads
        // "Service Number 3" with the default text.
        tvTitle.setText(String.format(IWI18n.getInstance().t("lb_service_number_list", "Service Number %s"), getItemPosition(orderInfo) + 1));
        tvValue.setText(orderInfo.getAccNbr());
    }
}
