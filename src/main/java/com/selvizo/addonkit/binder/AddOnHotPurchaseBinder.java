/*
 * Binds one hot-offer row using the same layout as AddOnAllPurchaseBinder, but fills only part of
 * it. Each convert call sends an exposure trace event, then sets the title, the HTML brief, the
 * one-time price and a card border chosen by the item's selected flag. This binder does not touch
 * rent pricing, the guiding price, the stock badge, the counter or the last-row margin.
 */
package com.selvizo.addonkit.binder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.addonkit.R;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.bean.PageBaseHotPurchaseBean;
import com.selvizo.service.theme.IWToken;

/**
 * desc   : add on 列表中的item布局
 */
public class AddOnHotPurchaseBinder extends QuickItemBinder<PageBaseHotPurchaseBean> {

    /**
     * A null item returns early and leaves the recycled views unchanged.
     */
    @Override
    public void convert(BaseViewHolder holder, PageBaseHotPurchaseBean hotPackageList) {
        if (hotPackageList == null) {
            return;
        }
        PageBaseHotPackageListResp.VasItemBean hotPackageListResp = hotPackageList.getBean();


        EventTraceData data = new EventTraceData("BuyPassesOfferExposure");
        data.initClpTrace();
        data.addProperty("orderAmount", ParseNumberUtils.parseLong(hotPackageListResp.getOtcPrice(), 0));
        // Unlike the all-purchase binder, the offer id is sent as a long parsed with a 0 fallback.
        // A non-numeric id is therefore traced as 0.
        data.addProperty("offerId", ParseNumberUtils.parseLong(hotPackageListResp.getOfferId(), 0));
        data.addProperty("offerName", hotPackageListResp.getOfferName());
        data.addProperty("offerNbr", hotPackageListResp.getOfferNbr());
        data.addProperty("salesPrice", ParseNumberUtils.parseLong(hotPackageListResp.getRentPrice(), 0));
        IWEventTrace.getInstance().trace(data);

        // The title is set as plain text, with no search-key highlighting.
        holder.setText(R.id.tv_title, hotPackageListResp.getOfferName());
        TextView tvMsg = holder.findView(R.id.tv_msg);

        // A null or empty brief hides the text view; otherwise the brief is rendered as HTML.
        if (TextUtils.isEmpty(hotPackageListResp.getBrief())) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            HtmlText.from(hotPackageListResp.getBrief())
                    .into(tvMsg);
        }
        CurrencySymbolView textMoney = holder.findView(R.id.text_money);
        // Always shows the one-time price; the rent price appears only in the trace's salesPrice.
        textMoney.setValue(hotPackageListResp.getDisplayOtcPrice());

        LinearLayout linearLayout = holder.findView(R.id.ll_purchase_offer_layout);

        // These card colours come from the same theme tokens as the other binder, so both row
        // types look the same.
        String previewBg = IWToken.t("ref-card-fillColor");
        String currentActiveColor = IWToken.t("ref-card-strokeColor-active");
        String currentColor = IWToken.t("ref-card-strokeColor");

        GradientDrawable gdActive = new GradientDrawable();
        gdActive.setStroke(SizeUtils.dp2px(1), Color.parseColor(currentActiveColor));
        gdActive.setCornerRadius(SizeUtils.dp2px(12));
        gdActive.setColor(Color.parseColor(previewBg));
        GradientDrawable gdNormal = new GradientDrawable();
        gdNormal.setStroke(SizeUtils.dp2px(1), Color.parseColor(currentColor));
        gdNormal.setCornerRadius(SizeUtils.dp2px(12));
        gdNormal.setColor(Color.parseColor(previewBg));

        boolean selected = hotPackageList.isSelected();
        // The active stroke colour marks the selected row; fill and radius are identical in both
        // drawables.
        linearLayout.setBackground(selected ? gdActive : gdNormal);
    }

    /**
     * Shares the all-purchase item layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.addonkit_item_purchase_offer;
    }

}
