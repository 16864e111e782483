/*
 * Binds one add-on agreement into a card: it sets a localized heading, builds four title/value
 * rows (agreement name, effective time, end time, agreement period) and hands them to a
 * SubsInfoAdapter on the card's nested RecyclerView. A missing field shows "--" in place of its
 * value, so every card has the same four rows in the same order. DeviceBundleFragment registers
 * this binder for AddonAgreementListBean items.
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

public class AddonAgreementBinder extends QuickItemBinder<SubsAgreementInfoResp.AddonAgreementListBean> {

    @Override
    public void convert(BaseViewHolder holder, SubsAgreementInfoResp.AddonAgreementListBean data) {
        holder.setText(R.id.tv_device_agreement_information, IWI18n.getInstance().t("lb_device_agreement_information"));
        RecyclerView addonInfoLayout = holder.findView(R.id.rvList);
        // The rows are rebuilt on every bind, so a recycled holder never keeps the previous
        // agreement's values.
        List<PageBaseResultBean> planInfoList = new ArrayList<>();
        PageBaseResultBean pageBaseResultBean1 = new PageBaseResultBean();
        pageBaseResultBean1.setTitle(IWI18n.getInstance().t("lb_agreement_name", "Agreement Name"));
        if (data.getAgreementName() != null) {
            pageBaseResultBean1.setValue(data.getAgreementName());
        } else {
            pageBaseResultBean1.setValue("--");
        }
        planInfoList.add(pageBaseResultBean1);
        PageBaseResultBean pageBaseResultBean2 = new PageBaseResultBean();
        pageBaseResultBean2.setTitle(IWI18n.getInstance().t("lb_effective_time", "Effective Time"));
        if (data.getEffDate() != null) {
            pageBaseResultBean2.setValue(PropertyDateUtils.getStringByEcarePropertyFormat(data.getEffDate()));
        } else {
            pageBaseResultBean2.setValue("--");
        }
        planInfoList.add(pageBaseResultBean2);
        PageBaseResultBean pageBaseResultBean3 = new PageBaseResultBean();
        pageBaseResultBean3.setTitle(IWI18n.getInstance().t("lb_end_time", "End Time"));
        if (data.getExpDate() != null) {
            pageBaseResultBean3.setValue(PropertyDateUtils.getStringByEcarePropertyFormat(data.getExpDate()));
        } else {
            pageBaseResultBean3.setValue("--");
        }
        planInfoList.add(pageBaseResultBean3);
        // The unit is read once because both branches need it: with a period it goes to
        // formatValidityPeriod, and without one it is shown as is.
        String periodUnit = data.getPeriodUnit();
        PageBaseResultBean pageBaseResultBean4 = new PageBaseResultBean();
        pageBaseResultBean4.setTitle(IWI18n.getInstance().t("lb_agreement_period", "Agreement Period"));
        // With a period, the value is the period number, a space, then whatever
        // formatValidityPeriod returns for that period and unit.
        if (data.getPeriod() != null) {
            String validityPeriod = ValidityPeriodUtils.formatValidityPeriod(data.getPeriod(), periodUnit);
            pageBaseResultBean4.setValue(data.getPeriod() + " " + validityPeriod);
        } else {
            // Without a period, the value is "--" plus the unit, falling back to the
            // lb_month_plural text when the unit is null or empty; e.g. a null period with unit ""
            // gives "-- " followed by that month text.
            pageBaseResultBean4.setValue("-- " + (TextUtils.isEmpty(periodUnit) ? IWI18n.getInstance().t("lb_month_plural", "mth(s)") : periodUnit));
        }
        planInfoList.add(pageBaseResultBean4);
        // A fresh adapter on each bind replaces whatever the nested list showed for the holder's
        // previous item.
        SubsInfoAdapter subsInfoAdapter = new SubsInfoAdapter(planInfoList);
        addonInfoLayout.setAdapter(subsInfoAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mysubs_item_addon_info;
    }
}
