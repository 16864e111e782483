/*
 * Binds promotion offers into a row of cards, filling offer and handset texts, prices, colours and
 * images. Each bind in convert rebuilds margins, visibility and colours, then scans the offer's
 * agreements for a default phone-contract handset. That scan chooses the product price source and
 * the image. showPrice turns the offer's rent or sales fields into a current and original price
 * pair and hides the original when it adds nothing. Clicks read the contact DTO and page code
 * given through the setters at click time. The two gradient drawables and the radii array are
 * fields shared by every bound row.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagerbuild.uibean.ItemPromoParticpationData;
import com.selvizo.repository.dmcpromotions.entity.response.DmcPromotionResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @ClassName: MarketingOfferAdapter
 * @Description: (营销报价适配器)
 */

public class MarketingOfferAdapter extends BaseQuickAdapter<DmcPromotionResp.SubsMrkContactDtoListDTO.OfferListDTO, BaseViewHolder> {
    /**
     * 渐变色drawable
     */
    private GradientDrawable offerGradientDrawable = new GradientDrawable();
    /**
     * 渐变色drawable
     */
    private GradientDrawable fromGradientDrawable = new GradientDrawable();
    /**
     * Corner radii in setCornerRadii order (top-left, top-right, bottom-right, bottom-left pairs),
     * rebuilt on each bind so that only the bottom-left corner stays square.
     */
    private float[] radii;
    /**
     * Kept across binds and changed only while scanning an offer of type "2" with a default
     * agreement; it decides, with the handset object, whether the handset thumbnail is loaded.
     */
    private boolean isPhoneContract = false;
    private Context context;
    /**
     *
     * 回调接口
     */
    private OnMarketingOfferClickListener clickListener;
    /**
     * Supplies the page props (colours, links, selected offer, floor name) and the page data used
     * for tracing; its pager content and props are read on every bind, so they must be set.
     */
    private ItemPromoParticpationData itemData;
    /**
     * Read only when a row is clicked: it gives the second-choice jump link, and when it is null
     * no click trace is sent.
     */
    private DmcPromotionResp.SubsMrkContactDtoListDTO subsMrkContactDtoListDTO;
    private String pageCode;
    /**
     * Every row inflates the same item_marketing_offer layout.
     */
    public MarketingOfferAdapter(Context context, ItemPromoParticpationData itemData) {
        super(R.layout.item_marketing_offer);
        this.context = context;
        this.itemData = itemData;
    }
    /**
     * Receives the clicked position and offer from a host that registers through setClickListener.
     */
    public interface OnMarketingOfferClickListener {
        void onItemClick(int position, DmcPromotionResp.SubsMrkContactDtoListDTO.OfferListDTO item);
    }

