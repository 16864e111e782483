/*
 * Shows one plan agreement as a header plus a four-row list in rvList: agreement name, effective
 * time, end time and agreement period. Each bind builds new PageBaseResultBean rows and installs
 * them through a fresh SubsInfoAdapter, so nothing carries over from the item a recycled holder
 * showed before. The date rows depend on the mySubscription property bean, read once when the
 * binder is created, to choose the formatter.
 */
package com.selvizo.mysubscriptionkit.binder;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.mysubscriptionkit.adapter.SubsInfoAdapter;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.repository.subs.entity.response.SubsAgreementInfoResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbusiness.propertybean.MySubscriptionBean;

import java.util.ArrayList;
import java.util.List;

public class PlanAgreementBinder extends QuickItemBinder<SubsAgreementInfoResp.PlanAgreementListBean> {
    /**
     * Fetched at construction and reused for every bind; both date rows read its
     * isShowEffExpTimeWithHMS flag.
     */
    MySubscriptionBean mySubscription = IWProperty.t("mySubscription", MySubscriptionBean.class);

    @Override
    public int getLayoutId() {
        return R.layout.pagekit_mysubs_item_plan_info;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SubsAgreementInfoResp.PlanAgreementListBean planAgreementListBean) {
        baseViewHolder.setText(R.id.tv_plan_agreement_information, IWI18n.getInstance().t("lb_plan_agreement_information"));
        RecyclerView recyclerView = baseViewHolder.findView(R.id.rvList);
        List<PageBaseResultBean> beanList = new ArrayList<>();
        PageBaseResultBean pageBaseResultBean = new PageBaseResultBean();
        pageBaseResultBean.setTitle(IWI18n.getInstance().t("lb_agreement_name", "Agreement Name"));
        // A null name becomes "--"; an empty string is not caught and is displayed as given.
        if (planAgreementListBean.getAgreementName() != null) {
            pageBaseResultBean.setValue(planAgreementListBean.getAgreementName());
        } else {
            pageBaseResultBean.setValue("--");
        }
        beanList.add(pageBaseResultBean);

        PageBaseResultBean pageBaseResultBean2 = new PageBaseResultBean();
        pageBaseResultBean2.setTitle(IWI18n.getInstance().t("lb_effective_time", "Effective Time"));
        // Missing dates show "--". Present ones go to getStringByEcarePropertyDateTimeFormat when
        // the flag is true and to getStringByEcarePropertyFormatAr when it is false; the end-time
        // row repeats this choice.
        if (planAgreementListBean.getEffDate() != null) {
            if (mySubscription.isShowEffExpTimeWithHMS()) {
                pageBaseResultBean2.setValue(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(planAgreementListBean.getEffDate()));
            } else {
                pageBaseResultBean2.setValue(PropertyDateUtils.getStringByEcarePropertyFormatAr(planAgreementListBean.getEffDate()));
            }
        } else {
            pageBaseResultBean2.setValue("--");
        }
        beanList.add(pageBaseResultBean2);

        PageBaseResultBean pageBaseResultBean3 = new PageBaseResultBean();
        pageBaseResultBean3.setTitle(IWI18n.getInstance().t("lb_end_time", "End Time"));
        if (planAgreementListBean.getExpDate() != null) {
            if (mySubscription.isShowEffExpTimeWithHMS()) {
                pageBaseResultBean3.setValue(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(planAgreementListBean.getExpDate()));
            } else {
                pageBaseResultBean3.setValue(PropertyDateUtils.getStringByEcarePropertyFormatAr(planAgreementListBean.getExpDate()));
            }
        } else {
            pageBaseResultBean3.setValue("--");
        }
        beanList.add(pageBaseResultBean3);

        String periodUnit = planAgreementListBean.getPeriodUnit();
        PageBaseResultBean pageBaseResultBean4 = new PageBaseResultBean();
        pageBaseResultBean4.setTitle(IWI18n.getInstance().t("lb_agreement_period", "Agreement Period"));
        // Period present: raw value, a space, then formatValidityPeriod's text, so a period of 3
        // reads "3 " plus that text. Period missing: "-- " followed by periodUnit as given, or by
        // the lb_month_plural text, with "mth(s)" passed as default, when the unit is null or
        // empty.
        if (planAgreementListBean.getPeriod() != null) {
            String period = ValidityPeriodUtils.formatValidityPeriod(planAgreementListBean.getPeriod(), periodUnit);
            pageBaseResultBean4.setValue(planAgreementListBean.getPeriod() + " " + period);
        } else {
            pageBaseResultBean4.setValue("-- " + (TextUtils.isEmpty(periodUnit) ?
                    IWI18n.getInstance().t("lb_month_plural", "mth(s)") : periodUnit));
        }
        beanList.add(pageBaseResultBean4);


        // Row order in the list is the insertion order above, and the adapter is not reused across
        // binds.
        SubsInfoAdapter subsInfoAdapter = new SubsInfoAdapter(beanList);
        recyclerView.setAdapter(subsInfoAdapter);


    }


}
