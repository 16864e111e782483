/*
 * Renders available plans as cards with a Glide-loaded thumbnail, the offer name, an optional HTML
 * brief, a themed details label and a price. The card at selectIndex gets a 2dp active-stroke
 * border and every other card a 1dp normal one; all colours come from theme tokens. doRentLogic
 * picks the price and suffix, and its choice depends on the tab info supplied through
 * setPageBaseTabInfo. Neither setter rebinds rows, so the caller must refresh the list after
 * changing them.
 */
package com.selvizo.changeplan.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.changeplan.R;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.repository.subs.entity.response.AvailableChangePlanResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.propertybean.ChangePlanBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class PlanChangeAdapter extends BaseQuickAdapter<AvailableChangePlanResp.AvailablePlanListDTO, BaseViewHolder> {
    /**
     * -1 matches no index, so all cards start with the normal border.
     */
    private int selectIndex = -1;

    public PlanChangeAdapter() {


        super(R.layout.item_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, AvailableChangePlanResp.AvailablePlanListDTO item) {
        RoundedImageView imageView = helper.findView(R.id.ivOffer);
        // The same default drawable is used both while loading and when the URL fails to load.
        Glide.with(getContext())
                .load(item.getThumbImageUrl())
                .error(R.drawable.wgtres_ic_offer_detail_default)
                .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(imageView);
        helper.setText(R.id.tvOfferName, item.getOfferName());
        TextView tvBrief = helper.findView(R.id.tvBrief);
        // An empty brief hides the view. The else branch must set VISIBLE again, because a
        // recycled row may have been hidden.
        if (TextUtils.isEmpty(item.getBrief())) {
            tvBrief.setVisibility(View.GONE);
        } else {
            tvBrief.setVisibility(View.VISIBLE);
            HtmlText.from(item.getBrief()).into(tvBrief);
        }
        CurrencySymbolView csvPrice = helper.findView(R.id.csvPrice);

        csvPrice.setPriceTextColor(IWToken.tColor("ref-global-offerPrice-color"));
        csvPrice.setUnitTextColor(IWToken.tColor("ref-global-offerPrice-color"));

        helper.setText(R.id.tvDetail, IWI18n.getInstance().t("lb_plan_detail", "Plan Details"));
        ((TextView) helper.findView(R.id.tvDetail)).
                setTextColor(IWToken.tColor("ref-textButton-textColor-active"));
        LinearLayout linearLayout = helper.findView(R.id.root);
        TextView tvRent = helper.findView(R.id.tv_rent);
        tvRent.setTextColor(IWToken.tColor("ref-global-offerPrice-color"));
        // These token values are colour strings that IWColorUtil parses below into the two card
        // backgrounds.
        String bgColor = IWToken.t("ref-card-fillColor");
        String activeStrokeColor = IWToken.t("ref-card-strokeColor-active");
        String normalStrokeColor = IWToken.t("ref-card-strokeColor");
        // This overwrites the "Plan Details" text set above, so the label ends up showing the
        // "btn_details" string.
        helper.setText(R.id.tvDetail, IWI18n.getInstance().t("btn_details", "Details"));
//选中与未选中的背景
        GradientDrawable bgActive = new GradientDrawable();
        bgActive.setStroke(SizeUtils.dp2px(2), IWColorUtil.parseColor(activeStrokeColor));
        bgActive.setCornerRadius(SizeUtils.dp2px(12));
        bgActive.setColor(IWColorUtil.parseColor(bgColor));


        GradientDrawable bgNormal = new GradientDrawable();
        bgNormal.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(normalStrokeColor));
        bgNormal.setCornerRadius(SizeUtils.dp2px(12));
        bgNormal.setColor(IWColorUtil.parseColor(bgColor));


        // indexOf finds the position by equality and returns the first equal item, not the
        // holder's own position.
        if (getData().indexOf(item) == selectIndex) {
            linearLayout.setBackground(bgActive);
        } else {

            linearLayout.setBackground(bgNormal);

        }

        doRentLogic(item, csvPrice, tvRent);

    }

    /**
     * When the tab category contains "FAMILY_PLAN", the order of preference is floor rent price,
     * then rent price, then the one-off price. Any other category, including null tab info, skips
     * the floor rent step. Whether the one-off price is shown at all depends on the "changePlan"
     * property bean.
     */
    private void doRentLogic(AvailableChangePlanResp.AvailablePlanListDTO item, CurrencySymbolView tvPrice, TextView tvRent) {
        tvPrice.setVisibility(View.VISIBLE);
        tvRent.setVisibility(View.VISIBLE);
        if (getPageBaseTabInfo() != null && !TextUtils.isEmpty(getPageBaseTabInfo().getCatgCode())
                && getPageBaseTabInfo().getCatgCode().contains("FAMILY_PLAN")) {

            // For example, floor rent "0" with rent "20" skips this branch, and the next branch
            // shows the display rent price instead.
            if (ParseNumberUtils.parseLong(item.getFloorRentPrice(), 0L) > 0L) {
                //rent持续时间
                long msRentDuration = ParseNumberUtils.parseLong(item.getRentDuration(), 0L);

                if (TextUtils.isEmpty(item.getRentUnitType())) {
                    // Defaulting to "M" mutates the item, so it persists across later binds.
                    item.setRentUnitType("M");
                }

                String sRentMs = ValidityPeriodUtils.formatValidityPeriod(msRentDuration, item.getRentUnitType());
                // A duration of 6 gives "/6 " plus the formatted unit. A duration of 1 or 0 drops
                // the number.
                String rentMs = msRentDuration > 1 ? "/" + msRentDuration + " " + sRentMs : "/" + sRentMs;
                tvPrice.setValue(item.getDisplayFloorRentPrice());
                tvRent.setText(rentMs);
                tvRent.setVisibility(TextUtils.isEmpty(sRentMs) ? View.GONE : View.VISIBLE);
            } else if (ParseNumberUtils.parseLong(item.getRentPrice(), 0L) > 0L) {
                //rent持续时间
                long msRentDuration = ParseNumberUtils.parseLong(item.getRentDuration(), 0L);

                if (TextUtils.isEmpty(item.getRentUnitType())) {
                    item.setRentUnitType("M");
                }

                String sRentMs = ValidityPeriodUtils.formatValidityPeriod(msRentDuration, item.getRentUnitType());
                String rentMs = msRentDuration > 1 ? "/" + msRentDuration + " " + sRentMs : "/" + sRentMs;
                tvPrice.setValue(item.getDisplayRentPrice());
                tvRent.setText(rentMs);
                tvRent.setVisibility(TextUtils.isEmpty(sRentMs) ? View.GONE : View.VISIBLE);
            } else {

                // The UI config decides whether a plan without any rent price shows its one-off
                // price or no price at all.
                ChangePlanBean uiBean = IWProperty.t("changePlan", ChangePlanBean.class);
                if (uiBean.isShowOtcListPrice()) {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setValue(item.getDisplayOtcPrice());
                } else {
                    tvPrice.setVisibility(View.GONE);
                }

                tvRent.setVisibility(View.GONE);
            }

        } else {
            //如果有 rent 价格，就显示rent
            if (ParseNumberUtils.parseLong(item.getRentPrice(), 0L) > 0L) {
                //rent持续时间
                long msRentDuration = ParseNumberUtils.parseLong(item.getRentDuration(), 0L);
                // Same rent handling as the family path, minus the floor rent check.
                if (TextUtils.isEmpty(item.getRentUnitType())) {
                    item.setRentUnitType("M");
                }
                String sRentMs = ValidityPeriodUtils.formatValidityPeriod(msRentDuration, item.getRentUnitType());
                String rentMs = msRentDuration > 1 ? "/" + msRentDuration + " " + sRentMs : "/" + sRentMs;
                tvPrice.setValue(item.getDisplayRentPrice());
                tvRent.setText(rentMs);
                tvRent.setVisibility(TextUtils.isEmpty(sRentMs) ? View.GONE : View.VISIBLE);
            } else {

                ChangePlanBean uiBean = IWProperty.t("changePlan", ChangePlanBean.class);
                if (uiBean.isShowOtcListPrice()) {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setValue(item.getDisplayOtcPrice());
                } else {
                    tvPrice.setVisibility(View.GONE);
                }

                tvRent.setVisibility(View.GONE);
            }
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // This only stores the index: the caller must call notify so the borders redraw.
        this.selectIndex = selectIndex;
    }


    /**
     * Stays null until set. While it is null, doRentLogic takes the non-family pricing path.
     */
    private PageBaseTabInfo pageBaseTabInfo;

    public PageBaseTabInfo getPageBaseTabInfo() {
        return pageBaseTabInfo;
    }

    public void setPageBaseTabInfo(PageBaseTabInfo pageBaseTabInfo) {
        this.pageBaseTabInfo = pageBaseTabInfo;
    }
}
