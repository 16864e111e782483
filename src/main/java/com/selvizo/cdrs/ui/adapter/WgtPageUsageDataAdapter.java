/*
 * Binds one usage record per row of a timeline list. Each bind reads the cdrQuery property for an
 * optional date pattern. When the selected subscription's service type is MOBILE, the row gets the
 * start time, usage and charge; otherwise it gets a start–end range plus upstream and downstream
 * volume. The row's position decides which timeline segments show, its charge type picks a tag,
 * and a theme token tints the timeline and the dot.
 */
package com.selvizo.cdrs.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.cdrs.ui.bean.CDRQueryBean;
import com.selvizo.cdrskit.R;
import com.selvizo.repository.billing.cdr.entity.response.CdrListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;

import java.util.List;

public class WgtPageUsageDataAdapter extends BaseQuickAdapter<CdrListResp.CdrListDTO.ListDTO, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it holds only the latest value read.
     */
    private CDRQueryBean cdrQueryBean;

    public WgtPageUsageDataAdapter(List<CdrListResp.CdrListDTO.ListDTO> data) {
        super(R.layout.wgtpage_item_usage_data, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CdrListResp.CdrListDTO.ListDTO listDTO) {
        // Read again for each row, so rows bound later pick up a changed property.
        cdrQueryBean = IWProperty.t("cdrQuery", CDRQueryBean.class);
        String subDateFormat = cdrQueryBean.getSubDateFormat();

        // The branch follows the subscription that is selected at bind time, not any field of the
        // record.
        if ((TextUtils.equals("MOBILE", Module.getSubsInfoService().getSelectionSubs().getServiceTypeCode()))) {
            String dateTime = "";
            // A null or empty pattern falls back to the default date formatter.
            if (!StringUtils.isEmpty(subDateFormat)){
                dateTime = PropertyDateUtils.getStringByEcarePropertyFormat(listDTO.getBeginDate(), subDateFormat);
            }else {
                dateTime = PropertyDateUtils.getStringByEcarePropertyFormatAr(listDTO.getBeginDate());
            }
            baseViewHolder.setText(R.id.tvTime, dateTime);
            baseViewHolder.setText(R.id.tvConsumedValue, listDTO.getDisplayUsage());
            baseViewHolder.setText(R.id.tvConsumed, IWI18n.getInstance().t("lb_consumed_data", "Consumed Data"));
            baseViewHolder.setText(R.id.tvChargeAmount, IWI18n.getInstance().t("lb_charge_amount", "Amount Charged"));
            baseViewHolder.setText(R.id.tvChargeAmountValue, NumberFormatUtil.getCurrencyValue(false, listDTO.getCharge()));
        }else {
            String beginDate = "";
            String endDate = "";
            if (!StringUtils.isEmpty(subDateFormat)){
                beginDate = PropertyDateUtils.getStringByEcarePropertyFormat(listDTO.getBeginDate(), subDateFormat);
                endDate = PropertyDateUtils.getStringByEcarePropertyFormat(listDTO.getEndDate(), subDateFormat);
            }else {
                beginDate = PropertyDateUtils.getStringByEcarePropertyFormatAr(listDTO.getBeginDate());
                endDate = PropertyDateUtils.getStringByEcarePropertyFormatAr(listDTO.getEndDate());
            }

            // Joins the two formatted dates with " - ". The separator appears even if one of the
            // dates formats to an empty string.
            String dateFormat = String.format("%s - %s", beginDate, endDate);
            baseViewHolder.setText(R.id.tvTime, dateFormat);
            baseViewHolder.setText(R.id.tvConsumedValue, listDTO.getByteUpDisplay()); //上行流量和下行流量
            baseViewHolder.setText(R.id.tvConsumed, IWI18n.getInstance().t("lb_upstream_traffic", "Upstream Traffic"));
            baseViewHolder.setText(R.id.tvChargeAmount, IWI18n.getInstance().t("lb_downstream_traffic", "Downstream Traffic"));
            baseViewHolder.setText(R.id.tvChargeAmountValue, listDTO.getByteDownDisplay());
        }

        // The record's index in the data list decides which segments show. With three rows, index
        // 0 hides the top segment, index 2 hides the bottom one and index 1 shows both. A single
        // row hides both segments.
        int index = getItemPosition(listDTO);
        baseViewHolder.setVisible(R.id.timeLineTop, index != 0);
        baseViewHolder.setVisible(R.id.timeLineBottom, index != getItemCount() - 1);
        // The charge type is compared as the strings "1" and "2". Any other value clears the tag.
        if (String.valueOf(1).equals(listDTO.getChargeType())) {
            baseViewHolder.setText(R.id.tvChargeType, IWI18n.getInstance().t("lb_charge_to_balance", "Charge to Balance"));
            baseViewHolder.setTextColor(R.id.tvChargeType,IWColorUtil.parseColor("#FFFF4B4B"));
            baseViewHolder.setBackgroundResource(R.id.tvChargeType, R.drawable.bg_charge_to_balance);
        } else if (String.valueOf(2).equals(listDTO.getChargeType())) {
            baseViewHolder.setText(R.id.tvChargeType, IWI18n.getInstance().t("lb_charge_to_package", "Charge to Package"));
            baseViewHolder.setTextColor(R.id.tvChargeType,IWColorUtil.parseColor("#FF00BB66"));
            baseViewHolder.setBackgroundResource(R.id.tvChargeType, R.drawable.bg_charge_to_package);
        } else {
            // Background resource 0 removes any tag background left by the row this view showed
            // before.
            baseViewHolder.setText(R.id.tvChargeType, "");
            baseViewHolder.setBackgroundResource(R.id.tvChargeType, 0);
        }

        // 设置时间轴背景色
        baseViewHolder.findView(R.id.timeLineTop).setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(ColorUtils.setAlphaComponent(IWToken.tColor("ref-fillTypeCard-textColor-active", "#1CD287"), 0.6f), 8));
        baseViewHolder.findView(R.id.timeLineBottom).setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(ColorUtils.setAlphaComponent(IWToken.tColor("ref-fillTypeCard-textColor-active", "#1CD287"), 0.6f), 8));

        //设置圆点颜色
        ImageView ivDot = baseViewHolder.findView(R.id.ivDot);
        // The dot uses the same token as the timeline, but its second argument is a different
        // color.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_dot_orange, getContext().getTheme());
        drawable.setTint(IWToken.tColor("ref-fillTypeCard-textColor-active", "#04ACF3"));
        ivDot.setImageDrawable(drawable);

    }

}
