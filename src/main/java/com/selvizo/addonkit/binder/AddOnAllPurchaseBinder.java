/*
 * Binds one add-on offer row in a RecyclerView list. Each convert call sends an exposure trace
 * event and fills the row from the item's package data: a title with the search key highlighted,
 * an HTML brief, a rent or one-time price (through doRentLogic), a struck-through guiding price
 * and a stock badge. The card border follows the item's selected flag. Selected rows whose offer
 * allows duplicates, with the vasPurchase property allowing it too, show a counter. Counter input
 * writes the new count back into the adapter item and passes that item to the
 * OnCounterLayoutClickListener.
 */
package com.selvizo.addonkit.binder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.addonkit.R;
import com.selvizo.addonkit.widgets.CounterLayout;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.bean.PageBaseAllPurchaseBean;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;
import com.selvizo.widgetbusiness.util.KeyWordUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * desc   : add on 列表中的item布局
 */
public class AddOnAllPurchaseBinder extends QuickItemBinder<PageBaseAllPurchaseBean> {


    /**
     * Read on every bind, so a new key only changes rows bound after it is set.
     */
    private String searchKey;

    /**
     * Optional; onInputChange checks it for null before calling update.
     */
    private OnCounterLayoutClickListener counterLayoutClickListener;
    /**
     * Shared by all rows and reloaded from the "vasPurchase" property at the start of every
     * convert call, so it holds the last bind's value.
     */
    private VasPurchaseBean vasPurchaseBean;

    public OnCounterLayoutClickListener getCounterLayoutClickListener() {
        return counterLayoutClickListener;
    }

    public void setCounterLayoutClickListener(OnCounterLayoutClickListener counterLayoutClickListener) {
        this.counterLayoutClickListener = counterLayoutClickListener;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Binds one row; a null item leaves the recycled views as they were. Every view state set here
     * is also reset on the other branch, because holders are reused between items.
     */
    @Override
    public void convert(BaseViewHolder holder, PageBaseAllPurchaseBean pageBaseAllPurchaseBean) {
        if (pageBaseAllPurchaseBean == null) {
            return;
        }
        // 从property中获取VasPurchaseBean
        vasPurchaseBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);

        // Every field shown, traced or counted below comes from this package bean.
        AvailablePackagesResp.PackageListBean hotPackageListResp = pageBaseAllPurchaseBean.getAvailablePackagesResp();

        // Fires on every bind, so a row scrolled back into view is reported again. Price strings
        // are parsed to long with 0 passed as the fallback.
        EventTraceData data = new EventTraceData("BuyPassesOfferExposure");
        data.initClpTrace();
        data.addProperty("orderAmount", ParseNumberUtils.parseLong(hotPackageListResp.getOtcPrice(), 0));
        data.addProperty("offerId", hotPackageListResp.getOfferId());
        data.addProperty("offerName", hotPackageListResp.getOfferName());
        data.addProperty("offerNbr", hotPackageListResp.getOfferNbr());
        data.addProperty("salesPrice", ParseNumberUtils.parseLong(hotPackageListResp.getRentPrice(), 0));
        IWEventTrace.getInstance().trace(data);

        String offerName = hotPackageListResp.getOfferName();
        TextView tvTitle = holder.findView(R.id.tv_title);
        // Highlight colour comes from the primary theme token, falling back to "#3868FF".
        tvTitle.setText(KeyWordUtils.matcherSearchTitle(IWToken.tColor("ref-global-color-primary", "#3868FF"), offerName, getSearchKey()));

        TextView tvMsg = holder.findView(R.id.tv_msg);
        TextView tvUnitType = holder.findView(R.id.tv_unit_type);
        tvUnitType.setTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        TextView tvDetail = holder.findView(R.id.tv_detail);
        tvDetail.setTextColor(IWToken.tColor("ref-textButton-textColor-active"));
        CurrencySymbolView textMoney = holder.findView(R.id.text_money);
        textMoney.setPriceTextColor(Color.parseColor(IWToken.t("ref-global-color-primary", "#3868FF")));
        TextView tvStockType = holder.findView(R.id.tvStockType);
        CounterLayout counterLayout = holder.findView(R.id.clCounter);
        RoundedImageView ivItemPurchase = holder.findView(R.id.iv_item_purchase);

        Glide.with(getContext())
                .load(hotPackageListResp.getThumbImageUrl())
                .error(R.drawable.wgtres_ic_offer_detail_default)
                .placeholder(R.drawable.wgtres_ic_offer_detail_default).into(ivItemPurchase);

        // The last item gets a 12dp bottom margin. Other items are set back to 0 so a recycled
        // last-row holder does not keep the gap.
        LinearLayout linearLayout = holder.findView(R.id.ll_purchase_offer_layout);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        if (getAdapter().getItemPosition(pageBaseAllPurchaseBean) == getAdapter().getData().size() - 1) {
            params.bottomMargin = ConvertUtils.dp2px(12); //距离底部12dp
        } else {
            params.bottomMargin = 0;
        }

        // Both card drawables share fill, 1dp stroke width and 12dp radius; they differ only in
        // stroke colour.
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

        boolean selected = pageBaseAllPurchaseBean.isSelected();
        // Selected rows get the active stroke colour, others the normal one.
        linearLayout.setBackground(selected ? gdActive : gdNormal);

        tvDetail.setText(IWI18n.getInstance().t("btn_details", "Details"));
        // Reads the item's own VasPurchaseBean, not the field. With the details button shown, the
        // brief is capped at 2 lines; without it, the brief is unlimited.
        if (pageBaseAllPurchaseBean.getVasPurchaseBean().isShowPackageDetail()) {
            tvDetail.setVisibility(View.VISIBLE);
            tvMsg.setMaxLines(2);
        } else {
            tvDetail.setVisibility(View.GONE);
            tvMsg.setMaxLines(Integer.MAX_VALUE);
        }
        // TextUtils.isEmpty also covers null, so a missing brief hides the text view.
        if (TextUtils.isEmpty(hotPackageListResp.getBrief())) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            HtmlText.from(hotPackageListResp.getBrief())
                    .into(tvMsg);
        }

