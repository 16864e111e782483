/*
 * Binds promotion offers into horizontally spaced cards in a RecyclerView. Each card shows the
 * offer's name, thumbnail, remaining quantity, end date, validity period, an optional points badge
 * and a price split into an integer part and a fractional part, with the currency symbol placed
 * before or after it. convert runs on every bind and sets each view on every branch, so a recycled
 * holder keeps no values from an earlier offer. The points flag is fixed when the adapter is
 * built. selectOffer is set from outside and supplies the page link that a tap opens; while it is
 * null, a tap only reports the click to analytics.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.promoparticipation.entity.resp.QueryPromotionsResp;
import com.selvizo.promoparticipation.util.PromoOfferRentUnitUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class PromoOfferListAdapter extends BaseQuickAdapter<QueryPromotionsResp.DataDTO.OfferListDTO, BaseViewHolder> {

   private boolean isShowPoints = false;
   /**
    * Supplies the link opened when a card is tapped; while null, taps do not navigate.
    */
   private PagerContent.PropsDTO.IconBean selectOffer;
   private final int UNIT_TYPE_ID = 1;

   public PagerContent.PropsDTO.IconBean getSelectOffer() {
      return selectOffer;
   }

   public void setSelectOffer(PagerContent.PropsDTO.IconBean selectOffer) {
      this.selectOffer = selectOffer;
   }

   /**
    * The flag decides whether the points badge shows, and which of two fixed background colors the
    * card gets.
    */
   public PromoOfferListAdapter(boolean isShowPoints) {
      super(R.layout.pb_offer_promo_participation);
      this.isShowPoints = isShowPoints;
   }


   @Override
   protected void convert(final BaseViewHolder helper, final QueryPromotionsResp.DataDTO.OfferListDTO offer) {
      if (offer == null) {
         return;
      }
      View view = helper.itemView;
      RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
      // indexOf returns the first match, so only the first offer, or an offer equal to it, gets no
      // left margin; every other card is pushed 16dp from the one before.
      if (getData().indexOf(offer) == 0) {
         lp.leftMargin = 0;
      } else {
         lp.leftMargin = ConvertUtils.dp2px(16);
      }
      view.setLayoutParams(lp);
      LinearLayout promoOfferLayout = helper.findView(R.id.llPromoOffer);
      ImageView appImg = helper.findView(R.id.ivOfferImage);
      TextView appName = helper.findView(R.id.tvOfferName);
      TextView appRemain = helper.findView(R.id.tvOfferRemain);
      TextView appExpDate = helper.findView(R.id.tvOfferExpDate);
      TextView offerValidTime = helper.findView(R.id.tvValidTime);
      TextView leftCurrencySymbol = helper.findView(R.id.tvLeftCurrencySymbol);
      TextView intValue = helper.findView(R.id.tvIntValue);
      TextView floatValue = helper.findView(R.id.tvFloatValue);
      TextView rightCurrencySymbol = helper.findView(R.id.tvRightCurrencySymbol);
      TextView rentUnit = helper.findView(R.id.tvRentUnit);
      TextView deleteLinePrice = helper.findView(R.id.tvDeleteLinePrice);
      TextView tvAddPoints = helper.findView(R.id.tvAddPoints);


      // An empty name clears the text view, so a recycled holder does not keep its earlier text.
      if (!StringUtils.isEmpty(offer.getOfferName())) {
         appName.setText(offer.getOfferName());
      } else {
         appName.setText("");
      }
      if (!StringUtils.isEmpty(offer.getThumbnail())) {
         Glide.with(appImg).load(offer.getThumbnail()).placeholder(R.drawable.ic_promo_offer_default).error(R.drawable.ic_promo_offer_default).into(appImg);
      } else {
         appImg.setImageResource(R.drawable.ic_promo_offer_default);
      }
      // INVISIBLE, not GONE, keeps the row's space so cards with and without a quantity line up.
      if (offer.getRemainQuantity() == null) {
         appRemain.setVisibility(View.INVISIBLE);
      } else {
         appRemain.setVisibility(View.VISIBLE);
         String number2Thousand = NumberFormatUtil.number2Thousand(offer.getRemainQuantity()+"");
         appRemain.setText(String.format(IWI18n.getInstance().t("lb_promo_participation_remain", "Remain %s"), number2Thousand));
      }
      if (StringUtils.isEmpty(offer.getExpDate())) {
         appExpDate.setVisibility(View.INVISIBLE);
      } else {
         // The end date is shown only if it formats to a non-empty string; otherwise the view is
         // hidden as for a missing date.
         String endData = PropertyDateUtils.getStringByEcarePropertyFormat(offer.getExpDate());
         if (StringUtils.isEmpty(endData)) {
            appExpDate.setVisibility(View.INVISIBLE);
         } else {
            appExpDate.setVisibility(View.VISIBLE);
            appExpDate.setText(String.format(IWI18n.getInstance().t("lb_promo_participation_ends_on", "Ends on %s"), endData));
         }
      }

      leftCurrencySymbol.setTextColor(IWToken.tColor("ref-global-offerPrice-color"));
      intValue.setTextColor(IWToken.tColor("ref-global-offerPrice-color"));
      floatValue.setTextColor(IWToken.tColor("ref-global-offerPrice-color"));
      rentUnit.setTextColor(IWToken.tColor("ref-global-offerPrice-color"));
      rightCurrencySymbol.setTextColor(IWToken.tColor("ref-global-offerPrice-color"));
      //卡券中是否展示积分
      if (isShowPoints) {
         // Starts at "+0" plus the localized points suffix; it changes only when a reward of type
         // "7" is found below.
         String points = "+0" + IWI18n.getInstance().t("lb_promo_participation_brand_points", " XL Points");
         tvAddPoints.setTextColor(IWToken.tColor("ref-global-offerPrice-color"));
         tvAddPoints.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(0, IWToken.tColor("ref-global-offerPrice-color"), 0.5f, 10.0f));
         tvAddPoints.setVisibility(View.VISIBLE);
         promoOfferLayout.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWColorUtil.parseColor("#D7E1FF"), IWColorUtil.parseColor("ffD5D5D5"), 1, 16));
         if (offer.getPredictionRewardList() == null || offer.getPredictionRewardList().size() == 0) {
            points = "+0" + IWI18n.getInstance().t("lb_promo_participation_brand_points", " XL Points");
         } else {
            Integer value = null;
            // The first reward whose type equals "7" is used, and the loop stops there. For
            // example, a value of 30 gives "+30" followed by the suffix, and no matching reward or
            // a null value gives "+0".
            for (int i = 0; i < offer.getPredictionRewardList().size(); i++) {
               if ("7".equals(offer.getPredictionRewardList().get(i).getRewardType())) {
                  value = offer.getPredictionRewardList().get(i).getValue();
                  break;
               }
            }
            if (value == null) {
               points = "+0" + IWI18n.getInstance().t("lb_promo_participation_brand_points", " XL Points");
            } else {
               points = "+" + value + IWI18n.getInstance().t("lb_promo_participation_brand_points", " XL Points");
            }
         }
         tvAddPoints.setText(points);

      } else {
         tvAddPoints.setVisibility(View.GONE);
         promoOfferLayout.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWColorUtil.parseColor("#FFFFFF"), IWColorUtil.parseColor("ffD5D5D5"), 1, 16));
      }

      // The validity line shows only for a positive period, as "Valid for", the number and the
      // unit text for the unit type.
      if (offer.getValidityPeriod() != null && offer.getValidityPeriod() > 0) {
         offerValidTime.setVisibility(View.VISIBLE);
         offerValidTime.setText(IWI18n.getInstance().t("lb_promo_offer_valid_for", "Valid for") + " " + offer.getValidityPeriod() + " " + PromoOfferRentUnitUtil.getValidityPeriodUnitTypeValue(offer.getValidityPeriodUnitType()));
      } else {
         offerValidTime.setVisibility(View.INVISIBLE);
      }

      leftCurrencySymbol.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
      rightCurrencySymbol.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
      // Only the exact value "front" shows the left symbol; any other value shows the right one,
      // so exactly one of the two is visible.
      if (CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay().equals("front")) {
         leftCurrencySymbol.setVisibility(View.VISIBLE);
         rightCurrencySymbol.setVisibility(View.GONE);
      } else {
         leftCurrencySymbol.setVisibility(View.GONE);
         rightCurrencySymbol.setVisibility(View.VISIBLE);
      }

      DisplayPrice displayPrice;
      // Rent price is used when its integer form is positive, and sales price otherwise. In either
      // case a positive discount becomes the large price, with the base price struck through. For
      // example, with rent 5 and discount 3, the large price shows the discount and the struck
      // line shows the rent price with its rent unit.
      if (offer.getRentPriceInt() != null && offer.getRentPriceInt() > 0) {
         rentUnit.setVisibility(View.VISIBLE);
         rentUnit.setText(PromoOfferRentUnitUtil.getRentUnit(offer.getRentDuration(), offer.getRentUnitType()));
         if (offer.getDiscountPriceInt() != null  && offer.getDiscountPriceInt() > 0 ) {
            displayPrice = getIntFloatDisplayPrice(offer.getDiscountPrice());

            Paint paint = new Paint();
            paint.setStrikeThruText(true);
            // OR-ing the strike-through flag into the existing flags keeps the text view's other
            // paint flags.
            deleteLinePrice.getPaint().setFlags(deleteLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            deleteLinePrice.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay().equals("front") ?
               CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + offer.getRentPrice() + PromoOfferRentUnitUtil.getRentUnit(offer.getRentDuration(), offer.getRentUnitType())
               : offer.getRentPrice() + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + PromoOfferRentUnitUtil.getRentUnit(offer.getRentDuration(), offer.getRentUnitType()));
            deleteLinePrice.setVisibility(View.VISIBLE);
         } else {
            displayPrice = getIntFloatDisplayPrice(offer.getRentPrice());
            deleteLinePrice.setText("");
            deleteLinePrice.setVisibility(View.INVISIBLE);
         }
      } else {
         // Without a rent price, the struck line shows the sales price with no rent unit after it.
         rentUnit.setVisibility(View.INVISIBLE);
         if (offer.getDiscountPriceInt() != null  && offer.getDiscountPriceInt() > 0 ) {
            displayPrice = getIntFloatDisplayPrice(offer.getDiscountPrice());
            deleteLinePrice.setVisibility(View.VISIBLE);
            Paint paint = new Paint();
            paint.setStrikeThruText(true);
            deleteLinePrice.getPaint().setFlags(deleteLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            deleteLinePrice.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay().equals("front") ?
               CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + offer.getSalesPrice()
               : offer.getSalesPrice() + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
         } else {
            displayPrice = getIntFloatDisplayPrice(offer.getSalesPrice());
            deleteLinePrice.setText("");
            deleteLinePrice.setVisibility(View.INVISIBLE);
         }
      }

      // price is null when the price string is empty
      if (displayPrice != null) {
         floatValue.setText(displayPrice.getFloatValue());
         intValue.setText(displayPrice.getIntValue());
      } else {
         floatValue.setText("");
         intValue.setText("");
      }
      // The listener is replaced on each bind, so it always captures the offer currently bound to
      // this holder.
      view.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // selectOffer is read when the tap happens, not when the card is bound, so a link set
            // after binding is still used.
            if (selectOffer != null) {
               // The confirmation page reads the offer, its contact and the points switch from
               // the params object.
               HashMap<String, Object> paramsObj = new HashMap<>();
               paramsObj.put("promoOffer", offer);
               paramsObj.put("isShowPoint", isShowPoints);
               paramsObj.put("contactId", offer.getContactId());
               RouterParams params = new RouterParams();
               params.setParamsObj(paramsObj);
               RouterUtils.jumpToFragmentPage(getContext(), selectOffer.getLink(), params);
            }
            // The click is reported to analytics whether or not navigation took place.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
         }
      });

   }

   /**
    * Splits the price on a literal dot. For example, "12.5" gives "12" and ".5", and "12" gives
    * "12" and ".00". "12." also gives ".00", because split drops trailing empty strings. An empty
    * or null price returns null. A string with more than one dot leaves both parts null, so the
    * caller sets null text.
    */
   private DisplayPrice getIntFloatDisplayPrice(String offerPrice) {
      DisplayPrice displayPrice = new DisplayPrice();
      if (StringUtils.isEmpty(offerPrice)) {
         return null;
      }
      String[] split = offerPrice.split("\\.");
      if (split == null) {
         displayPrice.setFloatValue(".00");
         displayPrice.setIntValue("0");
      } else {
         if (split.length == 1) {
            displayPrice.setIntValue(split[0]);
            displayPrice.setFloatValue(".00");
         }
         if (split.length == 2) {
            displayPrice.setIntValue(split[0]);
            displayPrice.setFloatValue("." + split[1]);
         }
      }
      return displayPrice;
   }

   /**
    * Holds the two halves of a price for separate text views; the fractional part includes its
    * leading dot.
    */
   public class DisplayPrice {
      private String intValue;
      private String floatValue;

      public String getIntValue() {
         return intValue;
      }

      public void setIntValue(String intValue) {
         this.intValue = intValue;
      }

      public String getFloatValue() {
         return floatValue;
      }

      public void setFloatValue(String floatValue) {
         this.floatValue = floatValue;
      }
   }
}
