/*
 * Binds one additional-service offer row in the chooser list. It fills in the offer name, the
 * brief (with HTML tags rendered) and the price, and colours each from a theme token with a
 * fallback hex colour. It then gives the row container a rounded card background whose stroke
 * shows whether the offer is selected. The fragment flips the selected flag and redraws the whole
 * list, so this binder builds both backgrounds on every bind and picks one by the current flag.
 */
package com.selvizo.diykit.additionalservices;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.diykit.R;
import com.selvizo.service.theme.IWToken;

public class DiyChooseAdditionalServicesBinder extends QuickItemBinder<DiyChooseAdditionalServicesInfo> {
    @Override
    public void convert(BaseViewHolder holder, DiyChooseAdditionalServicesInfo data) {
        TextView tvName = holder.findView(R.id.tv_diy_additional_name);
        CurrencySymbolView currencySymbolView = holder.findView(R.id.cs_rtgs_diy);
        TextView tvBrief = holder.findView(R.id.tv_diy_brief);
        tvName.setText(data.getOfferName());
        LinearLayout linearLayout = holder.findView(R.id.ll_diy_additional);
        HtmlText.from(data.getBrief()).into(tvBrief); // 调用框架htmlText方法处理html标签
        // The brief row is hidden when the brief is null or empty, so an offer without a
        // description takes no space; the HTML is still applied to the view first.
        tvBrief.setVisibility(TextUtils.isEmpty(data.getBrief()) ? View.GONE : View.VISIBLE);
        currencySymbolView.setValue(data.getDisplayOtcPrice());
        tvName.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-offerCard-title-textColor", "#242424")));
        tvBrief.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-offerCard-bref-textColor", "#545454")));
        currencySymbolView.setPriceTextColor(IWColorUtil.parseColor(IWToken.t("ref-offerCard-price-textColor", "#3868FF")));

        // The three card colours come from theme tokens; both backgrounds share the fill colour
        // and differ only in stroke colour.
        String fillColor = IWToken.t("ref-card-fillColor", "#FFFFFF");
        String strokeColorActive = IWToken.t("ref-card-strokeColor-active", "#3868FF");
        String strokeColor = IWToken.t("ref-card-strokeColor", "#D5D5D5");
        // 选中状态的背景
        GradientDrawable stateBGDrawableEnableTrue = new GradientDrawable();
        stateBGDrawableEnableTrue.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(strokeColorActive));
        stateBGDrawableEnableTrue.setCornerRadius(SizeUtils.dp2px(12));
        stateBGDrawableEnableTrue.setColor(IWColorUtil.parseColor(fillColor));

        GradientDrawable stateBGDrawableEnableFalse = new GradientDrawable();
        stateBGDrawableEnableFalse.setStroke(SizeUtils.dp2px(1),  IWColorUtil.parseColor(strokeColor));
        stateBGDrawableEnableFalse.setCornerRadius(SizeUtils.dp2px(12));
        stateBGDrawableEnableFalse.setColor(IWColorUtil.parseColor(fillColor));
        // Selected rows get the active stroke and unselected rows the plain stroke; because the
        // background is set on every bind, a recycled view shows the state of its current item.
        linearLayout.setBackground(!data.isSelected() ? stateBGDrawableEnableFalse : stateBGDrawableEnableTrue);



    }

    @Override
    public int getLayoutId() {
        return R.layout.diykit_item_diy_choose_additional;
    }


}
