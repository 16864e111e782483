/*
 * Shows phase rows with three text fields each and draws a separator line under every row except
 * the last.
 */
package com.selvizo.mysubscriptionkit.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.mysubscriptionkit.uibean.PhasesInfoBean;

import java.util.List;

public class PhaseInfoAdapter extends BaseQuickAdapter<PhasesInfoBean, BaseViewHolder> {

    public PhaseInfoAdapter(List<PhasesInfoBean> data) {
        super(R.layout.pagekit_mysubs_item_phases, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PhasesInfoBean phasesInfoBean) {
        baseViewHolder.setText(R.id.tv_left_top,phasesInfoBean.getLeftTop());
        baseViewHolder.setText(R.id.tv_left_bottom,phasesInfoBean.getLeftBottom());
        baseViewHolder.setText(R.id.tv_right,phasesInfoBean.getRightText());

        // The position comes from looking the bean up in the adapter data. The last row hides its
        // line, and every other row shows it again because recycled holders may carry a hidden
        // line.
        if(getItemPosition(phasesInfoBean) == getData().size()-1){
            baseViewHolder.findView(R.id.view_line).setVisibility(View.GONE);
        } else {
            baseViewHolder.findView(R.id.view_line).setVisibility(View.VISIBLE);
        }
    }
}
