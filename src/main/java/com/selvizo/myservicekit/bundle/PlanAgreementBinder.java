/*
 * Fills one plan-agreement card with a heading and a nested list of four title/value rows shown
 * through SubsInfoAdapter: agreement name, effective time, end time and agreement period. Each
 * missing value shows "--", and the rows are formatted the same way as the terms list of a phone
 * agreement.
 */
package com.selvizo.myservicekit.bundle;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.myservicekit.R;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.repository.subs.entity.response.SubsAgreementInfoResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Plan Agreement
 */

public class PlanAgreementBinder extends QuickItemBinder<SubsAgreementInfoResp.PlanAgreementListBean> {

    @Override
    public void convert(BaseViewHolder holder, SubsAgreementInfoResp.PlanAgreementListBean planAgreementListBean) {
        holder.setText(R.id.tv_plan_agreement_information, IWI18n.getInstance().t("lb_plan_agreement_information"));
        RecyclerView rvList = holder.findView(R.id.rvList);
        // A fresh list and adapter are built on every bind, so no rows remain from the agreement a
        // recycled holder showed before.
        List<PageBaseResultBean> list = new ArrayList<>();

        PageBaseResultBean agreementName = new PageBaseResultBean();
        agreementName.setTitle(IWI18n.getInstance().t("lb_agreement_name","Agreement Name"));
        // Only null falls back to "--"; an empty name is shown as an empty value.
        if(planAgreementListBean.getAgreementName()!=null){
            agreementName.setValue(planAgreementListBean.getAgreementName());
        }else{
            agreementName.setValue("--");
        }
        list.add(agreementName);

        PageBaseResultBean effTime = new PageBaseResultBean();
        effTime.setTitle(IWI18n.getInstance().t("lb_effective_time","Effective Time"));
        if(planAgreementListBean.getEffDate()!=null){
            // Dates are formatted by PropertyDateUtils; a null date shows "--".
            effTime.setValue(PropertyDateUtils.getStringByEcarePropertyFormat(planAgreementListBean.getEffDate()));
        }else{
            effTime.setValue("--");
        }
        list.add(effTime);

        PageBaseResultBean expTime = new PageBaseResultBean();
        expTime.setTitle(IWI18n.getInstance().t("lb_end_time","End Time"));
        if(planAgreementListBean.getExpDate()!=null){
            expTime.setValue(PropertyDateUtils.getStringByEcarePropertyFormat(planAgreementListBean.getExpDate()));
        }else{
            expTime.setValue("--");
        }
        list.add(expTime);
        String periodUnit = planAgreementListBean.getPeriodUnit();
        PageBaseResultBean effPeriod = new PageBaseResultBean();
        effPeriod.setTitle(IWI18n.getInstance().t("lb_agreement_period","Agreement Period"));
        if(planAgreementListBean.getPeriod()!=null){
            // With a period of 12, the row reads "12 " followed by the unit text from
            // ValidityPeriodUtils.
            String valPeriodUnit = ValidityPeriodUtils.formatValidityPeriod(planAgreementListBean.getPeriod(),periodUnit);
            effPeriod.setValue(planAgreementListBean.getPeriod() + " " + valPeriodUnit);
        }else{
            // Without a period the raw unit is kept; a null or empty unit becomes the translated
            // month plural, for example "-- mth(s)" with the default text.
            String unitApp = periodUnit;
            if(TextUtils.isEmpty(periodUnit)){
                unitApp = IWI18n.getInstance().t("lb_month_plural","mth(s)");
            }
            effPeriod.setValue("-- " + unitApp);
        }
        list.add(effPeriod);

        SubsInfoAdapter subsInfoAdapter = new SubsInfoAdapter(list);
        rvList.setAdapter(subsInfoAdapter);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain tv_plan_agreement_information and rvList, the two ids convert
        // looks up.
        return R.layout.mysubs_item_plan_info;
    }
}
