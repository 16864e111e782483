/*
 * Binds each preset amount option in a list to its card layout: it picks a selected or normal card
 * background from theme tokens, shows the discount price and, when present, a struck-through
 * original price, and shows a bonus tip when the amount matches a campaign recharge entry. The
 * campaign response is set from outside and read on every bind, so replacing it changes tips only
 * for items bound after the change. convert and getSelectionCampaignInfoRightsInstCode both find
 * entries by rounding amount text with parseAmount and passing it to checkCampaignInfo. The rights
 * code lookup reads items by position: AmountItemBean entries first, then one CustomAmountItemBean
 * as the last item.
 */
package com.selvizo.widgetbusiness.amountcard.itembinder;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.repository.dmc.entity.response.CampaignInfoResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.amountcard.AmountCard;
import com.selvizo.widgetbusiness.amountcard.bean.AmountItemBean;
import com.selvizo.widgetbusiness.amountcard.bean.CustomAmountItemBean;

public class AmountItemBinder extends QuickItemBinder<AmountItemBean> {

    /**
     * Null until setCampaignInfoResp is called; while null, checkCampaignInfo finds nothing and no
     * tip shows.
     */
    private CampaignInfoResp campaignInfoResp;

    private String unit;


    private AmountCard.OnAmountCardListener onAmountCardListener;

    public AmountCard.OnAmountCardListener getOnAmountCardListener() {
        return onAmountCardListener;
    }

    public void setOnAmountCardListener(AmountCard.OnAmountCardListener onAmountCardListener) {
        this.onAmountCardListener = onAmountCardListener;
    }

    public CampaignInfoResp getCampaignInfoResp() {
        return campaignInfoResp;
    }

    public void setCampaignInfoResp(CampaignInfoResp campaignInfoResp) {
        this.campaignInfoResp = campaignInfoResp;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wgtbus_item_amount_card_layout;
    }

    /**
     * Scans campaigns of type "2" in list order and returns the first recharge entry whose amount
     * equals the given one, e.g. 50 matches an entry of 50; returns null for a null amount, a
     * missing response, data or list, or no match.
     */
    private CampaignInfoResp.DataDTO.CampaignInfoListDTO.RechargeListDTO checkCampaignInfo(Long amount) {
        if (amount == null) {
            return null;
        }
        CampaignInfoResp.DataDTO.CampaignInfoListDTO.RechargeListDTO returnRecharge = null;
        if (campaignInfoResp != null && campaignInfoResp.getData() != null &&
                campaignInfoResp.getData().getCampaignInfoList() != null) {
            for (CampaignInfoResp.DataDTO.CampaignInfoListDTO campaignInfoListDTO : campaignInfoResp.getData().getCampaignInfoList()) {
                // TextUtils.equals accepts null, so a campaign with no type is skipped instead of
                // throwing.
                if (campaignInfoListDTO != null && TextUtils.equals("2",campaignInfoListDTO.getCampaignType())
                        && campaignInfoListDTO.getRechargeList() != null) {
                    for (CampaignInfoResp.DataDTO.CampaignInfoListDTO.RechargeListDTO rechargeListDTO : campaignInfoListDTO.getRechargeList()) {
                        // Compares longValue rather than the Long objects, since two boxed Longs
                        // outside the small cached range are different objects even when equal.
                        if (rechargeListDTO.getRechargeAmount() != null && rechargeListDTO.getRechargeAmount().longValue() == amount.longValue()) {
                            returnRecharge = rechargeListDTO;
                            break;
                        }
                    }
                    // Returns at the first campaign that had a match, so an earlier campaign wins
                    // over a later one with the same amount.
                    if (returnRecharge != null) {
                        return returnRecharge;
                    }
                }
            }
        }
        // Reached only when nothing matched, so this returns null.
        return returnRecharge;
    }


