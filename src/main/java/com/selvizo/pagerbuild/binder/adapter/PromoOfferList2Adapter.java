/*
 * Binds promotion offers to cards with a name, an HTML brief, tag chips in a flexbox, a price line
 * and a "Get" button. Rent pricing is used when rentPriceInt is positive, and sales pricing
 * otherwise. In either case a positive discount becomes the shown price, and the undiscounted
 * price is shown struck through. The currency symbol goes before or after the amount depending on
 * the symbol display setting. The Get button builds a link from the selected offer icon plus the
 * offer's identifiers. A layout listener triggers one rebind of the list when the chips overflow
 * the flexbox.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.promoparticipation.entity.resp.QueryPromotionsResp;
import com.selvizo.promoparticipation.util.PromoOfferRentUnitUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PromoOfferList2Adapter extends BaseQuickAdapter<QueryPromotionsResp.DataDTO.OfferListDTO, BaseViewHolder> {

    /**
     * Supplies the base link and link type used by every card's Get button. While it is null,
     * tapping Get only records the click.
     */
    private PagerContent.PropsDTO.IconBean selectOffer;


    public PagerContent.PropsDTO.IconBean getSelectOffer() {
        return selectOffer;
    }

    public void setSelectOffer(PagerContent.PropsDTO.IconBean selectOffer) {
        this.selectOffer = selectOffer;
    }

    public PromoOfferList2Adapter() {
        super(R.layout.pb_offer_promo_participation2);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryPromotionsResp.DataDTO.OfferListDTO item) {
        // A null item returns before anything is reset, so a reused view keeps the previous
        // offer's content.
        if (item == null) {
            return;
        }

        View itemView = helper.itemView;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

        // Every card except the first gets a 16dp left margin to space the cards apart. The first
        // is set back to 0 because a reused view may carry the margin.
        if (getData().indexOf(item)==0){
            layoutParams.leftMargin=0;
        }else {
            layoutParams.leftMargin = ConvertUtils.dp2px(16);
        }

        itemView.setLayoutParams(layoutParams);

        LinearLayout llPromoOffer = helper.findView(R.id.llPromoOffer);
        TextView tvOfferName = helper.findView(R.id.tvOfferName);
        TextView tvOfferDesc = helper.findView(R.id.tvOfferDesc);
        FlexboxLayout flexboxLayout = helper.findView(R.id.flexboxLayout);
        TextView tvPrice = helper.findView(R.id.tvPrice);
        TextView tvRentUnit = helper.findView(R.id.tvRentUnit);
        TextView tvDeleteLinePrice = helper.findView(R.id.tvDeleteLinePrice);
        TextView tvBtnGet = helper.findView(R.id.tvBtnGet);

        // "Get" is passed to the translation lookup along with the key.
        tvBtnGet.setText(IWI18n.getInstance().t("btn_get", "Get"));
        //样式设置
        if (!StringUtils.isEmpty(item.getOfferName())) {
            tvOfferName.setText(item.getOfferName());
        } else {
            tvOfferName.setText("");
        }
        if (!TextUtils.isEmpty(item.getBrief())) {
            HtmlText.from(item.getBrief()).into(tvOfferDesc);
        } else {
            tvOfferDesc.setText("");
        }

        tvPrice.setTextColor(IWToken.tColor("ref-global-offerPrice-color", "#242424"));
        tvRentUnit.setTextColor(IWToken.tColor("ref-global-offerPrice-color", "#242424"));
        tvBtnGet.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(0, IWToken.tColor("ref-global-offerPrice-color", "#4D28E8"),4,32));
        tvBtnGet.setTextColor(IWToken.tColor("ref-global-offerPrice-color","#4D28E8"));
        //显示逻辑
        String showPrice;
        // Rent pricing is used only when the integer rent price is non-null and above zero;
        // tvRentUnit shows the duration and unit beside the price.
        if (item.getRentPriceInt() != null && item.getRentPriceInt() > 0) { //显示rentPrice
            tvRentUnit.setVisibility(View.VISIBLE);
            tvRentUnit.setText(PromoOfferRentUnitUtil.getRentUnit(item.getRentDuration(), item.getRentUnitType()));

            if (item.getDiscountPriceInt() != null && item.getDiscountPriceInt() > 0) {
                showPrice = item.getDiscountPrice();

                Paint paint = new Paint();
                paint.setStrikeThruText(true);

                //设置删除线
                tvDeleteLinePrice.getPaint().setFlags(tvDeleteLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // With a front symbol "$" and rentPrice "10", the struck text is "$10" followed by
                // the rent unit text. Otherwise the symbol comes after the amount, still before
                // the unit.
                tvDeleteLinePrice.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay().equals("front")
                        ? CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + item.getRentPrice() + PromoOfferRentUnitUtil.getRentUnit(item.getRentDuration(), item.getRentUnitType())
                        : item.getRentPrice() + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + PromoOfferRentUnitUtil.getRentUnit(item.getRentDuration(), item.getRentUnitType()));
                tvDeleteLinePrice.setVisibility(View.VISIBLE);
            } else {
                // Without a discount the struck line is emptied and made INVISIBLE, so it keeps
                // its space and cards of both kinds keep the same height.
                showPrice = item.getRentPrice();

                tvDeleteLinePrice.setText("");
                tvDeleteLinePrice.setVisibility(View.INVISIBLE);
            }

        } else { //显示sell price
            // Sell pricing hides the rent unit completely, and its struck price carries no unit.
            tvRentUnit.setVisibility(View.GONE);
            if (item.getDiscountPriceInt() != null && item.getDiscountPriceInt() > 0) {
                showPrice = item.getDiscountPrice();

                tvDeleteLinePrice.setVisibility(View.VISIBLE);
                Paint paint = new Paint();
                paint.setStrikeThruText(true);
                //设置删除线
                tvDeleteLinePrice.getPaint().setFlags(tvDeleteLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvDeleteLinePrice.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay().equals("front") ? CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + item.getSalesPrice() : item.getSalesPrice() + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
            } else {
                showPrice = item.getSalesPrice();

                tvDeleteLinePrice.setText("");
                tvDeleteLinePrice.setVisibility(View.INVISIBLE);
            }
        }
        // showPrice was filled by exactly one of the four branches above. For a front symbol "$"
        // and showPrice "8" this shows "$8"; otherwise it shows "8$".
        tvPrice.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay().equals("front") ? CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + showPrice : showPrice + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());//货币符号显示在前或在后

        // The listener removes itself in its first callback, so it runs once per bind. When the
        // tags' total width plus horizontal margins exceeds the flexbox width, the whole list is
        // rebound, at most once per flexbox width.
        flexboxLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，以保证只执行一次
                flexboxLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 计算标签宽度
                int totalWidth = 0;
                // Each chip's measured width is summed with its left and right margins.
                for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
                    View view = flexboxLayout.getChildAt(i);
                    totalWidth += view.getWidth() + getMargin(view);
                }
                // 如果超出布局宽度，刷新列表
                if (totalWidth > flexboxLayout.getWidth()) {
                   // The flexbox width last used for a rebind is stored as a tag. Integer.equals
                   // is false while the tag is still null. So if the width is 300 and the chips
                   // sum to 320, 300 is stored and the list rebinds; on the next pass at width 300
                   // the tag matches and nothing happens.
                   Object refreshedWidth = flexboxLayout.getTag(R.id.flexboxLayout);
                   if (!Integer.valueOf(flexboxLayout.getWidth()).equals(refreshedWidth)) {
                       flexboxLayout.setTag(R.id.flexboxLayout, flexboxLayout.getWidth());
                       notifyDataSetChanged();
                   }
                }
            }
        });



        // The offer's offerNbr, contactId and rewardId are appended as query parameters directly
        // after the selected offer's link, with no encoding.
        tvBtnGet.setOnClickListener(v -> {
            if (selectOffer != null) {
                String link = selectOffer.getLink() + "?offerNbr=" + item.getOfferNbr() + "&contactId=" + item.getContactId() + "&rewardId=" + item.getRewardId();
                RouterUtils.jumpPageByUrl(getContext(), selectOffer.getLinkTypeByInt(), link);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Requires each flexbox child to have margin layout params, since the cast has no fallback.
     * Returns the horizontal margin sum used in the overflow check.
     */
    private int getMargin(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return params.leftMargin + params.rightMargin;
    }

}
