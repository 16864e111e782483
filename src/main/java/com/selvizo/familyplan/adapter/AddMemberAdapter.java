/*
 * Renders a selectable list of subscriber numbers, each row showing the account number, an
 * optional offer name and a radio icon driven by the bean's own selected flag. A gray mode set
 * through setGrayPlacement changes only how unselected rows look, and since convert is the only
 * reader, it takes effect on rows bound after the call. getSelectedDataList then gathers the
 * flagged beans in list order.
 */
package com.selvizo.familyplan.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.familyplan.R;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;

import java.util.ArrayList;
import java.util.List;

public class AddMemberAdapter extends BaseQuickAdapter<AddMemberListResp.SubsListBean, BaseViewHolder> {

    /**
     * Only read during binding, so rows already on screen keep their old look until the list is
     * refreshed.
     */
    private boolean isGray ;

    public void setGrayPlacement(boolean isGray) {
        this.isGray = isGray ;
    }

    public AddMemberAdapter() {
        super(R.layout.item_add_member_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddMemberListResp.SubsListBean subsListBean) {
        TextView tvMember = holder.findView(R.id.tv_member);
        TextView tvOfferName = holder.findView(R.id.tv_offer_name);
        ImageView ivSelect = holder.findView(R.id.iv_select);
        holder.findView(R.id.line);
        if (TextUtils.isEmpty(subsListBean.getOfferName())) {
            tvOfferName.setVisibility(View.GONE);
        } else {
            tvOfferName.setVisibility(View.VISIBLE);
            tvOfferName.setText(subsListBean.getOfferName());
        }
        tvMember.setText(subsListBean.getAccNbr());
        // The layout's original colour list is cached on the view itself, keyed by the view's own
        // id, on its first bind, so a recycled row that a selected item painted with a fixed
        // colour can get its default colour back later.
        if (tvMember.getTag(R.id.tv_member) == null) {
            tvMember.setTag(R.id.tv_member, tvMember.getTextColors());
        }
        // Selection lives on the bean, not the view, so toggling it shows only after the row is
        // rebound.
        if (subsListBean.isSelected()) {
            tvMember.setTextColor(Color.parseColor("#1801E7"));
            ivSelect.setImageResource(R.drawable.wgtpage_ic_radio_select);
        } else {
            // In gray mode, unselected rows get the unclickable radio icon. The number keeps the
            // layout's default text colour.
            if (isGray) {
                tvMember.setTextColor((ColorStateList) tvMember.getTag(R.id.tv_member));
                ivSelect.setImageResource(R.drawable.wgtres_ic_radio_unclick);
            } else {
                tvMember.setTextColor(Color.parseColor("#242424"));
                ivSelect.setImageResource(R.drawable.wgtpage_ic_radio_unselect);
            }
        }
    }

    /**
     * Builds a new list on each call and returns it empty when nothing is selected; it holds the
     * adapter's bean instances in adapter order.
     */
    public ArrayList<AddMemberListResp.SubsListBean> getSelectedDataList() {
        ArrayList<AddMemberListResp.SubsListBean> subsListBeans = new ArrayList<>();
        List<AddMemberListResp.SubsListBean> data = getData();
        for (AddMemberListResp.SubsListBean subsListBean : data) {
            if (subsListBean.isSelected()) {
                subsListBeans.add(subsListBean);
            }
        }

        return subsListBeans;
    }

}
