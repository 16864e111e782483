/*
 * Binds one voice call-detail record to each row of the same kind of timeline list that the SMS
 * adapter fills. convert takes its date pattern from the "cdrQuery" property. It fills in the
 * time, the duration, the charge, the peer number and the direction, and picks a charge-type
 * badge. It then hides the outer timeline connectors on the first and last rows. Theme token
 * colors with fixed fallbacks tint the connectors and the dot, and the i18n service supplies the
 * labels with English defaults.
 */
package com.selvizo.cdrs.ui.adapter;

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
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;

import java.util.List;

public class WgtPageUsageVoiceAdapter extends BaseQuickAdapter<CdrListResp.CdrListDTO.ListDTO, BaseViewHolder> {
    /**
     * Replaced on every convert call by a fresh property lookup, so rows always format dates with
     * the current settings; a null lookup result would fail at the next line.
     */
    private CDRQueryBean cdrQueryBean;

    public WgtPageUsageVoiceAdapter(List<CdrListResp.CdrListDTO.ListDTO> data) {
        super(R.layout.wgtpage_item_usage_voice, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CdrListResp.CdrListDTO.ListDTO listBean) {
        cdrQueryBean = IWProperty.t("cdrQuery", CDRQueryBean.class);

        String subDateFormat = cdrQueryBean.getSubDateFormat();
        String time;
        // Only a non-empty pattern is used; null or "" selects the default formatter.
        if (!StringUtils.isEmpty(subDateFormat)) {
            time = PropertyDateUtils.getStringByEcarePropertyFormat(listBean.getBeginDate(), subDateFormat);
        } else {
            time = PropertyDateUtils.getStringByEcarePropertyFormatAr(listBean.getBeginDate());
        }

        holder.setText(R.id.tvTime, time);
        // The usage text is shown exactly as the record provides it, with no formatting applied
        // here.
        holder.setText(R.id.tvConsumedValue, listBean.getDisplayUsage());
        holder.setText(R.id.tvChargeAmount, IWI18n.getInstance().t("lb_charge_amount", "Amount Charged"));
        holder.setText(R.id.tvChargeAmountValue, NumberFormatUtil.getCurrencyValue(false, listBean.getCharge()));
        holder.setText(R.id.tvPeerAccNbr, listBean.getPeerAccNbr());// Peer A/c No
        holder.setText(R.id.tvConsumed, IWI18n.getInstance().t("lb_duration", "Duration"));
        // Outgoing requires exactly "1"; null or any other code shows as incoming.
        if ("1".equals(listBean.getCallType())) {
            holder.setText(R.id.tvCallType, IWI18n.getInstance().t("lb_outgoing", "Outgoing"));
        } else {
            holder.setText(R.id.tvCallType, IWI18n.getInstance().t("lb_incoming", "Incoming"));
        }

        // recycled views must get their timeline lines back
        int itemPosition = getItemPosition(listBean);
        // Both lines are set explicitly on every bind: in a 3-row list, row 0 shows only the
        // bottom line, row 2 shows only the top line, and row 1 shows both.
        holder.setVisible(R.id.timeLineTop, itemPosition != 0);
        holder.setVisible(R.id.timeLineBottom, itemPosition != getItemCount() - 1);

        // display If ChargeToBalance or ChargeToPackage
        // ChargeType 充值类型，1：充值到余额，2：充值到套餐
        if (String.valueOf(1).equals(listBean.getChargeType())) {
            holder.setText(R.id.tvChargeType, IWI18n.getInstance().t("lb_charge_to_balance", "Charge to Balance"));
            // A fixed red text color and a drawable background mark charges taken from balance.
            holder.setTextColor(R.id.tvChargeType, IWColorUtil.parseColor("#FFFF4B4B"));
            holder.setBackgroundResource(R.id.tvChargeType, R.drawable.bg_charge_to_balance);
        } else if (String.valueOf(2).equals(listBean.getChargeType())) {
            holder.setText(R.id.tvChargeType, IWI18n.getInstance().t("lb_charge_to_package", "Charge to Package"));
            holder.setTextColor(R.id.tvChargeType, IWColorUtil.parseColor("#FF00BB66"));
            holder.setBackgroundResource(R.id.tvChargeType, R.drawable.bg_charge_to_package);
        } else {
            // For null or unknown charge types the badge is emptied and its background removed, so
            // text from a reused holder cannot remain.
            holder.setText(R.id.tvChargeType, "");
            holder.setBackgroundResource(R.id.tvChargeType, 0);
        }

        // Both connectors use the theme token at 0.6 alpha with corner radius 8, falling back to
        // "#1CD287" when the token is absent.
        holder.findView(R.id.timeLineTop).setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(ColorUtils.setAlphaComponent(IWToken.tColor("ref-fillTypeCard-textColor-active", "#1CD287"), 0.6f), 8));
        holder.findView(R.id.timeLineBottom).setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(ColorUtils.setAlphaComponent(IWToken.tColor("ref-fillTypeCard-textColor-active", "#1CD287"), 0.6f), 8));

        ImageView imageView = holder.findView(R.id.ivDot);
        // The dot drawable is inflated fresh on each bind and tinted with the same token, whose
        // fallback here is "#04ACF3".
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_dot_orange, getContext().getTheme());
        vectorDrawableCompat.setTint(IWToken.tColor("ref-fillTypeCard-textColor-active", "#04ACF3"));
        imageView.setImageDrawable(vectorDrawableCompat);
    }
}
