/*
 * Lists phase rows for AgreementInfoDialog, writing each bean's three texts into the item layout
 * and hiding the divider under the last row.
 */
package com.selvizo.myservicekit.bundle;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.myservicekit.R;

import java.util.List;

public class PhaseInfoAdapter extends BaseQuickAdapter<PhasesInfoBean, BaseViewHolder> {

    public PhaseInfoAdapter(List<PhasesInfoBean> list) {
        super(R.layout.mysubs_item_phases, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhasesInfoBean item) {
        holder.setText(R.id.tv_left_top, item.getLeftTop());
        holder.setText(R.id.tv_left_bottom, item.getLeftBottom());
        holder.setText(R.id.tv_right, item.getRightText());
        // The position comes from looking the item up in the adapter data; with three rows, only
        // the row at index 2 loses its divider.
        int itemPosition = getItemPosition(item);
        if(itemPosition == getData().size()-1){
            holder.findView(R.id.view_line).setVisibility(View.GONE);
        } else {
            // recycled holders may still have the divider hidden
            holder.findView(R.id.view_line).setVisibility(View.VISIBLE);
        }
    }
}
