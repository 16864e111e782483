/*
 * Binds each add-on package of an order confirmation: name, rent or one-time price, a validity
 * tip, a fee breakdown and, for packages tagged AUTO_RENEW, an auto-renew switch. convert sets the
 * tip first, then doRentLogic shows any recurring price, then the fee block chooses between a
 * single price and a nested OneTimeFeeAdapter list, and last the auto-renew block syncs the
 * switch. The autoRenewShown set persists across binds so a bean's first bind starts switched on
 * and later binds keep the user's choice. Every bind writes the bean's auto-renew flag, so it
 * matches what the row shows.
 */
package com.selvizo.familyplan.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.familyplan.R;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConfirmOrderListAdapter extends BaseQuickAdapter<PageBaseHotPackageListResp.VasItemBean, BaseViewHolder> {

    /** Beans whose auto-renew switch has been shown, so a rebind keeps the user's choice. */
    private final Set<PageBaseHotPackageListResp.VasItemBean> autoRenewShown = new HashSet<>();

    public ConfirmOrderListAdapter() {
        super(R.layout.familyplan_item_confirm_order);
    }


    @Override
    protected void convert(BaseViewHolder holder, PageBaseHotPackageListResp.VasItemBean vasItemBean) {
        LinearLayout llPurchaseLayout = (LinearLayout) holder.findView(R.id.ll_your_purchase_layout); // your purchase
        TextView tvOfferName = (TextView) holder.findView(R.id.tvOfferName);
        CurrencySymbolView cartOfferPrice = (CurrencySymbolView) holder.findView(R.id.cart_offer_price);
        TextView tvValidState = (TextView) holder.findView(R.id.tv_unit_type);
        TextView offerMsg = (TextView) holder.findView(R.id.tvOfferMsg);
        LinearLayout llAutoRenew = (LinearLayout) holder.findView(R.id.ll_auto_renew); // auto renew

        TextView tvRenewalTime = (TextView) holder.findView(R.id.tv_renewal_time);

        TextView tvAutoRenewTips = (TextView) holder.findView(R.id.tv_auto_renew_tips);

        IWSwitchButton autoRenewSwitch = (IWSwitchButton) holder.findView(R.id.auto_renew_switch);
        RecyclerView rvOneTimeFee = (RecyclerView) holder.findView(R.id.rv_one_time_fee);

        TextView  tvAddOnValidTips = (TextView) holder.findView(R.id.tvAAddOnValidTips); // Addon Valid Tips

        // 是否显示有效期
        boolean showValidityPeriod = IWProperty.t("vasPurchase", VasPurchaseBean.class).isShowValidityPeriod();
        // When the vasPurchase property turns this off, the tip stays hidden whatever dates the
        // bean carries.
        if (showValidityPeriod){
            tvAddOnValidTips.setVisibility(View.VISIBLE);

            // The tip starts out shown with empty text; the branches below fill it in or turn it
            // off.
            String tvAddOnValidTipsStr ="";
            boolean isShowAddOnValidTips = true;
            // expDate -- lb_add_on_package_valid_date -- Add on package valid tips.
             //                  It will be valid until % s upon activation.
            if (!StringUtils.isEmpty(vasItemBean.getExpDate())){
                // An explicit expiry date takes precedence over a validity period and is formatted
                // with the app's date property format.
                tvAddOnValidTipsStr = String.format(IWI18n.getInstance().t("lb_add_on_package_valid_date", "It will be valid until %s upon activation."), PropertyDateUtils.getStringByEcarePropertyFormat(vasItemBean.getExpDate()));
            }else{
                // -- lb_add_on_package_valid_period -- Add on package valid tips.
                //                  It will be valid for % s upon activation.
                if (StringUtils.isEmpty(vasItemBean.getValidityPeriod()) && StringUtils.isEmpty(vasItemBean.getExpDate())){
                    isShowAddOnValidTips = false;
                }else{
                    // For a period of "30" the message becomes "It will be valid for 30 " plus the
                    // unit text; a period that will not parse is passed as -1.
                    String timeStr = ValidityPeriodUtils.formatValidityPeriod(ParseNumberUtils.parseLong(vasItemBean.getValidityPeriod(),-1L), vasItemBean.getValidityPeriodUnit());
                    String timeStrPre = StringUtils.isEmpty(vasItemBean.getValidityPeriod()) ? "" : vasItemBean.getValidityPeriod();
                    tvAddOnValidTipsStr = String.format(IWI18n.getInstance().t("lb_add_on_package_valid_period","It will be valid for %s upon activation."), timeStrPre+" "+timeStr);
                    // Even with a period present, the tip is hidden when the formatter returns no
                    // unit text.
                    isShowAddOnValidTips = !TextUtils.isEmpty(timeStr);
                }
            }
            if (isShowAddOnValidTips){
                tvAddOnValidTips.setVisibility(View.VISIBLE);
                tvAddOnValidTips.setText(tvAddOnValidTipsStr);
            }else{
                tvAddOnValidTips.setVisibility(View.GONE);
            }
        }else{
            tvAddOnValidTips.setVisibility(View.GONE);
        }

        tvAutoRenewTips.setText(IWI18n.getInstance().t("lb_auto_renew", "Auto Renew"));

        tvOfferName.setText(vasItemBean.getOfferName());

        ImageView ivTopArrow = (ImageView) holder.findView(R.id.iv_top_arrow);

        // doRentLogic may show the rent price and its suffix; the fee block below then sets the
        // fee list and arrow, and for non-rent items decides the price visibility too.
        doRentLogic(ivTopArrow, rvOneTimeFee, cartOfferPrice, tvValidState, vasItemBean);

        // For rent items only fee lines whose offer code equals this item's are listed, while the
        // rent price set by doRentLogic stays.
        if (ParseNumberUtils.parseLong(vasItemBean.getRentPrice(), 0L) > 0) {
            if (vasItemBean.getOrderFeeDetailList() != null && vasItemBean.getOrderFeeDetailList().size() > 0) {
                List<CalcVasFeeResp.OrderFeeDetailListBean> orderFeeDetailLists = new ArrayList<>();
                for (CalcVasFeeResp.OrderFeeDetailListBean orderFeeDetailListBean : vasItemBean.getOrderFeeDetailList()) {
                    if (TextUtils.equals(vasItemBean.getOfferCode(), orderFeeDetailListBean.getOfferCode())) {
                        orderFeeDetailLists.add(orderFeeDetailListBean);
                    }
                }
                // If no line matches, the fee list and arrow are hidden.
                if (!orderFeeDetailLists.isEmpty()) {
                    OneTimeFeeAdapter oneTimeFeeAdapter = new OneTimeFeeAdapter();
                    oneTimeFeeAdapter.setList(orderFeeDetailLists);
                    rvOneTimeFee.setAdapter(oneTimeFeeAdapter);
                    rvOneTimeFee.setVisibility(View.VISIBLE);
                    ivTopArrow.setVisibility(View.VISIBLE);
                } else {
                    rvOneTimeFee.setVisibility(View.GONE);
                    ivTopArrow.setVisibility(View.GONE);
                }
            } else {
                rvOneTimeFee.setVisibility(View.GONE);
                ivTopArrow.setVisibility(View.GONE);
            }
        } else if (vasItemBean.getOrderFeeDetailList() != null && vasItemBean.getOrderFeeDetailList().size() > 0) {
            if (vasItemBean.getOrderFeeDetailList().size() == 1) {
                cartOfferPrice.setValue(vasItemBean.getOrderFeeDetailList().get(0).getDisplayAmountWithTax());
                cartOfferPrice.setVisibility(View.VISIBLE);
                rvOneTimeFee.setVisibility(View.GONE);
                ivTopArrow.setVisibility(View.GONE);
            } else {
                cartOfferPrice.setVisibility(View.GONE);
                OneTimeFeeAdapter oneTimeFeeAdapter = new OneTimeFeeAdapter();
                oneTimeFeeAdapter.setList(vasItemBean.getOrderFeeDetailList());
                rvOneTimeFee.setAdapter(oneTimeFeeAdapter);
                rvOneTimeFee.setVisibility(View.VISIBLE);
                ivTopArrow.setVisibility(View.VISIBLE);
            }
        } else {
            // No rent and no fee lines means nothing is priced on this row.
            cartOfferPrice.setVisibility(View.GONE);
            rvOneTimeFee.setVisibility(View.GONE);
            ivTopArrow.setVisibility(View.GONE);
        }

        // 判断是不是自动续订
        if (vasItemBean == null || vasItemBean.getTagList() == null) {
            vasItemBean.setCheckAutoRenew(false);
            llAutoRenew.setVisibility(View.GONE);
            return;
        }
        boolean autoRenew = false;
        // Any tag with code AUTO_RENEW enables the switch; the scan stops at the first match.
        for (AvailablePackagesResp.PackageListBean.TagListDTO tagListDTO : vasItemBean.getTagList()) {
            if (TextUtils.equals("AUTO_RENEW", tagListDTO.getTagCode())) {
                autoRenew = true;
                break;
            }
        }
        if (!autoRenew) {
            // Forced false so a bean without the tag reports auto-renew off rather than a value
            // left from an earlier bind.
            vasItemBean.setCheckAutoRenew(false);
            llAutoRenew.setVisibility(View.GONE);
        }else {
            llAutoRenew.setVisibility(View.VISIBLE);
            // A bean's first bind starts the switch on, later binds show the bean's own choice,
            // both without firing the listener. The next call copies that state into the bean.
            autoRenewSwitch.setCheckedNoEvent(autoRenewShown.add(vasItemBean) || vasItemBean.isCheckAutoRenew());
            checkAutoRenewSwitch(autoRenewSwitch, tvRenewalTime, vasItemBean);
            // The listener is replaced on each bind, so a recycled switch updates the bean now
            // bound rather than the earlier one; it is attached after setCheckedNoEvent so setting
            // the initial state does not fire it.
            autoRenewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    checkAutoRenewSwitch(autoRenewSwitch, tvRenewalTime, vasItemBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
        }
    }

    /**
     * Copies the switch state into the bean, then builds the renewal line. With an expiry date it
     * reads "Renew after" plus the date when on, or the "if turn on" text when off. Without one it
     * needs both period and unit: a period "7" gives "Renew after 7 " plus the full unit text,
     * hidden when that text is empty. With neither, the text is set empty.
     */
    private void checkAutoRenewSwitch(IWSwitchButton autoRenewSwitch, TextView tvRenewalTime, PageBaseHotPackageListResp.VasItemBean vasItemBean) {
        vasItemBean.setCheckAutoRenew(autoRenewSwitch.isChecked());
        String renewalTime = "";
        if (!TextUtils.isEmpty(vasItemBean.getExpDate())) {
            tvRenewalTime.setVisibility(View.VISIBLE);
            if (autoRenewSwitch.isChecked()){
                renewalTime = IWI18n.getInstance().t("lb_renew_after", "Renew after") + " " + PropertyDateUtils.getStringByEcarePropertyFormat(vasItemBean.getExpDate());
            }else {
                renewalTime = String.format(IWI18n.getInstance().t("lb_renew_after_if_turn_on", "Renew after %s if turn on"), PropertyDateUtils.getStringByEcarePropertyFormat(vasItemBean.getExpDate()));
            }
        } else {
            String validityPeriod = "";
            String validityPeriodUnit = "";
            if (vasItemBean != null && !TextUtils.isEmpty(vasItemBean.getValidityPeriod()) && !TextUtils.isEmpty(vasItemBean.getValidityPeriodUnit())) {
                validityPeriod = vasItemBean.getValidityPeriod();
                validityPeriodUnit = vasItemBean.getValidityPeriodUnit();
                // A period that will not parse becomes 0, so the line would read "Renew after 0"
                // plus the unit.
                Long lv= ParseNumberUtils.parseLong(validityPeriod, 0L);
                String format = ValidityPeriodUtils.formatValidityPeriodFull(lv, validityPeriodUnit);
                String validityTips = "";
                if (autoRenewSwitch.isChecked()){
                    validityTips = IWI18n.getInstance().t("lb_renew_after", "Renew after") + " " + lv+" " + format;
                }else {
                    validityTips = String.format(IWI18n.getInstance().t("lb_renew_after_if_turn_on", "Renew after %s if turn on"), lv+" "+format);
                }
                renewalTime = validityTips;
                if (TextUtils.isEmpty(format)){
                    tvRenewalTime.setVisibility(View.GONE);
                }else{
                    tvRenewalTime.setVisibility(View.VISIBLE);
                }
            }
        }
        tvRenewalTime.setText(renewalTime);
    }

    /**
     * Shows the rent price only when it parses above 0, else hides the suffix; a parse failure counts as 0. A missing unit
     * type defaults to "M" and is written into the bean. A duration of 3 gives "/3 " plus the
     * unit; a duration of 0 or 1 gives "/" plus the unit alone. The suffix is hidden when the unit
     * text is empty.
     */
    private void doRentLogic(ImageView ivTopArrow, RecyclerView rvOneTimeFee, CurrencySymbolView cartOfferPrice, TextView tvValidState, PageBaseHotPackageListResp.VasItemBean vasItemBean) {
        // The test uses the parsed raw rent price, while the value shown is the bean's display
        // rent price string.
        if (ParseNumberUtils.parseLong(vasItemBean.getRentPrice(), 0L) > 0L) {
            tvValidState.setVisibility(View.VISIBLE);
            long rentDuration = ParseNumberUtils.parseLong(vasItemBean.getRentDuration(), 0L);
            if (TextUtils.isEmpty(vasItemBean.getRentUnitType())) {
                // Writing the default into the bean means any later read of the unit type also
                // sees "M".
                vasItemBean.setRentUnitType("M");
            }
            String unit = ValidityPeriodUtils.formatValidityPeriod(rentDuration, vasItemBean.getRentUnitType());
            String rentPriceUnit = "";
            if (rentDuration > 1) {
                rentPriceUnit = "/" + rentDuration + " " + unit;
            } else {
                rentPriceUnit = "/" + unit;
            }
            cartOfferPrice.setValue((vasItemBean.getDisplayRentPrice()));
            cartOfferPrice.setVisibility(View.VISIBLE);
            tvValidState.setText(rentPriceUnit);
            tvValidState.setVisibility(TextUtils.isEmpty(unit) ? View.GONE : View.VISIBLE);
        } else {
            tvValidState.setVisibility(View.GONE);
        }

    }
}