    public MarketingOfferAdapter.OnMarketingOfferClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(MarketingOfferAdapter.OnMarketingOfferClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Because the click handler reads this field when the click happens, setting it after rows are
     * bound still affects their clicks.
     */
    public void setSubsMrkContactDtoListDTO( DmcPromotionResp.SubsMrkContactDtoListDTO subsMrkContactDtoListDTO){
        this.subsMrkContactDtoListDTO = subsMrkContactDtoListDTO;
    }
    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }
    @Override
    protected void convert(BaseViewHolder helper, DmcPromotionResp.SubsMrkContactDtoListDTO.OfferListDTO item2) {
        // indexOf returns the first element equal to item2, and that position drives both the
        // margin and the traced element position. With three offers the left margins are 0, 28dp
        // and 28dp, converted to pixels.
        View itemView = helper.itemView;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)itemView.getLayoutParams();
        int index = getData().indexOf(item2);
        if (index == 0) {
            lp.leftMargin = 0;
        } else {
            lp.leftMargin = ConvertUtils.dp2px(28f);
        }
        itemView.setLayoutParams(lp);
        TextView tvOfferNowPrice = helper.findView(R.id.tv_offer_now_price);
        TextView tvOfferOriginalPrice = helper.findView(R.id.tv_offer_original_price);
        TextView tvOfferName = helper.findView(R.id.tv_offer_name);
        TextView tvProductName = helper.findView(R.id.tv_product_name);
        TextView tvFromLabel = helper.findView(R.id.tv_from_label);
        TextView tvProductPrice = helper.findView(R.id.tv_product_price);
        TextView tvProductOriginPrice = helper.findView(R.id.tv_product_origin_price);
        ImageView ivOffer = helper.findView(R.id.iv_offer);
        LinearLayout llOfferPrice = helper.findView(R.id.ll_offer_price);
        RelativeLayout rlMarketingOffer = helper.findView(R.id.rl_marketing_offer);
        // Prefix for every formatted price in this row and in showPrice.
        String currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
        PagerContent.PropsDTO propsDTO = itemData.getPagerContent().getProps();
        // Navigation uses the first choice that applies: the page's first selected offer, then the
        // contact DTO's jump link, then the page's "more" link. The chosen link is kept for the
        // trace.
        rlMarketingOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jumpLink = "";
                // The selected offer is used only when it has both a non-empty link and a
                // non-empty link type. The link type goes through Integer.parseInt, so a
                // non-numeric value throws here, and the same holds for the contact DTO branch.
                if(propsDTO.getSelectOffer() != null && !propsDTO.getSelectOffer().isEmpty()
                        && !TextUtils.isEmpty(propsDTO.getSelectOffer().get(0).getLink()) && !TextUtils.isEmpty(propsDTO.getSelectOffer().get(0).getLinkType())){
                    if (!TextUtils.isEmpty(propsDTO.getSelectOffer().get(0).getLinkType())) {
                        RouterUtils.jumpPageByUrl(getContext(),
                                Integer.parseInt(propsDTO.getSelectOffer().get(0).getLinkType())
                                , propsDTO.getSelectOffer().get(0).getLink());
                    }
                    jumpLink = propsDTO.getSelectOffer().get(0).getLink();
                }else if (subsMrkContactDtoListDTO != null && subsMrkContactDtoListDTO.getJumpLink() != null &&
                        !TextUtils.isEmpty(subsMrkContactDtoListDTO.getLinkType())) {
                    //跳转链接
                    RouterUtils.jumpPageByUrl(getContext(),
                            Integer.parseInt(subsMrkContactDtoListDTO.getLinkType())
                            , subsMrkContactDtoListDTO.getJumpLink());
                    jumpLink = subsMrkContactDtoListDTO.getJumpLink();
                } else {
                    // 什么都不返回默认更多的链接
                    //跳转链接
                    RouterUtils.jumpPageByUrl(getContext(),
                            propsDTO.getMoreLinkTypeByInt()
                            ,propsDTO.getMoreLink());
                    jumpLink = propsDTO.getMoreLink();
                }
                // The trace records the bind-time index as $element_position, together with the
                // campaign code and batch id from the contact DTO.
                if (subsMrkContactDtoListDTO != null){
                    //埋点功能
                    EventTraceData eventData = new EventTraceData()
                        .addProperty("userProfile", CEEUserInfoManage.getInstance().getUserRole())
                        .addProperty("phoneNum", CEEUserInfoManage.getInstance().getAccNbr())
                        .addProperty("email", CEEUserInfoManage.getInstance().getEmail())
                        .initPbClpTrace(pageCode,itemData.getPagerContent().getPageName(), itemData.getPagerContent().getPageVerId()
                        ,itemData.getPagerContent().getProps().getFloorName())
                        .addProperty("bannerId","")
                        .addProperty("$element_position",index)
                        .addProperty("touchChannel","DMC")
                        .addProperty("advertisingSlot", "Banner")
                        .addProperty("notifyType", "feedback")
                        .addProperty("$element_name", itemData.getPagerContent().getId())
                        .addProperty("jumpLink",jumpLink)
                        .addProperty("campaignCode", subsMrkContactDtoListDTO.getCampaignCode())
                        .addProperty("batchId", subsMrkContactDtoListDTO.getBatchId())
                        .addProperty("offerType","Main")
                        .addProperty("state","DLV")
                        .setEventName("ClickMCCMBanner");
                    IWEventTrace.getInstance().trace(eventData);
                }
                // The Sensors click is reported on every click, whichever link branch ran.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 12dp is converted to pixels once per bind and used for three of the four corners.
        float cornerRadius = SizeUtils.dp2px(12f);
        radii = new float[]{cornerRadius,cornerRadius,
                cornerRadius,cornerRadius,
                cornerRadius,cornerRadius,
                0,0};
        // Bubble background colour with its configured opacity. The same drawable instance becomes
        // the background of every row's price bubble.
        offerGradientDrawable.setColor(IWColorUtil.parseColorOpacity(propsDTO.getBubblesBgColor(),propsDTO.getBubblesBgColorOpacity()));
        offerGradientDrawable.setCornerRadii(radii);
        llOfferPrice.setBackground(offerGradientDrawable);
        // These views are reset before the agreement scan, because a recycled holder may still
        // show them from an earlier phone-contract offer.
        llOfferPrice.setVisibility(View.GONE);
        tvProductName.setVisibility(View.GONE);
        tvFromLabel.setVisibility(View.GONE);
        // Stays null unless a default agreement holds a HANDSET object. When several match, the
        // last one scanned wins.
        DmcPromotionResp.SubsMrkContactDtoListDTO.OfferListDTO.AgreementListDTO.AgreementObjListDTO handsetAgreementObjList = null;
        if (item2 != null) {
            // Only offers of type "2" with a non-empty agreement list are scanned. Each agreement
            // flagged "Y" overwrites isPhoneContract, so the last default agreement decides it.
            if (TextUtils.equals(item2.getOfferType(),"2") && item2.getAgreementList()!= null && !item2.getAgreementList().isEmpty()){
                for(int i =0 ; i<item2.getAgreementList().size();i++){
                    if (TextUtils.equals(item2.getAgreementList().get(i).getDefaultFlag(),"Y")){
                        if (TextUtils.equals(item2.getAgreementList().get(i).getAgreementType(),"PHONE_CONTRACT")){
                            // These views start hidden on each bind and are made visible only
                            // for a default phone-contract agreement.
                            llOfferPrice.setVisibility(View.VISIBLE);
                            tvProductName.setVisibility(View.VISIBLE);
                            tvFromLabel.setVisibility(View.VISIBLE);
                            isPhoneContract = true;
                        }else {
                            isPhoneContract = false;
                        }
                        // The handset search runs for every default agreement, phone contract or
                        // not. It can therefore fill handsetAgreementObjList while isPhoneContract
                        // ends false.
                        if (item2.getAgreementList().get(i).getAgreementObjList() != null && !item2.getAgreementList().get(i).getAgreementObjList().isEmpty()){
                            for(int j =0 ; j<item2.getAgreementList().get(i).getAgreementObjList().size();j++){
                                if (TextUtils.equals(item2.getAgreementList().get(i).getAgreementObjList().get(j).getObjType(),"HANDSET")){
                                    handsetAgreementObjList = item2.getAgreementList().get(i).getAgreementObjList().get(j);
                                }
                            }
                        }
                    }
                }
            }
        }
        tvOfferNowPrice.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getBubblesFontColor(),propsDTO.getBubblesFontColorOpacity()));
        // The original price colour is the bubble font colour with a further opacity of 65 applied
        // to the already-derived colour.
        tvOfferOriginalPrice.setTextColor(IWColorUtil.parseColorOpacity(IWColorUtil.parseColorOpacity(propsDTO.getBubblesFontColor(),propsDTO.getBubblesFontColorOpacity()),65));
        tvOfferOriginalPrice.setPaintFlags(tvOfferOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        // Localised label with "From" as the fallback text.
        tvFromLabel.setText(IWI18n.getInstance().t("lb_marketing_from","From"));
        fromGradientDrawable.setColor(IWColorUtil.parseColorOpacity(propsDTO.getBubblesBgColor(),propsDTO.getBubblesBgColorOpacity()));
        fromGradientDrawable.setCornerRadii(radii);
        tvFromLabel.setBackground(fromGradientDrawable);
        tvFromLabel.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getBubblesFontColor(),propsDTO.getBubblesFontColorOpacity()));
        // The first showPrice call fills the bubble's price pair from the offer itself.
        showPrice(tvOfferNowPrice, tvOfferOriginalPrice, item2, currencySymbol,tvOfferNowPrice,tvOfferOriginalPrice);
        tvOfferName.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getOfferNameFontColor(),propsDTO.getOfferNameFontColorOpacity()));
        // The reward name takes priority, and the offer name is used only when the reward name is
        // null.
        if (item2.getRewardName() != null){
            tvOfferName.setText(item2.getRewardName());
        }else{
            tvOfferName.setText(item2.getOfferName());
        }
        // Theme token colour, falling back to the given hex value when the token is not resolved.
        tvProductPrice.setTextColor(IWToken.tColor("ref-global-color-primary", "#FF5E00"));
        tvProductOriginPrice.setPaintFlags(tvOfferOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Handset prices replace the offer's prices. An empty in-agreement price shows "Free". For
        // example, symbol "$" with prices "99" and "120" gives "$99" (no space) and "$ 120".
        if(handsetAgreementObjList != null){
            tvProductName.setText(handsetAgreementObjList.getOfferName());
            String newPrice = ((TextUtils.isEmpty(handsetAgreementObjList.getDisplaySalesPriceInAgreement()))
                                ? IWI18n.getInstance().t("lb_free","Free")
                                : currencySymbol + handsetAgreementObjList.getDisplaySalesPriceInAgreement());
            String oldPrice = ((TextUtils.isEmpty(handsetAgreementObjList.getDisplaySalesPrice()))
                    ? IWI18n.getInstance().t("lb_free","Free")
                    : currencySymbol + " " + handsetAgreementObjList.getDisplaySalesPrice());
            tvProductPrice.setText(newPrice);
            tvProductOriginPrice.setText(oldPrice);
            // In the handset branch the original price is always shown, even when it equals the
            // new price, unlike the rule at the end of showPrice.
            tvProductOriginPrice.setVisibility(View.VISIBLE);
        }else{
            // Without a handset object, the product price views reuse the offer's own price
            // formatting.
            showPrice(tvProductPrice, tvProductOriginPrice, item2, currencySymbol,tvOfferNowPrice,tvOfferOriginalPrice);
        }
        // The handset thumbnail is used only for a phone contract with a handset object; otherwise
        // the reward image is used. A null URL loads the default drawable directly, and a URL that
        // fails to load falls back to it through error().
        if(isPhoneContract && handsetAgreementObjList != null){
            if (handsetAgreementObjList.getThumbImageUrl()!= null) {
                Glide.with(getContext())
                        .load(handsetAgreementObjList.getThumbImageUrl())
                        .error(R.drawable.wgtres_ic_offer_detail_default)
                        .into(ivOffer);
            }else{
                Glide.with(getContext())
                        .load(R.drawable.wgtres_ic_offer_detail_default)
                        .into(ivOffer);

            }
        }else{
            if (item2.getRewardUrl()!= null) {
                Glide.with(getContext())
                        .load(item2.getRewardUrl())
                        .error(R.drawable.wgtres_ic_offer_detail_default)
                        .into(ivOffer);
            }else{
                Glide.with(getContext())
                        .load(R.drawable.wgtres_ic_offer_detail_default)
                        .into(ivOffer);
            }
        }
    }
    /**
     * @param item
     * @param currencySymbol
     * @return: void
     * @Description: (添加价格显示)
     */
    private static void showPrice(TextView tvOfferNowPrice, TextView tvOfferOriginalPrice, DmcPromotionResp.SubsMrkContactDtoListDTO.OfferListDTO item
            , String currencySymbol,TextView offerNowPriceView,TextView offerOriginalPriceView) {
        // The branch is picked by the first non-null of discount rent price, discount sales price,
        // rent price and sales price. An empty old-price text at the end hides the original price
        // view.
        String showNowPriceText = "";
        String showOldPriceText = "";

        if (item.getDiscountRentPrice() != null) {
            // A null display price or a numeric zero makes both texts "Free". They are then equal,
            // so the original price is hidden below.
            if (item.getDisplayDiscountRentPrice() == null || item.getDiscountRentPrice() == 0) {
                showNowPriceText = IWI18n.getInstance().t("lb_free","Free");
                showOldPriceText = IWI18n.getInstance().t("lb_free","Free");
            } else {
                // A duration other than 1 is inserted before the unit. For example, symbol "€",
                // display prices 10 and 20, duration 12 and a unit key missing from i18n give "€
                // 10/12 mth" and "€ 20/12 mth".
                if (item.getRentDuration() != null && item.getRentDuration() != 1) {
                    //当前价格（优惠）和原价
                    showNowPriceText = currencySymbol + " " + ((item.getDisplayDiscountRentPrice() == null) ? 0.0 : item.getDisplayDiscountRentPrice()) + "/" + item.getRentDuration() +" " +IWI18n.getInstance().t("lb_marketing_unit_"+item.getRentUnitType(),"mth");
                    showOldPriceText = currencySymbol + " " + ((item.getDisplayRentPrice() == null) ? 0.0 : item.getDisplayRentPrice()) + "/" + item.getRentDuration()+" " + IWI18n.getInstance().t("lb_marketing_unit_"+item.getRentUnitType(),"mth");
                }else{
                    //当前价格（优惠）和原价
                    showNowPriceText = currencySymbol + " " + ((item.getDisplayDiscountRentPrice() == null) ? 0.0 : item.getDisplayDiscountRentPrice()) + "/" + IWI18n.getInstance().t("lb_marketing_unit_"+item.getRentUnitType(),"mth");
                    showOldPriceText = currencySymbol + " " + ((item.getDisplayRentPrice() == null) ? 0.0 : item.getDisplayRentPrice()) + "/" + IWI18n.getInstance().t("lb_marketing_unit_"+item.getRentUnitType(),"mth");
                }

            }
            tvOfferNowPrice.setText(showNowPriceText);
            tvOfferOriginalPrice.setText(showOldPriceText);
        } else if (item.getDiscountSalesPrice() != null) {
            // For a discounted sale, the original falls back to "Free" when no display sales price
            // exists.
            if (item.getDisplayDiscountSalesPrice() == null || item.getDiscountSalesPrice() == 0) {
                showNowPriceText = IWI18n.getInstance().t("lb_free","Free");
                showOldPriceText = IWI18n.getInstance().t("lb_free","Free");
            } else {
                //当前价格（优惠）和原价
                showNowPriceText = currencySymbol + " " + item.getDisplayDiscountSalesPrice();
                // If both texts come out as "Free", the equality check below hides the original.
                showOldPriceText = (item.getDisplaySalesPrice() == null) ? IWI18n.getInstance().t("lb_free","Free") : (currencySymbol + " " + item.getDisplaySalesPrice());
            }
            tvOfferNowPrice.setText(showNowPriceText);
            tvOfferOriginalPrice.setText(showOldPriceText);
        } else if (item.getRentPrice() != null) {
            // Plain rent has no original price. Only the current text is set, and the original
            // view is hidden by the empty old text.
            if (item.getDisplayRentPrice() == null || item.getRentPrice() == 0){
                showNowPriceText = IWI18n.getInstance().t("lb_free","Free");
                showOldPriceText = "";
            }else{
                //当前价格（原价）
                if (item.getRentDuration() == null || item.getRentDuration() == 1) {
                    // A null duration is treated like 1 here, giving for example "€ 10/mth".
                    showNowPriceText = currencySymbol + " " + item.getDisplayRentPrice() + "/" + IWI18n.getInstance().t("lb_marketing_unit_"+item.getRentUnitType(),"mth");
                }else{
                    showNowPriceText = currencySymbol + " " + item.getDisplayRentPrice() + "/" + item.getRentDuration() +" " + IWI18n.getInstance().t("lb_marketing_unit_"+item.getRentUnitType(),"mth");
                }
                showOldPriceText = "";
            }
            tvOfferNowPrice.setText(showNowPriceText);
        } else {
            // With no sales price at all, "Free" is written straight to the view. Both strings
            // stay empty, so the original view is hidden.
            if (item.getSalesPrice() == null){
                tvOfferNowPrice.setText(IWI18n.getInstance().t("lb_free","Free"));
                showNowPriceText = "";
                showOldPriceText = "";
            }else{
                // A null display price or a zero sales price shows "Free"; otherwise the display
                // price follows the symbol, for example "€ 5".
                if (item.getDisplaySalesPrice() == null || item.getSalesPrice() == 0){
                    showNowPriceText = IWI18n.getInstance().t("lb_free","Free");
                }else{ //当前价格（原价）
                    showNowPriceText = currencySymbol + " " + item.getDisplaySalesPrice();
                }
                showOldPriceText = "";
                tvOfferNowPrice.setText(showNowPriceText);
            }
        }
        //字符串比较不可以用==
        if(TextUtils.equals(showNowPriceText,showOldPriceText) || TextUtils.isEmpty(showOldPriceText)){
            tvOfferOriginalPrice.setVisibility(View.GONE);
        } else {
            tvOfferOriginalPrice.setVisibility(View.VISIBLE);
        }
    }
}
