/*
 * Binds one plan-agreement record into a list row. It sets a translated heading, builds four
 * title/value rows (agreement name, effective time, end time and agreement period) and hands them
 * to a SubsInfoV2Adapter on the row's nested RecyclerView. A null field is shown as "--" instead
 * of a value. The row's bottom spacer is visible only when the item's adapter position equals the
 * last index of the binder's data list.
 */
package com.selvizo.mybundle.binder;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.mybundle.R;
import com.selvizo.mybundle.adapter.SubsInfoV2Adapter;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.repository.subs.entity.response.PlanAgreementListBean;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanAgreementBinder extends QuickItemBinder<PlanAgreementListBean> {

    /**
     * Runs on each bind, including recycled rows, so it builds a fresh list and a new nested
     * adapter every time rather than reusing the previous row's contents.
     */
    @Override
    public void convert(BaseViewHolder holder, PlanAgreementListBean data) {

        holder.setText(R.id.tv_plan_agreement_information, IWI18n.getInstance().t("lb_plan_agreement_information"));

        RecyclerView rvList = holder.findView(R.id.rvList);

        // Rows appear in the nested list in the order they are added below: name, effective time,
        // end time, period.
        List<PageBaseResultBean> priceInfo = new ArrayList<>();

        PageBaseResultBean bean1 = new PageBaseResultBean();
        bean1.setTitle(IWI18n.getInstance().t("lb_agreement_name", "Agreement Name"));
        if (data.getAgreementName() != null) {
            bean1.setValue(data.getAgreementName());
        } else {
            bean1.setValue("--");
        }
        priceInfo.add(bean1);

        PageBaseResultBean bean2 = new PageBaseResultBean();
        bean2.setTitle(IWI18n.getInstance().t("lb_effective_time", "Effective Time"));
        if (data.getEffDate() != null) {
            // A non-null date goes through PropertyDateUtils for display formatting; a null date
            // skips formatting and shows "--".
            bean2.setValue(PropertyDateUtils.getStringByEcarePropertyFormat(data.getEffDate()));
        } else {
            bean2.setValue("--");
        }
        priceInfo.add(bean2);

        PageBaseResultBean bean3 = new PageBaseResultBean();
        bean3.setTitle(IWI18n.getInstance().t("lb_end_time", "End Time"));
        if (data.getExpDate() != null) {
            bean3.setValue(PropertyDateUtils.getStringByEcarePropertyFormat(data.getExpDate()));
        } else {
            bean3.setValue("--");
        }
        priceInfo.add(bean3);

        String periodUnit = data.getPeriodUnit();
        PageBaseResultBean bean4 = new PageBaseResultBean();
        bean4.setTitle(IWI18n.getInstance().t("lb_agreement_period", "Agreement Period"));
        if (data.getPeriod() != null) {
            // The period number is shown before the unit text from formatValidityPeriod, separated
            // by a space, so a period of 12 shows as "12 " followed by whatever that call returns
            // for the unit.
            String the = ValidityPeriodUtils.formatValidityPeriod(data.getPeriod(), periodUnit);
            bean4.setValue(data.getPeriod() + " " + the);
        } else {
            // With no period the unit text is not formatted: a null or empty unit falls back to
            // the translated "mth(s)" label, giving "-- mth(s)", and any other unit is shown raw
            // after "-- ".
            bean4.setValue("-- " + (TextUtils.isEmpty(periodUnit) ? IWI18n.getInstance().t("lb_month_plural", "mth(s)") : periodUnit));
        }
        priceInfo.add(bean4);

        rvList.setAdapter(new SubsInfoV2Adapter(priceInfo));

        int itemPosition = getAdapter().getItemPosition(data);

        // The spacer is shown only for the last row and explicitly hidden otherwise, because a
        // recycled holder may still have it visible from an earlier last-row bind.
        if (getData().size() - 1 == itemPosition) {
            holder.setGone(R.id.viewSpace, false);
        } else {
            holder.setGone(R.id.viewSpace, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bundle_plan_info;
    }
}
