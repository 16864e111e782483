/*
 * Binds a list of offers into selectable cards, each showing the offer's name, its brief rendered
 * as HTML, a thumbnail loaded through Glide, a price with an optional rental-period suffix and a
 * struck-through guiding price. The selection state lives on the offer objects themselves.
 * setOfferItemSelected marks only the item at the given position and redraws every row, and
 * getSelectedItem scans for the first marked item. A property bean read when the adapter is built
 * decides, for every row, whether a details link appears and whether the description is clipped.
 */
package com.selvizo.mysubscriptionkit.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.repository.subs.entity.response.OfferAvailableForGroupResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class PackChangeAdapter extends BaseQuickAdapter<OfferAvailableForGroupResp, BaseViewHolder> {

    /**
     * Read once per adapter instance. Its isShowPackageDetail flag controls the details link and
     * the description line limit for all rows together.
     */
    private VasPurchaseBean vasPurchaseBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);

    public PackChangeAdapter() {
        super(R.layout.pack_change_item);
    }

    /**
     * Rows are recycled, so each bind sets every visibility, text and background again instead of
     * relying on the defaults from inflation.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OfferAvailableForGroupResp offerAvailableForGroupResp) {
        LinearLayout llContent = (LinearLayout) baseViewHolder.findView(R.id.llContent);
        RoundedImageView ivIcon = (RoundedImageView) baseViewHolder.findView(R.id.ivIcon);
        TextView tvOfferName = (TextView) baseViewHolder.findView(R.id.tvOfferName);
        TextView tvOfferDesc = (TextView) baseViewHolder.findView(R.id.tvOfferDesc);
        LinearLayout llPrice = (LinearLayout) baseViewHolder.findView(R.id.llPrice);
        CurrencySymbolView cartOfferPrice = (CurrencySymbolView) baseViewHolder.findView(R.id.cartOfferPrice);
        TextView tvUnitType = baseViewHolder.findView(R.id.tvUnitType);
        TextView tvCrossedMoney = baseViewHolder.findView(R.id.tvCrossedMoney);
        TextView tv_detail = baseViewHolder.findView(R.id.tv_detail);

        tv_detail.setTextColor(IWToken.tColor("ref-textButton-textColor-active"));
        tv_detail.setText(IWI18n.getInstance().t("btn_details", "Details"));

        // With the details link shown, the description is clipped to two lines. Without it, the
        // full text is allowed so no content is lost.
        if (vasPurchaseBean.isShowPackageDetail()) {
            tv_detail.setVisibility(View.VISIBLE);
            tvOfferDesc.setMaxLines(2);
        } else {
            tv_detail.setVisibility(View.GONE);
            tvOfferDesc.setMaxLines(Integer.MAX_VALUE);
        }

        doRentLogic(offerAvailableForGroupResp, cartOfferPrice, tvUnitType);

        // The guiding price is hidden when it is empty. Its text, the currency symbol followed by
        // the display guiding price, is still written either way.
        tvCrossedMoney.setVisibility(TextUtils.isEmpty(offerAvailableForGroupResp.getGuidingPrice()) ? View.GONE : View.VISIBLE);
        // The strike-through bit is added to the paint's existing flags.
        tvCrossedMoney.getPaint().setFlags(tvCrossedMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvCrossedMoney.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + offerAvailableForGroupResp.getDisplayGuidingPrice());

        // Color.parseColor throws IllegalArgumentException if either theme token is not a
        // parseable color string, so both tokens must resolve to valid colors.
        String backgroundColor = IWToken.t("ref-card-fillColor");
        String fillColor = IWToken.t("ref-card-strokeColor-active");

        // Two drawables are built on every bind. They share the card fill and the 12dp corners and
        // differ only in the 1dp stroke: the themed active color for the selected card, fixed grey
        // for the others.
        GradientDrawable selectedGradientDrawable = new GradientDrawable();
        selectedGradientDrawable.setStroke(SizeUtils.dp2px(1), Color.parseColor(fillColor));
        selectedGradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
        selectedGradientDrawable.setColor(Color.parseColor(backgroundColor));

        GradientDrawable unSelectedGradientDrawable = new GradientDrawable();
        unSelectedGradientDrawable.setStroke(SizeUtils.dp2px(1), Color.parseColor("#D5D5D5"));
        unSelectedGradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
        unSelectedGradientDrawable.setColor(Color.parseColor(backgroundColor));

        // The isSelected flag on the offer, set by setOfferItemSelected, chooses which border the
        // card gets.
        llContent.setBackground(offerAvailableForGroupResp.isSelected() ? selectedGradientDrawable : unSelectedGradientDrawable);

        // The default offer drawable shows while the image loads and also replaces it if the load
        // fails.
        RequestBuilder<Drawable> timePlain = Glide.with(getContext())
                .load(offerAvailableForGroupResp.getThumbImageUrl())
                .error(R.drawable.wgtres_ic_offer_detail_default)
                .placeholder(R.drawable.wgtres_ic_offer_detail_default);
        timePlain.into(ivIcon);

        tvOfferName.setText(offerAvailableForGroupResp.getOfferName());

        // An empty brief hides the description. Otherwise it is parsed as HTML into the view.
        if (TextUtils.isEmpty(offerAvailableForGroupResp.getBrief())) {
            tvOfferDesc.setVisibility(View.GONE);
        } else {
            tvOfferDesc.setVisibility(View.VISIBLE);
            HtmlText.from(offerAvailableForGroupResp.getBrief()).into(tvOfferDesc);
        }
    }

    /**
     * A rent price above 0 marks a recurring offer. That case shows the display rent price plus a
     * "/period" suffix. Otherwise the one-time price is shown and the unit text is hidden.
     * Example: a duration of 3 with unit "M" gives "/3 " followed by formatValidityPeriod(3, "M"),
     * while a duration of 1 gives "/" followed by the period alone.
     */
    private void doRentLogic(OfferAvailableForGroupResp offerInfo, CurrencySymbolView cartOfferPrice, TextView tvUnitType) {
        // The value is turned into a string and parsed with a fallback of 0, so anything that does
        // not parse counts as a one-time price.
        long rentPrice = ParseNumberUtils.parseLong(offerInfo.getRentPrice() + "", 0);

        if (rentPrice > 0) {
            String tempDuration = offerInfo.getRentDuration() + "";

            long price = ParseNumberUtils.parseLong(tempDuration, 0);

            // An empty unit type defaults to "M" and is written back into the offer, so binding
            // changes the item itself.
            if (TextUtils.isEmpty(offerInfo.getRentUnitType())) {
                offerInfo.setRentUnitType("M");
            }
            String validityPeriod = ValidityPeriodUtils.formatValidityPeriod(price, offerInfo.getRentUnitType());

            String validityPeriod_placeHolder;
            // The count is printed only when it is greater than 1. Otherwise the formatted period
            // stands alone after the slash.
            if (price > 1) {
                validityPeriod_placeHolder = "/" + price + " " + validityPeriod;
            } else {
                validityPeriod_placeHolder = "/" + validityPeriod;
            }

            cartOfferPrice.setValue(offerInfo.getDisplayRentPrice());
            tvUnitType.setText(validityPeriod_placeHolder);
            // If the formatter returns an empty period, the unit text is hidden even though it was
            // set.
            tvUnitType.setVisibility(!TextUtils.isEmpty(validityPeriod) ? View.VISIBLE : View.GONE);
        } else {
            cartOfferPrice.setValue(offerInfo.getDisplayOtcPrice());
            tvUnitType.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the flag on every other item, so at most one item stays selected. An out-of-range
     * position leaves none selected. The full redraw refreshes every card border.
     */
    public void setOfferItemSelected(int currentPosition) {
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setSelected(i == currentPosition);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first item whose flag is set, or null when nothing is selected or the list is
     * empty.
     */
    public OfferAvailableForGroupResp getSelectedItem() {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).isSelected()) {
                return getItem(i);
            }
        }
        return null;
    }
}