        // 价格逻辑 : 如果租赁价格RentPrice 大于0, 就显示租赁价格
        doRentLogic(hotPackageListResp, textMoney, tvUnitType);

        TextView textCrossedMoney = holder.findView(R.id.text_crossed_money);
        // The guiding price is shown only when present. The strike flag is ORed into the existing
        // paint flags so the others are kept. Text is the current currency symbol followed by the
        // display guiding price.
        textCrossedMoney.setVisibility(TextUtils.isEmpty(hotPackageListResp.getGuidingPrice()) ? View.GONE : View.VISIBLE);
        textCrossedMoney.getPaint().setFlags(textCrossedMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textCrossedMoney.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol()
                + hotPackageListResp.getDisplayGuidingPrice());

        // Undoes out-of-stock dimming that a recycled holder may still carry from a previous "A"
        // row.
        tvTitle.setAlpha(1.0f);
        tvMsg.setAlpha(1.0f);
        tvUnitType.setAlpha(1.0f);
        tvDetail.setAlpha(1.0f);
        textMoney.setAlpha(1.0f);
        ivItemPurchase.setAlpha(1.0f);
        textCrossedMoney.setAlpha(1.0f);
        counterLayout.setAlpha(1.0f);
        counterLayout.setEnabled(true);
        // "A" dims the title, brief, unit, price, image, crossed price and counter to 0.5 and
        // disables the counter; the details button stays at full alpha. "B" and "C" only set the
        // badge text, background and colour.
        if (TextUtils.isEmpty(hotPackageListResp.getStockType())) {
            tvStockType.setVisibility(View.GONE);
        } else {
            tvStockType.setVisibility(View.VISIBLE);
            if (TextUtils.equals("A", hotPackageListResp.getStockType())) {
                tvStockType.setText(IWI18n.getInstance().t("lb_stock_type_a", "Out of stock"));
                tvStockType.setBackgroundResource(R.drawable.bg_stock_type_a_corner);
                tvStockType.setTextColor(IWColorUtil.parseColor("#545454"));
                tvTitle.setAlpha(0.5f);
                tvMsg.setAlpha(0.5f);
                tvUnitType.setAlpha(0.5f);
                textMoney.setAlpha(0.5f);
                counterLayout.setAlpha(0.5f);
                counterLayout.setEnabled(false);
                ivItemPurchase.setAlpha(0.5f);
                textCrossedMoney.setAlpha(0.5f);

            } else if (TextUtils.equals("B", hotPackageListResp.getStockType())) {
                tvStockType.setText(IWI18n.getInstance().t("lb_stock_type_b", "Selling Fast"));
                tvStockType.setBackgroundResource(R.drawable.bg_stock_type_b_corner);
                tvStockType.setTextColor(IWColorUtil.parseColor("#1700E8"));
            } else if (TextUtils.equals("C", hotPackageListResp.getStockType())) {
                tvStockType.setText(IWI18n.getInstance().t("lb_stock_type_c", "Stock available"));
                tvStockType.setBackgroundResource(R.drawable.bg_stock_type_c_corner);
                tvStockType.setTextColor(IWColorUtil.parseColor("#FF5E00"));
            }
        }

