/*
 * Binds one purchasable add-on offer into a card row of a multi-type list, and reports an exposure
 * event every time that row is bound. convert reads the offer held by the list item and sends the
 * trace. It then fills in the title, brief, thumbnail and prices, and styles the card from the
 * item's selected flag and its position in the adapter data. Card colors come from theme tokens,
 * and selected and unselected cards differ only in border color. doRentLogic chooses between a
 * recurring rent price with a period suffix and a one-time price.
 */
package com.selvizo.familyplan.binder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.familyplan.R;
import com.selvizo.pagebase.bean.PageBaseAllPurchaseBean;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;

public class AddOnAllPurchaseBinder extends QuickItemBinder<PageBaseAllPurchaseBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_purchase_offer;
    }

    @Override
    public void convert(BaseViewHolder holder, PageBaseAllPurchaseBean pageBaseAllPurchaseBean) {
        if (pageBaseAllPurchaseBean == null){
            return;
        }
        AvailablePackagesResp.PackageListBean availablePackagesResp = pageBaseAllPurchaseBean.getAvailablePackagesResp();
        // 上报产品曝光
        EventTraceData trace = new EventTraceData("BuyPassesOfferExposure");
        trace.initClpTrace();
        // Both prices arrive as strings and are parsed to long with 0 as the fallback. orderAmount
        // carries the one-time price and salesPrice carries the rent price.
        trace.addProperty("orderAmount",ParseNumberUtils.parseLong(availablePackagesResp.getOtcPrice(), 0));
        trace.addProperty("offerId", availablePackagesResp.getOfferId());
        trace.addProperty("offerName", availablePackagesResp.getOfferName());
        trace.addProperty("offerNbr", availablePackagesResp.getOfferNbr());
        trace.addProperty("salesPrice",ParseNumberUtils.parseLong(availablePackagesResp.getRentPrice(), 0));
        IWEventTrace.getInstance().trace(trace);
        holder.setText(R.id.tv_title,availablePackagesResp.getOfferName());
        TextView textView = holder.findView(R.id.tv_msg);
        TextView unitTypeView = holder.findView(R.id.tv_unit_type);
        TextView tvDetail = holder.findView(R.id.tv_detail);
        tvDetail.setTextColor(IWToken.tColor("ref-textButton-textColor-active"));
        HtmlText.from(availablePackagesResp.getBrief()).into(textView);
        CurrencySymbolView textMoney = holder.findView(R.id.text_money);
        // The second argument is the default used when the token has no value. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        String primaryColor = IWToken.t("ref-global-color-primary", "#3868FF");
        textMoney.setPriceTextColor(Color.parseColor(primaryColor));
        ImageView imageView = holder.findView(R.id.iv_item_purchase);
        // The same default drawable shows while the image loads and when loading fails.
        Glide.with(getContext())
                .load(availablePackagesResp.getThumbImageUrl())
                .error(R.drawable.wgtres_ic_offer_detail_default)
                .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(imageView);

        LinearLayout linearLayout = holder.findView(R.id.ll_purchase_offer_layout);
        //处理不同状态样式
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        // The position is looked up by item in the adapter data. Only the last row gets a 12dp
        // bottom margin. For example, with 5 items only position 4 gets it. The else branch resets
        // the margin to 0 because row views are recycled, so a view that once held the last row
        // would otherwise keep its margin.
        int position = getAdapter().getItemPosition(pageBaseAllPurchaseBean);
        int total = getAdapter().getData().size();
        if (position == total - 1) {
            layoutParams.bottomMargin = ConvertUtils.dp2px(12);
        }else {
            layoutParams.bottomMargin = 0;
        }

        // Both backgrounds share the fill color and 12dp corners and differ only in stroke. The
        // selected card uses the active stroke color.
        final String card_fillColor = IWToken.t("ref-card-fillColor");
        final String card_strokeColor_active = IWToken.t("ref-card-strokeColor-active");
        final String card_strokeColor = IWToken.t("ref-card-strokeColor");
        GradientDrawable purchaseBg = new GradientDrawable();
        purchaseBg.setStroke(SizeUtils.dp2px(1), Color.parseColor(card_strokeColor_active));
        purchaseBg.setCornerRadius(SizeUtils.dp2px(12));
        purchaseBg.setColor(Color.parseColor(card_fillColor));
        GradientDrawable cancelBg = new GradientDrawable();
        cancelBg.setStroke(SizeUtils.dp2px(1), Color.parseColor(card_strokeColor));
        cancelBg.setCornerRadius(SizeUtils.dp2px(12));
        cancelBg.setColor(Color.parseColor(card_fillColor));
        linearLayout.setBackground(pageBaseAllPurchaseBean.isSelected() ? purchaseBg : cancelBg);
        tvDetail.setText(IWI18n.getInstance().t("lb_detail"));
        // When package detail is shown, the brief is limited to 2 lines and the detail link is
        // visible. Otherwise the full brief shows and the link is hidden. Integer.MAX_VALUE lifts
        // a 2-line limit left on a recycled view.
        if (pageBaseAllPurchaseBean.getVasPurchaseBean().isShowPackageDetail()) { //显示内容详情
            tvDetail.setVisibility(View.VISIBLE);
            textView.setMaxLines(2);
        }else { // 显示完整内容
            tvDetail.setVisibility(View.GONE);
            textView.setMaxLines(Integer.MAX_VALUE);
        }
        // TextUtils.isEmpty is true for both null and "", so either one hides the brief view.
        if (TextUtils.isEmpty(availablePackagesResp.getBrief())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            HtmlText.from(availablePackagesResp.getBrief()).into(textView);
        }
        doRentLogic(availablePackagesResp,textMoney,unitTypeView);
        TextView textCrossedMoney = holder.findView(R.id.text_crossed_money);
        if (TextUtils.isEmpty(availablePackagesResp.getGuidingPrice())) {
            textCrossedMoney.setVisibility(View.GONE);
        } else {
            textCrossedMoney.setVisibility(View.VISIBLE);
        }
        // The strike-through flag is OR-ed onto the existing paint flags, so other flags are kept,
        // and repeated binds leave the result unchanged.
        textCrossedMoney.getPaint().setFlags(textCrossedMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The text is the current currency symbol followed by the display form of the guiding
        // price.
        textCrossedMoney.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() +
                availablePackagesResp.getDisplayGuidingPrice());
    }

    /**
     * A positive rent price selects the recurring display: the display rent price plus a "/period"
     * suffix. A rent price of 0, or one that cannot be parsed, shows the display one-time price
     * and hides the unit view instead.
     */
    private void doRentLogic(AvailablePackagesResp.PackageListBean pageData, CurrencySymbolView textMoney, TextView unitTypeView) {
        long rentPrice = ParseNumberUtils.parseLong(pageData.getRentPrice(), 0);
        if (rentPrice > 0) {
            long duration = ParseNumberUtils.parseLong(pageData.getRentDuration(), 0);
            // A missing unit type is written back to the offer as "M", so later reads of that
            // offer see "M" too.
            if (TextUtils.isEmpty(pageData.getRentUnitType())) {
                pageData.setRentUnitType("M");
            }
            String unitType = ValidityPeriodUtils.formatValidityPeriod(duration, pageData.getRentUnitType());

            // For duration 3 the suffix is "/3 " plus the formatted unit. For duration 1 or 0 it
            // is "/" plus the formatted unit alone.
            String timeDuration = duration > 1 ? "/" + duration + " " + unitType : "/" + unitType;
            textMoney.setValue(pageData.getDisplayRentPrice());
            unitTypeView.setText(timeDuration);
            // The unit view hides when formatting yields an empty unit, even though its text was
            // just set.
            unitTypeView.setVisibility(TextUtils.isEmpty(unitType) ? View.GONE : View.VISIBLE);
        } else {
            textMoney.setValue(pageData.getDisplayOtcPrice());
            unitTypeView.setVisibility(View.GONE);
        }
    }
}
