/*
 * Binds each record as a card with its price name, formatted start date and charge, plus fixed
 * labels from the i18n service. A refund tag is shown only when the record's refund flag is "Y".
 * The cdrQuery property is read again on every bind to pick the date format.
 */
package com.selvizo.cdrs.ui.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.cdrs.ui.bean.CDRQueryBean;
import com.selvizo.cdrskit.R;
import com.selvizo.repository.billing.cdr.entity.response.CdrListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;

import java.util.List;

public class WgtPageUsageMRCAdapter extends BaseQuickAdapter<CdrListResp.CdrListDTO.ListDTO, BaseViewHolder> {

    /**
     * Overwritten in each convert call, so it holds only the last value read.
     */
    private CDRQueryBean cdrQueryBean;

    public WgtPageUsageMRCAdapter(List<CdrListResp.CdrListDTO.ListDTO> data) {
        super(R.layout.wgtpage_item_usage_mrc, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CdrListResp.CdrListDTO.ListDTO item) {

        cdrQueryBean = IWProperty.t("cdrQuery", CDRQueryBean.class);
        String subDateFormat = cdrQueryBean.getSubDateFormat();

        String dateTime = "";
        // A null or empty sub-date pattern selects the default formatter.
        if (!StringUtils.isEmpty(subDateFormat)) {
            dateTime = PropertyDateUtils.getStringByEcarePropertyFormat(item.getBeginDate(), subDateFormat);
        } else {
            dateTime = PropertyDateUtils.getStringByEcarePropertyFormatAr(item.getBeginDate());
        }
        // The price name is shown as given; unlike the OTC rows, the offer name is not considered
        // here.
        baseViewHolder.setText(R.id.tvName, item.getPriceName());
        baseViewHolder.setText(R.id.tvTimeValue, dateTime);
        baseViewHolder.setText(R.id.tvAmountValue, NumberFormatUtil.getCurrencyValue(false, item.getCharge()));

        baseViewHolder.setText(R.id.tvTime, IWI18n.getInstance().t("lb_time", "Time"));
        baseViewHolder.setText(R.id.tvAmount, IWI18n.getInstance().t("lb_amount", "Amount"));
        baseViewHolder.setText(R.id.tvRightTag,  IWI18n.getInstance().t("lb_refund", "Refund"));
        // TextUtils.equals compares exactly, so "y", null or any other value hides the tag.
        // setGone(false) makes it visible.
        if (TextUtils.equals("Y", item.getRefundFlag())) {
            baseViewHolder.setGone(R.id.tvRightTag, false);
        } else {
            baseViewHolder.setGone(R.id.tvRightTag, true);
        }
    }

}
