/*
 * Fills the summary card for one subscription from a SubsDetail: state badge, number, account
 * number, account type, main plan and activation time, plus their localized titles. Each optional
 * row (account, type, plan, time) is hidden when its source field is null or empty and made
 * visible otherwise.
 */
package com.selvizo.mysubscriptionkit.binder;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;

public class MySubscriptionBinder extends QuickItemBinder<SubsDetail> {
    @Override
    public int getLayoutId() {
        return com.selvizo.mysubscriptionkit.R.layout.pagekit_mysubs_item_my_subscription;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SubsDetail subsDetail) {
        if (subsDetail == null) return;
        TextView tvState = baseViewHolder.findView(R.id.tv_state);
        TextView tvAccountType = baseViewHolder.findView(R.id.tvAccountType);
        // Text and colouring of the state badge are delegated to PageBaseStringUtils, which
        // receives state, state name and paid flag together.
        PageBaseStringUtils.setStateColor(getContext(), tvState, subsDetail.getState(), subsDetail.getStateName(), subsDetail.getPaidFlag());
        // The type label is looked up under "lb_account_type_" plus the paid flag, e.g. flag "1"
        // gives key "lb_account_type_1"; when that lookup yields an empty text the raw flag is
        // shown instead. A null flag produces the key "lb_account_type_null", and the llType row
        // is hidden further down in that case.
        if(TextUtils.isEmpty(IWI18n.getInstance().t("lb_account_type_"+subsDetail.getPaidFlag()))){
            tvAccountType.setText(subsDetail.getPaidFlag());
        }else {
            tvAccountType.setText(IWI18n.getInstance().t("lb_account_type_"+subsDetail.getPaidFlag()));
        }

        baseViewHolder.setText(R.id.tv_number, subsDetail.getAccNbr());
        baseViewHolder.setText(R.id.tvAccountNumber, subsDetail.getDefaultAcctNbr());
        baseViewHolder.setText(R.id.tv_main_plan, subsDetail.getOfferName());
        // Formatted even when the date is empty; the llTime check below hides the row in that
        // case.
        baseViewHolder.setText(R.id.tv_activation_time, PropertyDateUtils.getStringByEcarePropertyFormat(subsDetail.getActiveDate()));
        baseViewHolder.setText(R.id.tv_account_number_title,IWI18n.getInstance().t("lb_account_number"));
        baseViewHolder.setText(R.id.tv_account_type_title,IWI18n.getInstance().t("lb_account_type"));
        baseViewHolder.setText(R.id.tv_main_plan_title,IWI18n.getInstance().t("lb_main_plan"));
        baseViewHolder.setText(R.id.tv_activation_time_title,IWI18n.getInstance().t("lb_activation_time"));
        // Every row sets its gone state in both branches because holders are recycled: a row
        // hidden for one item must be made visible again for the next.
        if(TextUtils.isEmpty(subsDetail.getDefaultAcctNbr())){
            baseViewHolder.setGone(R.id.llAccount,true);
        }else {
            baseViewHolder.setGone(R.id.llAccount,false);
        }
        if(TextUtils.isEmpty(subsDetail.getPaidFlag())){
            baseViewHolder.setGone(R.id.llType,true);
        }else {
            baseViewHolder.setGone(R.id.llType,false);
        }
        if(TextUtils.isEmpty(subsDetail.getOfferName())){
            baseViewHolder.setGone(R.id.llPlan,true);
        }else {
            baseViewHolder.setGone(R.id.llPlan,false);
        }
        if(TextUtils.isEmpty(subsDetail.getActiveDate())){
            baseViewHolder.setGone(R.id.llTime,true);
        }else {
            baseViewHolder.setGone(R.id.llTime,false);
        }
    }
}
