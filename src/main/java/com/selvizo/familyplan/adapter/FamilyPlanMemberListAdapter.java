/*
 * Lists subscriber account numbers, each under a localized "Service Number %s" label that counts
 * from one by list position.
 */
package com.selvizo.familyplan.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.familyplan.R;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.service.i18.IWI18n;

public class FamilyPlanMemberListAdapter extends BaseQuickAdapter<AddMemberListResp.SubsListBean, BaseViewHolder> {
    public FamilyPlanMemberListAdapter() {
        super(R.layout.item_member_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMemberListResp.SubsListBean item) {
        TextView tvTitle = helper.findView(R.id.tv_title);
        TextView tvValue = helper.findView(R.id.tv_value);
        // The position is zero-based, so the first item reads "Service Number 1". The int fills
        // the %s slot of the translated or default pattern.
        tvTitle.setText(String.format(
                IWI18n
                        .getInstance()
                        .t("lb_service_number_list","Service Number %s"),
                getItemPosition(item) + 1)
        );
        tvValue.setText(item.getAccNbr());
    }
}