    /**
     * Rounds the amount text to a whole number, or returns null when it is empty or not numeric.
     */
    private Long parseAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return null;
        }
        try {
            // Math.round on a double gives a long and rounds halves up: "49.5" gives 50, "-0.5"
            // gives 0.
            return Math.round(Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // 获取对应的 当前层查询到的优惠可选rights_inst_code
    public String getSelectionCampaignInfoRightsInstCode() {
        // Returns the rights code of the campaign entry matching the selected option, or "" when
        // none matches.
        AmountItemBean selectionAmountItemBean = null;
        // The preset scan stops before the last index, which holds the custom amount, and takes
        // the first selected preset; the list must hold at least that custom item, since it is
        // read by position next.
        for (int i = 0; i < getData().size() -1 ; i++) {
            AmountItemBean itemBean = (AmountItemBean) getData().get(i);
            if (itemBean.isSelected()) {
                selectionAmountItemBean = itemBean;
                break;
            }
        }

        // 最后一项是自定义金额
        CustomAmountItemBean selectionCustomAmountItemBean = (CustomAmountItemBean) getData().get(getData().size() -1);

        String rightsInstCode = "";

        CampaignInfoResp.DataDTO.CampaignInfoListDTO.RechargeListDTO rechargeListDTO ;

        if (selectionAmountItemBean != null) {
            // Rounded as in convert, so "49.6" looks up 50; empty or unparseable text matches nothing.
            rechargeListDTO = checkCampaignInfo(parseAmount(selectionAmountItemBean.getAmountDiscountPrice()));
            if (rechargeListDTO != null) {
                rightsInstCode = rechargeListDTO.getRightsInstCode();
            }
        }

        // Checked after the preset, so a matching custom amount replaces the preset's code; if the
        // custom amount matches nothing, the preset's code stays.
        if (selectionCustomAmountItemBean.isSelected()) {
            rechargeListDTO = checkCampaignInfo(parseAmount(selectionCustomAmountItemBean.getAmount()));
            if (rechargeListDTO != null) {
                rightsInstCode = rechargeListDTO.getRightsInstCode();
            }
        }

        return rightsInstCode;
    }

    /**
     * For non-null data, each branch below sets both the shown and the cleared state of its view,
     * so a recycled holder keeps nothing from the item it showed before.
     */
    @Override
    public void convert(BaseViewHolder holder, AmountItemBean data) {
        RelativeLayout  relContent = (RelativeLayout) holder.findView(R.id.rel_content);
        CurrencySymbolView  tvAmountDisplay = (CurrencySymbolView) holder.findView(R.id.tv_amount_display);
        CurrencySymbolView   tvAmountDisplayOriginal = (CurrencySymbolView) holder.findView(R.id.tv_amount_display_original);
        RelativeLayout relCampaignInfo = (RelativeLayout) holder.findView(R.id.rel_campaign_info);
        TextView tvCampaignTips = (TextView) holder.findView(R.id.tv_campaign_tips);
        // Theme tokens are read on every bind; if either one is empty, fixed drawable resources
        // are used instead of building drawables.
        String gradientColor =  IWToken.t("ref-card-fillColor");
        String strokeSelectColor = IWToken.t("ref-card-strokeColor-active");
        if (data != null) {
            tvAmountDisplay.showUnit(data.isShowUnit());
            tvAmountDisplayOriginal.showUnit(data.isShowUnit());

            if (!TextUtils.isEmpty(strokeSelectColor) && !TextUtils.isEmpty("#D5D5D5")
                && !TextUtils.isEmpty(gradientColor)) {
                // Both drawables share the fill colour, 1dp stroke width and 12dp corners and
                // differ only in stroke colour: the active theme stroke when selected, a fixed
                // colour otherwise.
                GradientDrawable selectDrawable = new GradientDrawable();
                selectDrawable.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(strokeSelectColor));
                selectDrawable.setCornerRadius((SizeUtils.dp2px(12)));
                selectDrawable.setColor(IWColorUtil.parseColor(gradientColor));

                GradientDrawable normalDrawable =  new GradientDrawable();
                normalDrawable.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor("#D5D5D5"));
                normalDrawable.setCornerRadius((SizeUtils.dp2px(12)));
                normalDrawable.setColor(IWColorUtil.parseColor(gradientColor));

                relContent.setBackground( data.isSelected() ? selectDrawable : normalDrawable);
            } else {
                relContent.setBackgroundResource(data.isSelected() ? R.drawable.wgtres_shape_main_color_ffffff_12 : R.drawable.wgtres_shape_ffffff_d5d5d5_12dp);
            }

            // With no display price the view is still given an empty value, with the unit when one
            // exists, so an earlier price does not stay on screen.
            if (TextUtils.isEmpty(data.getAmountDisplayDiscountPrice())) {
                if (!TextUtils.isEmpty(data.getUnit())) {
                    tvAmountDisplay.setCustomPriceBeforeUnit(data.getUnit(),"");
                } else {
                    tvAmountDisplay.setDefaultValue("");
                }
            } else {
                if (!TextUtils.isEmpty(data.getUnit())) {
                    tvAmountDisplay.setCustomPriceBeforeUnit(data.getUnit(),data.getAmountDisplayDiscountPrice());
                } else {
                    tvAmountDisplay.setValue(data.getAmountDisplayDiscountPrice());
                }
            }



            // The original price shows only when its display text is non-empty; a null value
            // counts as empty here.
            if (!TextUtils.isEmpty(data.getAmountDisplayOriginalPrice())) {
                tvAmountDisplayOriginal.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getUnit())) {
                    tvAmountDisplayOriginal.setCustomPriceBeforeUnit(data.getUnit(),data.getAmountDisplayOriginalPrice());
                } else {
                    tvAmountDisplayOriginal.setValue(data.getAmountDisplayOriginalPrice());
                }

                // measure(0, 0) measures with an unspecified size, so the strike-through line gets
                // the text's natural width before layout has run.
                tvAmountDisplayOriginal.measure(0, 0);
                tvAmountDisplayOriginal.setAbandonedLineWidth(tvAmountDisplayOriginal.getMeasuredWidth());
                tvAmountDisplayOriginal.setAbandonedLineColor(IWColorUtil.parseColor("#1801e7"));
                tvAmountDisplayOriginal.setAbandonedLineShow(data.isShowAbandonedLine());
            } else {
                // Hidden, but its value is still cleared so stale text cannot appear if it is
                // shown later.
                tvAmountDisplayOriginal.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getUnit())) {
                    tvAmountDisplayOriginal.setCustomPriceBeforeUnit(data.getUnit(),"");
                } else {
                    tvAmountDisplayOriginal.setValue("");
                }
            }


            // Rounds to the nearest whole amount to match rechargeAmount, e.g. "49.6" becomes 50.
            // Empty or unparseable text gives null, so no tip shows.
            Long currentCheckCampaignAmount = parseAmount(data.getAmountDiscountPrice());

            // Uses the same rounding and lookup as getSelectionCampaignInfoRightsInstCode, so the
            // tip shown and the rights code returned come from the same entry.
            CampaignInfoResp.DataDTO.CampaignInfoListDTO.RechargeListDTO rechargeListDTO = checkCampaignInfo(currentCheckCampaignAmount);
            if (rechargeListDTO != null) {
                // The localized tip_bonus text is the format pattern, and its one argument is the
                // current currency symbol followed by the entry's formatted benefit amount.
                tvCampaignTips.setText(String.format(IWI18n.getInstance().t("tip_bonus"), CurrencySymbolManager.getInstance()
                        .getCurrencySymbol().getCurrencySymbol() + rechargeListDTO.getFormatBenefitAmount()));
                relCampaignInfo.setVisibility(View.VISIBLE);
            } else {
                relCampaignInfo.setVisibility(View.GONE);
            }


        }
    }
}
