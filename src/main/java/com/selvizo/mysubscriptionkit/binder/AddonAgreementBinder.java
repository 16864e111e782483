/*
 * Turns one add-on agreement entry into a titled card whose inner list always holds four
 * label/value rows: agreement name, effective time, end time and period. convert builds the rows
 * as PageBaseResultBean objects and hands them to a fresh SubsInfoAdapter on the card's rvList, so
 * each bind replaces whatever list the recycled holder showed before. The date rows read the
 * mySubscription property bean, fetched once when the binder is created, to choose which date
 * formatter to call.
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

public class AddonAgreementBinder extends QuickItemBinder<SubsAgreementInfoResp.AddonAgreementListBean> {
    /**
     * Read once when the binder is constructed, not on each bind; its isShowEffExpTimeWithHMS flag
     * picks the formatter for both date rows.
     */
    MySubscriptionBean mySubscription = IWProperty.t("mySubscription", MySubscriptionBean.class);


    @Override
    public int getLayoutId() {
        return R.layout.pagekit_mysubs_item_addon_info;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SubsAgreementInfoResp.AddonAgreementListBean addonAgreementListBean) {
        baseViewHolder.setText(R.id.tv_device_agreement_information, IWI18n.getInstance().t("lb_device_agreement_information"));
        RecyclerView recyclerView = baseViewHolder.findView(R.id.rvList);
        List<PageBaseResultBean> beanList = new ArrayList<>();
        PageBaseResultBean pageBaseResultBean = new PageBaseResultBean();
        pageBaseResultBean.setTitle(IWI18n.getInstance().t("lb_agreement_name", "Agreement Name"));
        // Only null falls back to "--"; an empty name passes through and shows as a blank value.
        if (addonAgreementListBean.getAgreementName() != null) {
            pageBaseResultBean.setValue(addonAgreementListBean.getAgreementName());
        } else {
            pageBaseResultBean.setValue("--");
        }
        beanList.add(pageBaseResultBean);

        PageBaseResultBean pageBaseResultBean2 = new PageBaseResultBean();
        pageBaseResultBean2.setTitle(IWI18n.getInstance().t("lb_effective_time", "Effective Time"));
        if (addonAgreementListBean.getEffDate() != null) {
            // True uses getStringByEcarePropertyDateTimeFormat, false
            // getStringByEcarePropertyFormatAr; the end-time row below makes the same choice, and
            // a null date skips both and shows "--".
            if (mySubscription.isShowEffExpTimeWithHMS()) {
                pageBaseResultBean2.setValue(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(addonAgreementListBean.getEffDate()));
            } else {
                pageBaseResultBean2.setValue(PropertyDateUtils.getStringByEcarePropertyFormatAr(addonAgreementListBean.getEffDate()));
            }
        } else {
            pageBaseResultBean2.setValue("--");
        }
        beanList.add(pageBaseResultBean2);

        PageBaseResultBean pageBaseResultBean3 = new PageBaseResultBean();
        pageBaseResultBean3.setTitle(IWI18n.getInstance().t("lb_end_time", "End Time"));
        if (addonAgreementListBean.getExpDate() != null) {
            if (mySubscription.isShowEffExpTimeWithHMS()) {
                pageBaseResultBean3.setValue(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(addonAgreementListBean.getExpDate()));
            } else {
                pageBaseResultBean3.setValue(PropertyDateUtils.getStringByEcarePropertyFormatAr(addonAgreementListBean.getExpDate()));
            }
        } else {
            pageBaseResultBean3.setValue("--");
        }
        beanList.add(pageBaseResultBean3);

        String periodUnit = addonAgreementListBean.getPeriodUnit();
        PageBaseResultBean pageBaseResultBean4 = new PageBaseResultBean();
        pageBaseResultBean4.setTitle(IWI18n.getInstance().t("lb_agreement_period", "Agreement Period"));
        // With a period, the value is the raw period, a space, then the formatter's text, e.g.
        // period 12 gives "12 " followed by whatever formatValidityPeriod returns for 12 and
        // periodUnit. Without one, a null or empty unit is replaced by the lb_month_plural text,
        // for which "mth(s)" is passed as default, giving "-- mth(s)"; a non-empty unit such as
        // "M" is shown raw as "-- M".
        if (addonAgreementListBean.getPeriod() != null) {
            String period = ValidityPeriodUtils.formatValidityPeriod(addonAgreementListBean.getPeriod(), periodUnit);
            pageBaseResultBean4.setValue(addonAgreementListBean.getPeriod() + " " + period);
        } else {
            pageBaseResultBean4.setValue("-- " + (TextUtils.isEmpty(periodUnit) ?
                    IWI18n.getInstance().t("lb_month_plural", "mth(s)") : periodUnit));
        }
        beanList.add(pageBaseResultBean4);


        // A new adapter is created on every bind, so the row list is never shared between items.
        SubsInfoAdapter subsInfoAdapter = new SubsInfoAdapter(beanList);
        recyclerView.setAdapter(subsInfoAdapter);

    }


}
