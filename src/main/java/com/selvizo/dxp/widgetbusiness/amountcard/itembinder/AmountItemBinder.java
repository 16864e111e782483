/*
 * Binds each preset amount tile in a list whose last item is the custom-entry tile. convert draws
 * a selected or unselected rounded border. It takes the colors from theme tokens when all are set
 * and uses fixed drawables otherwise. It shows the discounted price and, if present, the original
 * price with a strike line. It also shows a bonus tip when the discounted price matches a campaign
 * recharge entry. checkCampaignInfo does that matching against campaignInfoResp, which must be set
 * before binding. getSelectionCampaignInfoRightsInstCode reuses the same lookup for the tile the
 * user picked, whether preset or custom.
 */
package com.selvizo.dxp.widgetbusiness.amountcard.itembinder;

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
import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.dxp.widgetbusiness.amountcard.AmountCard;
import com.selvizo.dxp.widgetbusiness.amountcard.bean.AmountItemBean;
import com.selvizo.dxp.widgetbusiness.amountcard.bean.CustomAmountItemBean;
import com.selvizo.repository.dmc.entity.response.CampaignInfoResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;

public class AmountItemBinder extends QuickItemBinder<AmountItemBean> {
    private AmountCard.OnAmountCardListener onAmountCardListener;
    /**
     * Source of the campaign list; while it is null, no tile shows a bonus tip and the rights code
     * lookup returns an empty string.
     */
    private CampaignInfoResp campaignInfoResp;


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

    /**
     * Returns the first recharge entry whose amount equals money. It searches only campaigns of
     * type "2", in list order, and stops at the first hit across all of them. For money 100 and
     * entries 50 then 100, the second entry is returned. A null money, a missing response or no
     * match gives null.
     */
    private CampaignInfoResp.DataDTO.CampaignInfoListDTO.RechargeListDTO checkCampaignInfo(Long money){
        if(money == null){
            return null;
        }

        CampaignInfoResp.DataDTO.CampaignInfoListDTO.RechargeListDTO rechargeListDTO=null;
        if(campaignInfoResp != null && campaignInfoResp.getData() !=null && campaignInfoResp.getData().getCampaignInfoList() !=null){
            for(CampaignInfoResp.DataDTO.CampaignInfoListDTO campaignInfoListDTO : campaignInfoResp.getData().getCampaignInfoList()){
                if(campaignInfoListDTO !=null && TextUtils.equals("2", campaignInfoListDTO.getCampaignType())){
                    if(campaignInfoListDTO.getRechargeList() != null){
                        for(CampaignInfoResp.DataDTO.CampaignInfoListDTO.RechargeListDTO rList :  campaignInfoListDTO.getRechargeList()){
                            // Entries with a null amount are skipped; amounts are compared as long
                            // values, so the rounded whole-number input must equal them exactly.
                            if(rList.getRechargeAmount() != null && rList.getRechargeAmount().longValue() == money.longValue()){
                                rechargeListDTO=rList;
                                break;
                            }
                        }
                        if(rechargeListDTO != null){
                            break;
                        }
                    }
                }
            }
        }
        return rechargeListDTO;
    }

    /**
     * Rounds the amount text to a whole number, or returns null when it is empty or not numeric.
     */
    private Long parseAmount(String amount){
        if(TextUtils.isEmpty(amount)){
            return null;
        }
        try{
            return Math.round(Double.parseDouble(amount));
        }catch (NumberFormatException e){
            return null;
        }
    }

