/*
 * Binds one phone agreement card in four parts: header and offer name with a thumbnail loaded
 * through Glide, an optional list of offer attributes in rvList, a fixed four-row agreement list
 * in rvList2, and installment and rebate blocks shown only when their flags equal "Y". Because
 * holders are recycled, convert first restores the original layout params of rvList2 and the
 * installment block through getOriginalParams, then replaces them depending on the flags. The
 * agreement rows use the mySubscription property bean, read once per binder instance, to pick the
 * date format.
 */
package com.selvizo.mysubscriptionkit.binder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.mysubscriptionkit.adapter.SubsInfoAdapter;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.repository.subs.entity.response.SubsAgreementInfoResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbusiness.propertybean.MySubscriptionBean;

import java.util.ArrayList;
import java.util.List;

public class PhoneAgreementBinder extends QuickItemBinder<SubsAgreementInfoResp.PhoneAgreementListBean> {

    /**
     * Read once when the binder is constructed; only the two date rows consult its
     * isShowEffExpTimeWithHMS flag.
     */
    MySubscriptionBean mySubscription = IWProperty.t("mySubscription", MySubscriptionBean.class);


    @Override
    public int getLayoutId() {
        return R.layout.pagekit_mysubs_item_phone_info;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SubsAgreementInfoResp.PhoneAgreementListBean phoneAgreementListBean) {
        baseViewHolder.setText(R.id.tv_phone_agreement_info, IWI18n.getInstance().t("lb_phone_agreement_information"));
        baseViewHolder.setText(R.id.tv_your_device, IWI18n.getInstance().t("lb_your_device"));

        // isEmpty treats null and "" alike, unlike the null-only checks used for the agreement
        // rows below.
        if (TextUtils.isEmpty(phoneAgreementListBean.getOfferName())) {
            baseViewHolder.setText(R.id.tv_offer_name, "--");
        } else {
            baseViewHolder.setText(R.id.tv_offer_name, phoneAgreementListBean.getOfferName());
        }
        ImageView view = baseViewHolder.findView(R.id.iv_image);
        // A new load is issued on every bind, targeting the recycled ImageView with this item's
        // thumbnail URL.
        Glide.with(getContext()).load(phoneAgreementListBean.getThumbImageUrl()).into(view);

        RecyclerView recyclerView = baseViewHolder.findView(R.id.rvList);
        View line = baseViewHolder.findView(R.id.view_line);
        // Rows follow the attribute list order, each with attrName as title and valueName as
        // value. A null or empty list hides both the list and its divider line; a non-empty one
        // sets both visible again for recycled holders.
        if (phoneAgreementListBean.getOfferAttrList() != null && !phoneAgreementListBean.getOfferAttrList().isEmpty()) {
            List<PageBaseResultBean> beanList2 = new ArrayList<>();
            for (SubsAgreementInfoResp.PhoneAgreementListBean.OfferAttrListBean offerAttrListBeans : phoneAgreementListBean.getOfferAttrList()) {
                PageBaseResultBean pageBaseResultBeans = new PageBaseResultBean();
                pageBaseResultBeans.setTitle(offerAttrListBeans.getAttrName());
                pageBaseResultBeans.setValue(offerAttrListBeans.getValueName());
                beanList2.add(pageBaseResultBeans);
            }
            SubsInfoAdapter subsInfoAdapter2 = new SubsInfoAdapter(beanList2);
            recyclerView.setAdapter(subsInfoAdapter2);
            recyclerView.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        RecyclerView recyclerView2 = baseViewHolder.findView(R.id.rvList2);
        // This second list always has four rows in fixed order: name, effective time, end time,
        // period.
        List<PageBaseResultBean> beanList = new ArrayList<>();
        PageBaseResultBean pageBaseResultBean = new PageBaseResultBean();
        pageBaseResultBean.setTitle(IWI18n.getInstance().t("lb_agreement_name", "Agreement Name"));
        if (phoneAgreementListBean.getAgreementName() != null) {
            pageBaseResultBean.setValue(phoneAgreementListBean.getAgreementName());
        } else {
            pageBaseResultBean.setValue("--");
        }
        beanList.add(pageBaseResultBean);

        PageBaseResultBean pageBaseResultBean2 = new PageBaseResultBean();
        pageBaseResultBean2.setTitle(IWI18n.getInstance().t("lb_effective_time", "Effective Time"));
        // A null date shows "--"; otherwise the flag chooses
        // getStringByEcarePropertyDateTimeFormat (true) or getStringByEcarePropertyFormatAr
        // (false).
        if (phoneAgreementListBean.getEffDate() != null) {
            if (mySubscription.isShowEffExpTimeWithHMS()) {
                pageBaseResultBean2.setValue(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(phoneAgreementListBean.getEffDate()));
            } else {
                pageBaseResultBean2.setValue(PropertyDateUtils.getStringByEcarePropertyFormatAr(phoneAgreementListBean.getEffDate()));
            }
        } else {
            pageBaseResultBean2.setValue("--");
        }
        beanList.add(pageBaseResultBean2);

        PageBaseResultBean pageBaseResultBean3 = new PageBaseResultBean();
        pageBaseResultBean3.setTitle(IWI18n.getInstance().t("lb_end_time", "End Time"));
        if (phoneAgreementListBean.getExpDate() != null) {
            if (mySubscription.isShowEffExpTimeWithHMS()) {
                pageBaseResultBean3.setValue(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(phoneAgreementListBean.getExpDate()));
            } else {
                pageBaseResultBean3.setValue(PropertyDateUtils.getStringByEcarePropertyFormatAr(phoneAgreementListBean.getExpDate()));
            }
        } else {
            pageBaseResultBean3.setValue("--");
        }
        beanList.add(pageBaseResultBean3);

        PageBaseResultBean pageBaseResultBean4 = new PageBaseResultBean();
        pageBaseResultBean4.setTitle(IWI18n.getInstance().t("lb_agreement_period", "Agreement Period"));
        String periodUnit = phoneAgreementListBean.getPeriodUnit();
        // Example: period 24 yields "24 " plus formatValidityPeriod's text for 24 and the unit.
        // With no period and an empty unit, the value is "-- " plus the lb_month_plural text ("--
        // mth(s)" with the passed default); a non-empty unit is appended raw.
        if (phoneAgreementListBean.getPeriod() != null) {
            String period = ValidityPeriodUtils.formatValidityPeriod(phoneAgreementListBean.getPeriod(), periodUnit);
            pageBaseResultBean4.setValue(phoneAgreementListBean.getPeriod() + " " + period);
        } else {
            pageBaseResultBean4.setValue("-- " + (TextUtils.isEmpty(periodUnit) ?
                    IWI18n.getInstance().t("lb_month_plural", "mth(s)") : periodUnit));
        }
        beanList.add(pageBaseResultBean4);


        SubsInfoAdapter subsInfoAdapter = new SubsInfoAdapter(beanList);
        recyclerView2.setAdapter(subsInfoAdapter);


        LinearLayout installment = baseViewHolder.findView(R.id.ll_installment);
        LinearLayout rebate = baseViewHolder.findView(R.id.ll_rebate);
        // Full-width, wrap-content params with zero margins. They go on rvList2 when neither block
        // is shown, and on the installment block when it is the only one shown. When the rebate
        // flag is "Y", both keep their original params.
        recyclerView2.setLayoutParams(getOriginalParams(recyclerView2));
        installment.setLayoutParams(getOriginalParams(installment));
        // A new params object on each bind, so no single instance is shared between the two views
        // or across holders.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        // TextUtils.equals is null-safe and case-sensitive, so null, "N" and "y" all count as not
        // set.
        if (!(TextUtils.equals("Y", phoneAgreementListBean.getInstallmentFlag()) || TextUtils.equals("Y", phoneAgreementListBean.getRebateFlag()))) {
            recyclerView2.setLayoutParams(layoutParams);
        } else if (TextUtils.equals("Y", phoneAgreementListBean.getInstallmentFlag()) && !TextUtils.equals("Y", phoneAgreementListBean.getRebateFlag())) {
            installment.setLayoutParams(layoutParams);
        }
        if (TextUtils.equals("Y", phoneAgreementListBean.getInstallmentFlag())) {
            // A null count shows "-- " plus the lb_months text; a count of 6 shows "6 " followed
            // by that text.
            if (phoneAgreementListBean.getInstallmentCount() == null) {
                baseViewHolder.setText(R.id.tv_install_time, "-- " + IWI18n.getInstance().t("lb_months", "Months"));
            } else {
                baseViewHolder.setText(R.id.tv_install_time, phoneAgreementListBean.getInstallmentCount() + " " + IWI18n.getInstance().t("lb_months", "Months"));
            }
            // Visibility is set in both branches so a recycled holder never keeps the block from a
            // previous item.
            installment.setVisibility(View.VISIBLE);
        } else {
            installment.setVisibility(View.GONE);
        }

        // Same rule as the installment block, using the rebate count and tv_rebate_time.
        if (TextUtils.equals("Y", phoneAgreementListBean.getRebateFlag())) {
            rebate.setVisibility(View.VISIBLE);
            if (phoneAgreementListBean.getRebateCount() == null) {
                baseViewHolder.setText(R.id.tv_rebate_time, "-- " + IWI18n.getInstance().t("lb_months", "Months"));
            } else {
                baseViewHolder.setText(R.id.tv_rebate_time, phoneAgreementListBean.getRebateCount() + " " + IWI18n.getInstance().t("lb_months", "Months"));
            }

        } else {
            rebate.setVisibility(View.GONE);
        }

        // Both detail links get the same label and a colour parsed by IWColorUtil from the theme
        // token, with "#3868FF" passed alongside the token name.
        TextView installView = baseViewHolder.findView(R.id.insall_view);
        installView.setText(IWI18n.getInstance().t("lb_view_detail", "View Detail"));
        installView.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-textButton-textColor-active", "#3868FF")));

        TextView rebateView = baseViewHolder.findView(R.id.rebate_view);
        rebateView.setText(IWI18n.getInstance().t("lb_view_detail", "View Detail"));
        rebateView.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-textButton-textColor-active", "#3868FF")));

        // Phase titles are set whether or not their blocks are visible.
        baseViewHolder.setText(R.id.tv_installment_phases, IWI18n.getInstance().t("lb_installment_phases"));
        baseViewHolder.setText(R.id.tv_rebate_phases, IWI18n.getInstance().t("lb_rebate_phases"));
    }

    /**
     * Returns the layout params the view had the first time it passed through here, cached as a
     * view tag keyed by R.id.rvList2. The key only names a tag slot; rvList2 and the installment
     * block each keep their own entry. Later calls return the cached object even after
     * setLayoutParams replaced the view's current params, which lets convert undo an earlier
     * zero-margin assignment.
     */
    private static ViewGroup.LayoutParams getOriginalParams(View view) {
        Object saved = view.getTag(R.id.rvList2);
        // instanceof is also false for null, so an untagged view caches its current params on
        // first use.
        if (!(saved instanceof ViewGroup.LayoutParams)) {
            saved = view.getLayoutParams();
            view.setTag(R.id.rvList2, saved);
        }
        return (ViewGroup.LayoutParams) saved;
    }


}
