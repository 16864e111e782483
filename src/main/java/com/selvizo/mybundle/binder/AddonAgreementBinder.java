/*
 * Builds the add-on agreement card as four formatted rows shown through a nested
 * SubsInfoV2Adapter, with "--" for missing values and a spacer only under the final card.
 */
package com.selvizo.mybundle.binder;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.mybundle.R;
import com.selvizo.mybundle.adapter.SubsInfoV2Adapter;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.repository.subs.entity.response.AddonAgreementListBean;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Card for one add-on agreement in a binder-based list. It builds four title/value rows: agreement
 * name, effective time, end time and period. A null field shows "--". The rows are handed to a
 * nested SubsInfoV2Adapter, and a spacer is shown only beneath the last card.
 */
public class AddonAgreementBinder extends QuickItemBinder<AddonAgreementListBean> {


    @Override
    public int getLayoutId() {
        return R.layout.item_bundle_add_on;
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, AddonAgreementListBean data) {

        holder.setText(R.id.tv_device_agreement_information, IWI18n.getInstance().t("lb_device_agreement_information"));

        RecyclerView recyclerView = holder.findView(R.id.rvList);

        List<PageBaseResultBean> infos = new ArrayList<>();
        PageBaseResultBean item2 = new PageBaseResultBean();
        item2.setTitle(IWI18n.getInstance().t("lb_agreement_name","Agreement Name"));
        if (data.getAgreementName() != null) {
            item2.setValue(data.getAgreementName());
        } else {
            item2.setValue("--");
        }

        infos.add(item2);

        PageBaseResultBean item4 = new PageBaseResultBean();
        item4.setTitle(IWI18n.getInstance().t("lb_effective_time","Effective Time"));
        // Only null falls back to "--"; any non-null string goes through the property date
        // formatter.
        if (data.getEffDate() != null) {
            item4.setValue(PropertyDateUtils.getStringByEcarePropertyFormat(data.getEffDate()));
        } else {
            item4.setValue("--");
        }
        infos.add(item4);

        PageBaseResultBean item5 = new PageBaseResultBean();
        item5.setTitle(IWI18n.getInstance().t("lb_end_time","End Time"));
        if (data.getExpDate() != null) {
            item5.setValue(PropertyDateUtils.getStringByEcarePropertyFormat(data.getExpDate()));
        } else {
            item5.setValue("--");
        }
        infos.add(item5);


        String period_unit = data.getPeriodUnit();


        PageBaseResultBean item6 = new PageBaseResultBean();
        item6.setTitle(IWI18n.getInstance().t("lb_agreement_period","Agreement Period"));

        // Period text is the number plus a formatted unit, e.g. 12 with unit "M" gives "12 " plus
        // formatValidityPeriod(12, "M"). A null period with unit "M" gives "-- M", and with no
        // unit it gives "-- " plus the localized month plural.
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

        infos.add(item6);

        RecyclerView sectionListRv = recyclerView;

        SubsInfoV2Adapter subsInfoV2Adapter = new SubsInfoV2Adapter(infos);
        sectionListRv.setAdapter(subsInfoV2Adapter);

        // The card's index in the parent adapter is compared with the last index of the binder's
        // data; setGone with false makes the spacer visible, so only the final card shows it.
        int position = getAdapter().getItemPosition(data);

        boolean last = getData().size() - 1 == position;

        if (last) {
            holder.setGone(R.id.viewSpace, false);
        } else {
            holder.setGone(R.id.viewSpace, true);
        }


    }

}