    /**
     * Returns the rights code of the campaign entry matching the selected amount, or an empty
     * string when nothing matches. Preset tiles are scanned up to, but not including, the last
     * item. That last item is cast to CustomAmountItemBean, so the list must be non-empty and end
     * with that tile.
     */
    public String  getSelectionCampaignInfoRightsInstCode(){
        AmountItemBean amountItemBean = null;
        for(int i=0; i<getData().size()-1; i++){
            if(((AmountItemBean)getData().get(i)).isSelected()){
                amountItemBean = (AmountItemBean) getData().get(i);
                break;
            }
        }

        CustomAmountItemBean customAmountItemBean = (CustomAmountItemBean) getData().get(getData().size()-1);
        CampaignInfoResp.DataDTO.CampaignInfoListDTO.RechargeListDTO rechargeListDTO=null;
        String rightsInstCode="";
        // Amounts are rounded to whole numbers here; empty or non-numeric text matches nothing.
        if(amountItemBean != null && (rechargeListDTO = checkCampaignInfo(parseAmount(amountItemBean.getAmountDiscountPrice()))) !=null){
            rightsInstCode = rechargeListDTO.getRightsInstCode();
        }
        // Checked after the preset tile, so a selected custom tile with a matching amount replaces
        // any code found for a preset one; if its amount matches nothing, the preset code is kept.
        if(customAmountItemBean.isSelected()){
            if((rechargeListDTO = checkCampaignInfo(parseAmount(customAmountItemBean.getAmount()))) !=null){
                rightsInstCode = rechargeListDTO.getRightsInstCode();
            }
        }
        return rightsInstCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dxp_wgtbus_item_amount_card_layout;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AmountItemBean amountItemBean) {
        RelativeLayout relContent = baseViewHolder.findView(R.id.rel_content);
        CurrencySymbolView tvAmountDisplay = baseViewHolder.findView(R.id.tv_amount_display);
        CurrencySymbolView tvAmountDisplayOriginal = baseViewHolder.findView(R.id.tv_amount_display_original);

        RelativeLayout relCampaignInfo= baseViewHolder.findView(R.id.rel_campaign_info);
        TextView tvCampaignTip= baseViewHolder.findView(R.id.tv_campaign_tips);

        // Theme colors are read on every bind; if any is empty, the fixed drawables below are used
        // instead.
        final String mainColor = IWToken.t("ref-card-fillColor");
        final String selectedColor = IWToken.t("ref-card-strokeColor-active");

        if (amountItemBean != null) {
            tvAmountDisplay.showUnit(amountItemBean.isShowUnit());
            tvAmountDisplayOriginal.showUnit(amountItemBean.isShowUnit());
            final String normalColor = "#D5D5D5";
            if (TextUtils.isEmpty(selectedColor) || TextUtils.isEmpty(normalColor) || TextUtils.isEmpty(mainColor)) {
                relContent.setBackgroundResource(amountItemBean.isSelected() ? R.drawable.wgtres_shape_main_color_ffffff_12 : R.drawable.wgtres_shape_ffffff_d5d5d5_12dp);
            } else {
                // Both borders are 1dp wide with 12dp corners and the same fill; only the stroke
                // color differs between selected and unselected.
                GradientDrawable gradientDrawableSelected = new GradientDrawable();
                gradientDrawableSelected.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(selectedColor));
                gradientDrawableSelected.setCornerRadius(SizeUtils.dp2px(12));
                gradientDrawableSelected.setColor(IWColorUtil.parseColor(mainColor));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(normalColor));
                gradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
                gradientDrawable.setColor(IWColorUtil.parseColor(mainColor));
                relContent.setBackground(amountItemBean.isSelected() ? gradientDrawableSelected : gradientDrawable);
            }

            // getAmountDisplayDiscountPrice never returns null, so this tests only for empty text,
            // which resets the view to an empty default.
            if (TextUtils.isEmpty(amountItemBean.getAmountDisplayDiscountPrice())) {
                tvAmountDisplay.setDefaultValue("");
            } else {
                tvAmountDisplay.setValue(amountItemBean.getAmountDisplayDiscountPrice());
            }

            if (!TextUtils.isEmpty(amountItemBean.getAmountDisplayOriginalPrice())) {
                tvAmountDisplayOriginal.setVisibility(View.VISIBLE);
                tvAmountDisplayOriginal.setValue(amountItemBean.getAmountDisplayOriginalPrice());
                // Measuring with unspecified specs gives a width before layout, so the strike line
                // can be sized to the price text right away.
                tvAmountDisplayOriginal.measure(0, 0);
                tvAmountDisplayOriginal.setAbandonedLineWidth(tvAmountDisplayOriginal.getMeasuredWidth());
                tvAmountDisplayOriginal.setAbandonedLineColor(IWColorUtil.parseColor("#1801e7"));
                tvAmountDisplayOriginal.setAbandonedLineShow(amountItemBean.isShowAbandonedLine());
            } else {
                // The value is cleared as well as hidden, so a recycled holder does not carry the
                // price of an earlier item.
                tvAmountDisplayOriginal.setVisibility(View.GONE);
                tvAmountDisplayOriginal.setValue("");
            }

            // Uses the same rounding as parseAmount, so "99.5" becomes 100; any parse failure
            // leaves money null, which hides the tip.
            Long money =null;
            try{
                if(!TextUtils.isEmpty(amountItemBean.getAmountDiscountPrice())){
                    money = Math.round(Double.parseDouble(amountItemBean.getAmountDiscountPrice()));
                }
            }catch (Exception e){

            }

            CampaignInfoResp.DataDTO.CampaignInfoListDTO.RechargeListDTO rechargeListDTO = checkCampaignInfo(money);
            if(rechargeListDTO != null){
                // The tip text is the translated "tip_bonus" format filled with the current
                // currency symbol followed by the entry's formatted benefit amount.
                tvCampaignTip.setText( String.format( IWI18n.getInstance().t("tip_bonus"), CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() +rechargeListDTO.getFormatBenefitAmount()));
                relCampaignInfo.setVisibility(View.VISIBLE);
            }else {
                relCampaignInfo.setVisibility(View.GONE);
            }

        }

    }



}
