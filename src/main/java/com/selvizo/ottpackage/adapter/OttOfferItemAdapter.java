/*
 * Binds each SwitchableListResp.Ott offer into an item_ott_offer card through BaseQuickAdapter's
 * convert callback. convert fills the title, thumbnail and HTML brief, and draws a themed card
 * border whose stroke color depends on the offer's selected flag. It then hands the price views to
 * doRentLogic, which shows either the rent price with a period suffix or the one-off price, so the
 * offer's rent fields decide which price a card shows.
 */
package com.selvizo.ottpackage.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.api.SwitchableListResp;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.util.KeyWordUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class OttOfferItemAdapter extends BaseQuickAdapter<SwitchableListResp.Ott, BaseViewHolder> {

    public OttOfferItemAdapter() {
        super(R.layout.item_ott_offer);
    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchableListResp.Ott offer) {

        LinearLayout layout_offer = (LinearLayout) helper.findView(R.id.ll_purchase_offer_layout);
        RoundedImageView roundedImageView = helper.findView(R.id.iv_item_purchase);
        TextView titleTv = helper.findView(R.id.tv_title);
        TextView textMsg = helper.findView(R.id.tv_msg);
        CurrencySymbolView text_money = helper.findView(R.id.text_money);
        TextView tv_unit_type = helper.findView(R.id.tv_unit_type);
        TextView text_crossed_money = helper.findView(R.id.text_crossed_money);
        TextView tv_detail = helper.findView(R.id.tv_detail);
        String offerName = offer.getOfferName();

        titleTv.setText(KeyWordUtils.matcherSearchTitle(IWToken.tColor("ref-global-color-primary", "#3868FF"),offerName,""));
        tv_unit_type.setTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        tv_detail.setTextColor(IWToken.tColor("ref-textButton-textColor-active"));
        String msg = offer.getBrief();
        HtmlText.from(msg).into(textMsg);


        text_money.setPriceTextColor(Color.parseColor(IWToken.t("ref-global-color-primary", "#3868FF")));

        Glide.with(getContext()).load(offer.getThumbImageUrl()).error(R.drawable.wgtres_ic_offer_detail_default).
                placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(roundedImageView);

        // These token values go straight into Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse, so the theme must supply them as
        // color strings.
        String backgroundColor =  IWToken.t("ref-card-fillColor");
        String selectedBorderColor =  IWToken.t("ref-card-strokeColor-active");
        String normalBorderColor =  IWToken.t("ref-card-strokeColor");

        GradientDrawable front = new GradientDrawable();

        front.setStroke(SizeUtils.dp2px(1), Color.parseColor(selectedBorderColor));// 边框宽度和颜色
        front.setCornerRadius(SizeUtils.dp2px(12));// 圆角弧度
        front.setColor(Color.parseColor(backgroundColor));// 背景颜色

        //没选中的状态
        GradientDrawable normal = new GradientDrawable();
        normal.setStroke(SizeUtils.dp2px(1), Color.parseColor(normalBorderColor));// 边框宽度和颜色
        normal.setCornerRadius(SizeUtils.dp2px(12));// 圆角弧度
        normal.setColor(Color.parseColor(backgroundColor));// 背景颜色
        // Both drawables share the 1dp stroke, 12dp corners and fill color, and only the stroke
        // color separates a selected offer from an unselected one; the background is rebuilt on
        // every bind, so a recycled view never keeps an earlier offer's look.
        layout_offer.setBackground(offer.isSelected() ? front : normal);

        tv_detail.setVisibility(View.GONE);



        textMsg.setMaxLines(Integer.MAX_VALUE);
        // The max-lines reset and the explicit visibility in both branches undo what a recycled
        // view held for an earlier offer; a null or empty brief hides the message row.
        if(TextUtils.isEmpty(offer.getBrief())){
            textMsg.setVisibility(View.GONE);
        }else {
            textMsg.setVisibility(View.VISIBLE);
            HtmlText.from(offer.getBrief()).into(textMsg);
        }

        doRentLogic(offer, text_money, tv_unit_type);
    }

    /**
     * 处理租赁套餐样式
     */
    private void doRentLogic(SwitchableListResp.Ott otcOffer, CurrencySymbolView txtPrice, TextView txtUnitType){
        // A positive rent price marks a rental offer; zero or below falls through to the one-off
        // price with the unit suffix hidden.
        if(otcOffer.getRentPrice() > 0){
            txtUnitType.setVisibility(View.VISIBLE);
            //1、设置租赁的业务属性
            long rentDuration = otcOffer.getRentDuration();

            if (TextUtils.isEmpty(otcOffer.getRentUnitType())) {
                // A missing unit type is written back onto the offer as "M", so later reads of
                // this same object also see "M".
                otcOffer.setRentUnitType("M");
            }
            String unitTypeStr = ValidityPeriodUtils.formatValidityPeriod(rentDuration, otcOffer.getRentUnitType());

            String rentText;
            // The count is printed only above one: a duration of 3 gives "/3 " followed by the
            // formatted unit, while 1 or 0 gives "/" followed by the unit alone.
            if(rentDuration > 1){
                rentText = "/" + rentDuration + " " +unitTypeStr;
            }else {
                rentText = "/" + unitTypeStr;
            }

            //2、UI样式
            txtPrice.setValue(otcOffer.getDisplayRentPrice());
            txtUnitType.setText(rentText);
            // Overrides the VISIBLE set on entry: if the formatter returns an empty unit, the
            // whole suffix, slash included, is hidden.
            txtUnitType.setVisibility(TextUtils.isEmpty(unitTypeStr) ? View.GONE : View.VISIBLE);

        }else {
            txtPrice.setValue(otcOffer.getDisplayOtcPrice());
            txtUnitType.setVisibility(View.GONE);
        }
    }
}