        // selected == false 不显示 counterLayout
        if (selected) {
            // 需要vasPurchaseBean.isCanDuplicate() 和 hotPackageListResp.getDuplicateFlag() 同时为true才能显示 counterLayout
            if (vasPurchaseBean.isCanDuplicate() &&
                    TextUtils.equals("Y", hotPackageListResp.getDuplicateFlag())) {
                counterLayout.setVisibility(View.VISIBLE);
                // 限量提醒
                counterLayout.setMaxNbr(99);
                if (ParseNumberUtils.parseInt(hotPackageListResp.getProdType(), 0) == 5) {
                    if (!TextUtils.isEmpty(hotPackageListResp.getStockType())) {
                        counterLayout.setMaxNbr(hotPackageListResp.getStock());
                    } else {
                        counterLayout.setMaxNbr(Integer.MAX_VALUE);
                    }
                }

                // The tag holds the adapter position at bind time; onInputChange uses its position
                // argument to look the item up again.
                counterLayout.getBinding().inputNbr.setTag(getAdapter().getItemPosition(pageBaseAllPurchaseBean));
                // Shows the count already stored on the item, so a rebind keeps the user's value.
                counterLayout.getBinding().inputNbr.setText(pageBaseAllPurchaseBean.getCounts() + "");
                // A new listener is set on every bind, so a reused counter never reports into the
                // previous row's closure. Minus and plus do nothing here; counts change only
                // through onInputChange.
                counterLayout.setCounterListener(new CounterLayout.CounterListener() {
                    @Override
                    public void onMinusClick() {

                    }

                    @Override
                    public void onPlusClick() {

                    }

                    @Override
                    public void onInputChange(String s, int position) {
                        PageBaseAllPurchaseBean bean = (PageBaseAllPurchaseBean) getAdapter().getItem(position);
                        // Unparseable input is stored with 1 as the passed fallback. The updated
                        // bean then goes to the listener, if one is set.
                        bean.setCounts(ParseNumberUtils.parseInt(s, 1));
                        if (getCounterLayoutClickListener() != null) {
                            getCounterLayoutClickListener().update(bean);
                        }
                    }
                });
            } else {
                // Selected, but duplicates are not allowed by the property or by the offer.
                counterLayout.setVisibility(View.GONE);
            }
        } else {
            // Unselected rows never show the counter.
            counterLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 租赁逻辑 : 如果RentPrice 大于0, 就显示租赁价格和租赁周期
     * 如果RentPrice =0 即显示一次性价格
     */
    private void doRentLogic(AvailablePackagesResp.PackageListBean hotPackageListResp, CurrencySymbolView textMoney, TextView tvUnitType) {
        // An unparseable rent price counts as 0, so the row falls back to the one-time price.
        long rentPrice = ParseNumberUtils.parseLong(hotPackageListResp.getRentPrice(), 0);
        if (rentPrice > 0) {
            long rentValidityPeriod = ParseNumberUtils.parseLong(hotPackageListResp.getRentDuration(), 0);
            // Writes the default "M" back into the response object, so later reads of that bean
            // also see "M".
            if (TextUtils.isEmpty(hotPackageListResp.getRentUnitType())) { // 租赁单位 可能没有 给默认值M
                hotPackageListResp.setRentUnitType("M");
            }

            String unitType = "";
            unitType = ValidityPeriodUtils.formatValidityPeriod(rentValidityPeriod, hotPackageListResp.getRentUnitType());

            String showUnitType = "";
            // With formatted unit text U, a duration of 3 gives "/3 U". A duration of 1, or of 0
            // after a parse failure, gives just "/U".
            if (rentValidityPeriod > 1) {
                showUnitType = "/" + rentValidityPeriod + " " + unitType;
            } else {
                showUnitType = "/" + unitType;
            }
            textMoney.setValue(hotPackageListResp.getDisplayRentPrice());
            tvUnitType.setText(showUnitType);
            // The suffix text is always set, but it is only shown when the formatted unit is
            // non-empty.
            tvUnitType.setVisibility(!TextUtils.isEmpty(unitType) ? View.VISIBLE : View.GONE);
        } else {
            // The one-time price applies when the rent price is 0 or negative, and the unit suffix
            // is hidden.
            textMoney.setValue(hotPackageListResp.getDisplayOtcPrice());
            tvUnitType.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout as AddOnHotPurchaseBinder, which fills only part of its views.
     */
    @Override
    public int getLayoutId() {
        return R.layout.addonkit_item_purchase_offer;
    }


    /**
     * Called after a row's count has been written from counter input, with the updated item.
     */
    public interface OnCounterLayoutClickListener {
        void update(PageBaseAllPurchaseBean pageBaseAllPurchaseBean);
    }

}
