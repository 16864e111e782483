/*
 * Lists member type choices by name, with a divider under each row except the last.
 */
package com.selvizo.familyplan.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.uibean.SelectMemberTypeBean;

public class SelectMemberTypeAdapter extends BaseQuickAdapter<SelectMemberTypeBean, BaseViewHolder> {
    public SelectMemberTypeAdapter() {
        super(R.layout.item_select_member_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectMemberTypeBean item) {
        TextView tvName = helper.findView(R.id.tv_name);
        View vLine = helper.findView(R.id.line);
        tvName.setText(item.getName());

        // With a single item the divider is hidden. A row bound as last keeps it hidden until it
        // is rebound after more items are appended.
        if (getItemPosition(item) == getItemCount() - 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
    }
}
