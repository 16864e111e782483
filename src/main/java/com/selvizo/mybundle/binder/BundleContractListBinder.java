/*
 * Binds one phone agreement card: localized headings, the offer name ("--" when empty), a
 * Glide-loaded thumbnail and device attribute rows. Four agreement rows follow, then installment
 * and rebate sections switched on by "Y" flags, with theme-colored "View Detail" links. Layout
 * params are saved on first bind and restored on each bind. The last visible block then gets zero
 * margins, and a spacer shows only under the final card.
 */
package com.selvizo.mybundle.binder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.mybundle.R;
import com.selvizo.mybundle.adapter.SubsInfoV2Adapter;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.repository.subs.entity.response.PhoneAgreementListBean;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;

import java.util.ArrayList;
import java.util.List;

public class BundleContractListBinder extends QuickItemBinder<PhoneAgreementListBean> {


    @Override
    public int getLayoutId() {
        return R.layout.item_bundle_contract;
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, PhoneAgreementListBean data) {

        holder.setText(R.id.tv_phone_agreement_info, IWI18n.getInstance().t("lb_phone_agreement_information"));
        holder.setText(R.id.tv_your_device, IWI18n.getInstance().t("lb_your_device"));

        if (TextUtils.isEmpty(data.getOfferName())) {
            holder.setText(R.id.tv_offer_name, "--");
        } else {
            holder.setText(R.id.tv_offer_name, data.getOfferName());
        }

        ImageView iv_image = holder.findView(R.id.iv_image);
        Glide.with(getContext()).load(data.getThumbImageUrl()).into(iv_image);

        RecyclerView recyclerView = holder.findView(R.id.rvList);

        View view_line = holder.findView(R.id.view_line);

        List<PageBaseResultBean> infos = new ArrayList<>();

        // Each offer attribute becomes one name/value row. With no attributes, the attribute list
        // and its divider line are both hidden, so the card starts at the agreement rows.
        if (data.getOfferAttrList() != null && !data.getOfferAttrList().isEmpty()) {


            for (PhoneAgreementListBean.OfferAttrListBean offerAttrListBean : data.getOfferAttrList()) {
                PageBaseResultBean item = new PageBaseResultBean();
                item.setTitle(offerAttrListBean.getAttrName());
                item.setValue(offerAttrListBean.getValueName());

                infos.add(item);
            }

            SubsInfoV2Adapter subsInfoV2Adapter = new SubsInfoV2Adapter(infos);
            recyclerView.setAdapter(subsInfoV2Adapter);
            recyclerView.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }


        RecyclerView sectionListRv = holder.findView(R.id.rvList2);

        List<PageBaseResultBean> infos2 = new ArrayList<>();
        PageBaseResultBean item2 = new PageBaseResultBean();

        item2.setTitle(IWI18n.getInstance().t("lb_agreement_name","Agreement Name"));
        if (data.getAgreementName() != null) {
            item2.setValue(data.getAgreementName());
        } else {
            item2.setValue("--");
        }

        infos2.add(item2);

        PageBaseResultBean item4 = new PageBaseResultBean();
        item4.setTitle(IWI18n.getInstance().t("lb_effective_time","Effective Time"));
        if (data.getEffDate() != null) {
            item4.setValue(PropertyDateUtils.getStringByEcarePropertyFormat(data.getEffDate()));
        } else {
            item4.setValue("--");
        }
        infos2.add(item4);

        PageBaseResultBean item5 = new PageBaseResultBean();
        item5.setTitle(IWI18n.getInstance().t("lb_end_time","End Time"));
        if (data.getExpDate() != null) {
            item5.setValue(PropertyDateUtils.getStringByEcarePropertyFormat(data.getExpDate()));
        } else {
            item5.setValue("--");
        }
        infos2.add(item5);

        PageBaseResultBean item6 = new PageBaseResultBean();
        item6.setTitle(IWI18n.getInstance().t("lb_agreement_period","Agreement Period"));

        // Same period rule as the add-on card: 24 with a unit gives "24 " plus the formatted unit,
        // a null period gives "-- " plus the raw unit, and with no unit it falls back to the
        // localized month plural.
        String period_unit = data.getPeriodUnit();
        if (data.getPeriod() != null) {
            String strTime = ValidityPeriodUtils.formatValidityPeriod(data.getPeriod(), period_unit);
            item6.setValue(data.getPeriod() + " " + strTime);
        } else {
            if (!TextUtils.isEmpty(period_unit)) {
                item6.setValue("-- " + period_unit);
            } else {
                item6.setValue("-- " + IWI18n.getInstance().t("lb_month_plural", "mth(s)"));
            }
        }

        infos2.add(item6);


        sectionListRv.setAdapter(new SubsInfoV2Adapter(infos2));


        LinearLayout ll_installment = holder.findView(R.id.ll_installment);
        LinearLayout ll_rebate = holder.findView(R.id.ll_rebate);

        // Full-width, wrap-height params with zero margins, given to at most one block per bind:
        // the one that ends up last on the card.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);

        // Keep the inflated params so a reused card starts from its original margins.
        if (ll_installment.getTag() == null) {
            ll_installment.setTag(ll_installment.getLayoutParams());
        }
        if (sectionListRv.getTag() == null) {
            sectionListRv.setTag(sectionListRv.getLayoutParams());
        }
        ll_installment.setLayoutParams((ViewGroup.LayoutParams) ll_installment.getTag());
        sectionListRv.setLayoutParams((ViewGroup.LayoutParams) sectionListRv.getTag());


        // Flags count only when exactly "Y"; TextUtils.equals accepts null. Installment alone
        // makes the installment block flush, and neither flag makes the agreement rows flush.
        // Rebate alone or both set changes nothing, since the rebate block is then last with its
        // own params.
        if (TextUtils.equals("Y", data.getInstallmentFlag()) || TextUtils.equals("Y", data.getRebateFlag())) {
            if (TextUtils.equals("Y", data.getInstallmentFlag()) && !TextUtils.equals("Y", data.getRebateFlag())) {//只有分期的时候
                ll_installment.setLayoutParams(params);
            }
        } else {//都没有的时候
            sectionListRv.setLayoutParams(params);
        }


        if (TextUtils.equals("Y", data.getInstallmentFlag())) {

            // A null count shows "-- Months" and 24 shows "24 Months", with the unit word
            // localized.
            if (data.getInstallmentCount() == null) {
                holder.setText(R.id.tv_install_time, "-- " + IWI18n.getInstance().t("lb_months", "Months"));
            } else {
                holder.setText(R.id.tv_install_time, data.getInstallmentCount() + " " + IWI18n.getInstance().t("lb_months", "Months"));
            }

            ll_installment.setVisibility(View.VISIBLE);
        } else {
            ll_installment.setVisibility(View.GONE);
        }


        if (TextUtils.equals("Y", data.getRebateFlag())) {
            ll_rebate.setVisibility(View.VISIBLE);

            if (data.getRebateCount() == null) {
                holder.setText(R.id.tv_rebate_time, "-- " + IWI18n.getInstance().t("lb_months", "Months"));
            } else {
                holder.setText(R.id.tv_rebate_time, data.getRebateCount() + " " + IWI18n.getInstance().t("lb_months", "Months"));
            }

        } else {
            ll_rebate.setVisibility(View.GONE);
        }

        TextView installment_view = holder.findView(R.id.insall_view);
        installment_view.setText(IWI18n.getInstance().t("lb_view_detail", "View Detail"));
        // The link color comes from the theme token, with the given hex string as fallback, parsed
        // by IWColorUtil; the rebate link below uses the same token.
        installment_view.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-textButton-textColor-active","#3868FF")));

        TextView rebate_view = holder.findView(R.id.rebate_view);
        rebate_view.setText(IWI18n.getInstance().t("lb_view_detail", "View Detail"));
        rebate_view.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-textButton-textColor-active","#3868FF")));


        holder.setText(R.id.tv_installment_phases, IWI18n.getInstance().t("lb_installment_phases"));
        holder.setText(R.id.tv_rebate_phases, IWI18n.getInstance().t("lb_rebate_phases"));


        // As on the add-on card, the spacer is visible only when this card is the final item of
        // the binder's data.
        int position = getAdapter().getItemPosition(data);

        boolean last = getData().size() - 1 == position;

        if (last) {
            holder.setGone(R.id.viewSpace, false);
        } else {
            holder.setGone(R.id.viewSpace, true);
        }


    }

}
