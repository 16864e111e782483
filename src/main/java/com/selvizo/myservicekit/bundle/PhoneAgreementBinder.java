/*
 * Fills one phone-agreement card in a multi-type list from a PhoneAgreementListBean. It writes
 * translated headings through IWI18n, loads the device thumbnail with Glide, and builds two nested
 * lists of title/value rows that SubsInfoAdapter displays. The first nested list holds the offer
 * attributes and is hidden along with its divider when there are none. The second nested list
 * always holds four agreement terms. Installment and rebate blocks appear only when their flag is
 * "Y", and getOriginalParams keeps each view's first layout params in a view tag so a recycled
 * holder can be reset before margins change again.
 */
package com.selvizo.myservicekit.bundle;

import android.graphics.Color;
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
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.myservicekit.R;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.repository.subs.entity.response.SubsAgreementInfoResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * getLayoutId supplies the card layout, and convert rebinds every view on each call because the
 * holder may have shown another agreement before; for this reason each branch sets visibility both
 * ways.
 */
public class PhoneAgreementBinder extends QuickItemBinder<SubsAgreementInfoResp.PhoneAgreementListBean> {

    @Override
    public void convert(BaseViewHolder holder, SubsAgreementInfoResp.PhoneAgreementListBean data) {
        holder.setText(R.id.tv_phone_agreement_info, IWI18n.getInstance().t("lb_phone_agreement_information"));
        
        holder.setText(R.id.tv_your_device, IWI18n.getInstance().t("lb_your_device"));

        // TextUtils.isEmpty treats null and "" alike, so both show "--"; the agreement name
        // further down falls back only on null.
        if (TextUtils.isEmpty(data.getOfferName())) {
            holder.setText(R.id.tv_offer_name, "--");
        } else {
            holder.setText(R.id.tv_offer_name, data.getOfferName());
        }

        ImageView ivImage = holder.findView(R.id.iv_image);
        Glide.with(getContext()).load(data.getThumbImageUrl()).into(ivImage);

        RecyclerView rvList = holder.findView(R.id.rvList);
        View viewLine = holder.findView(R.id.view_line);
        // Each attribute becomes one row, with attrName as title and valueName as value, in the
        // order getOfferAttrList returns them.
        List<PageBaseResultBean> list = new ArrayList<>();
        if (data.getOfferAttrList() != null && !data.getOfferAttrList().isEmpty()) {
            for (SubsAgreementInfoResp.PhoneAgreementListBean.OfferAttrListBean bean : data.getOfferAttrList()) {
                PageBaseResultBean subsAgreementBean = new PageBaseResultBean();
                subsAgreementBean.setTitle(bean.getAttrName());
                subsAgreementBean.setValue(bean.getValueName());
                list.add(subsAgreementBean);
            }
            // A new adapter is made on every bind, so no rows carry over from the agreement this
            // holder showed before.
            SubsInfoAdapter subsInfoAdapter = new SubsInfoAdapter(list);
            rvList.setAdapter(subsInfoAdapter);
            // The list and its divider are shown or hidden together; a null or empty attribute
            // list hides both.
            rvList.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

        RecyclerView rvList2 = holder.findView(R.id.rvList2);
        // The rows are fixed and in order: name, effective time, end time, period. SubsInfoAdapter
        // gives the last row, the period, zero margins.
        List<PageBaseResultBean> infoList = new ArrayList<>();
        PageBaseResultBean agreementName = new PageBaseResultBean();
        agreementName.setTitle(IWI18n.getInstance().t("lb_agreement_name", "Agreement Name"));
        if (data.getAgreementName() != null) {
            agreementName.setValue(data.getAgreementName());
        } else {
            agreementName.setValue("--");
        }
        infoList.add(agreementName);

        PageBaseResultBean effTime = new PageBaseResultBean();
        effTime.setTitle(IWI18n.getInstance().t("lb_effective_time", "Effective Time"));
        if (data.getEffDate() != null) {
            effTime.setValue(PropertyDateUtils.getStringByEcarePropertyFormat(data.getEffDate()));
        } else {
            effTime.setValue("--");
        }
        infoList.add(effTime);

        PageBaseResultBean expTime = new PageBaseResultBean();
        expTime.setTitle(IWI18n.getInstance().t("lb_end_time", "End Time"));
        if (data.getExpDate() != null) {
            expTime.setValue(PropertyDateUtils.getStringByEcarePropertyFormat(data.getExpDate()));
        } else {
            expTime.setValue("--");
        }
        infoList.add(expTime);

        PageBaseResultBean effPeriod = new PageBaseResultBean();
        effPeriod.setTitle(IWI18n.getInstance().t("lb_agreement_period", "Agreement Period"));
        String periodUnit = data.getPeriodUnit();
        if (data.getPeriod() != null) {
            // With a period of 12, the value reads "12 " followed by the unit text that
            // ValidityPeriodUtils derives from the period and unit.
            String valPeriodUnit = ValidityPeriodUtils.formatValidityPeriod(data.getPeriod(), periodUnit);
            effPeriod.setValue(data.getPeriod() + " " + valPeriodUnit);
        } else {
            // Without a period, the raw unit string is shown unformatted; only a null or empty
            // unit falls back to the translated month plural, giving "-- mth(s)" with the default
            // text.
            String unitApp = periodUnit;
            if (TextUtils.isEmpty(periodUnit)) {
                unitApp = IWI18n.getInstance().t("lb_month_plural", "mth(s)");
            }
            effPeriod.setValue("-- " + unitApp);
        }
        infoList.add(effPeriod);

        SubsInfoAdapter subsInfoAdapter2 = new SubsInfoAdapter(infoList);
        rvList2.setAdapter(subsInfoAdapter2);

        LinearLayout llInstallment = holder.findView(R.id.ll_installment);
        LinearLayout llRebate = holder.findView(R.id.ll_rebate);

        // Zero margins remove the spacing under whichever block ends the card. That is the term
        // list when neither flag is on, and the installment block when only installment is on.
        // When rebate is on, both keep their original params.
        rvList2.setLayoutParams(getOriginalParams(rvList2));
        // Together with the rvList2 reset just before, this restores both views to their cached
        // params first, because a recycled holder may still carry the zero-margin params from an
        // earlier agreement.
        llInstallment.setLayoutParams(getOriginalParams(llInstallment));
        // One zero-margin params object is built, and at most one of the two views receives it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        // A flag counts as on only for exactly "Y"; TextUtils.equals is null-safe, so null, "N" or
        // "y" all mean off.
        if (!TextUtils.equals("Y", data.getInstallmentFlag()) && !TextUtils.equals("Y", data.getRebateFlag())) {
            rvList2.setLayoutParams(layoutParams);
        } else if (TextUtils.equals("Y", data.getInstallmentFlag()) && !TextUtils.equals("Y", data.getRebateFlag())) {
            llInstallment.setLayoutParams(layoutParams);
        }

        if (TextUtils.equals("Y", data.getInstallmentFlag())) {
            // A null count shows "-- Months" with the default text, and a count of 12 shows "12
            // Months"; the rebate block below follows the same rule.
            if (data.getInstallmentCount() == null) {
                holder.setText(R.id.tv_install_time, "-- " + IWI18n.getInstance().t("lb_months", "Months"));
            } else {
                holder.setText(R.id.tv_install_time, data.getInstallmentCount() + " " + IWI18n.getInstance().t("lb_months", "Months"));
            }
            llInstallment.setVisibility(View.VISIBLE);
        } else {
            llInstallment.setVisibility(View.GONE);
        }

        if (TextUtils.equals("Y", data.getRebateFlag())) {
            llRebate.setVisibility(View.VISIBLE);
            if (data.getRebateCount() == null) {
                holder.setText(R.id.tv_rebate_time, "-- " + IWI18n.getInstance().t("lb_months", "Months"));
            } else {
                holder.setText(R.id.tv_rebate_time, data.getRebateCount() + " " + IWI18n.getInstance().t("lb_months", "Months"));
            }
        } else {
            llRebate.setVisibility(View.GONE);
        }
        TextView installView = holder.findView(R.id.insall_view);
        installView.setText(IWI18n.getInstance().t("lb_view_detail", "View Detail"));
        // Color.parseColor throws IllegalArgumentException if the token value is not a colour
        // string it accepts.
        installView.setTextColor(Color.parseColor(IWToken.t("ref-textButton-textColor-active", "#3868FF")));

        TextView rebateView = holder.findView(R.id.rebate_view);
        rebateView.setText(IWI18n.getInstance().t("lb_view_detail", "View Detail"));
        rebateView.setTextColor(Color.parseColor(IWToken.t("ref-textButton-textColor-active", "#3868FF")));

        holder.setText(R.id.tv_installment_phases, IWI18n.getInstance().t("lb_installment_phases"));
        holder.setText(R.id.tv_rebate_phases, IWI18n.getInstance().t("lb_rebate_phases"));

    }

    /**
     * Returns the params this view had the first time it came through here, cached under the
     * R.id.rvList2 tag key. Tags are per view, so rvList2 and llInstallment each keep their own.
     * Reading getLayoutParams on a later bind could return the zero-margin params set before.
     */
    private static ViewGroup.LayoutParams getOriginalParams(View view) {
        Object saved = view.getTag(R.id.rvList2);
        if (!(saved instanceof ViewGroup.LayoutParams)) {
            saved = view.getLayoutParams();
            view.setTag(R.id.rvList2, saved);
        }
        return (ViewGroup.LayoutParams) saved;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mysubs_item_phone_info;
    }
}
