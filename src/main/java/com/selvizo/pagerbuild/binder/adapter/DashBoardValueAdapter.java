/*
 * Shows a list of balance details as rows of unit name and formatted balance. The last row hides
 * its divider, and the marker drawable alternates between even and odd indexes.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.galtarix.pagerbuild.R;

import java.util.List;

public class DashBoardValueAdapter extends BaseQuickAdapter<BalanceDetail, BaseViewHolder> {

    public DashBoardValueAdapter(int layoutResId, List<BalanceDetail> balanceDetailList) {
        super(layoutResId, balanceDetailList);
    }


    @Override
    protected void convert(BaseViewHolder holder, BalanceDetail data) {
        // The index is found with indexOf, so entries that are equal share the first one's index.
        int pos = getData().indexOf(data);
        if(pos==getData().size()-1){
            holder.setVisible(R.id.view_line,false);
        } else {
            holder.setVisible(R.id.view_line,true);
        }

        View unitFlag = holder.getView(R.id.view_unit_flag);
        // Rows alternate between two markers: even indexes get the first drawable and odd indexes
        // the second.
        if (pos % 2 == 0) {
            unitFlag.setBackgroundResource(R.drawable.ic_dash_board_index_typeone);
        } else {
            unitFlag.setBackgroundResource(R.drawable.ic_dash_board_index_typetwo);
        }

        holder.setText(R.id.tv_unit, data.getFormatRealBalanceUnitName());
        holder.setText(R.id.tv_value, data.getFormatRealBalance());

    }

}
