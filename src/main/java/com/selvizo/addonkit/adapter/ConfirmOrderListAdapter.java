/*
 * Binds each add-on package row of the order confirmation list: name, quantity, validity hint,
 * effective date, rent price with its period, one-time fee lines and an optional auto-renew
 * switch. convert reads the item and the vasPurchase property, calls doRentLogic for the recurring
 * price, then decides which fee views to show, and last wires the auto-renew switch through
 * checkAutoRenewSwitch. The adapter writes back to the items it binds: the auto-renew choice and a
 * default rent unit type are stored on each item, and autoRenewShown remembers which items have
 * already been shown with the switch, so that state survives view recycling.
 */
package com.selvizo.addonkit.adapter;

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
import com.selvizo.addonkit.R;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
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

/**
 * @Description: Confirm Order
 */
public class ConfirmOrderListAdapter extends BaseQuickAdapter<PageBaseHotPackageListResp.VasItemBean, BaseViewHolder> {

    /** Items whose auto renew switch has been shown, so a rebind keeps the user's choice. */
    private final Set<PageBaseHotPackageListResp.VasItemBean> autoRenewShown = new HashSet<>();

    public ConfirmOrderListAdapter() {
        super(R.layout.addonkit_item_confirm_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, final PageBaseHotPackageListResp.VasItemBean item) {
        LinearLayout payLayout = holder.findView(R.id.ll_your_purchase_layout);
        TextView packageNameTxt = holder.findView(R.id.tvOfferName);
        CurrencySymbolView packageAmountView = holder.findView(R.id.cart_offer_price);
        TextView packageUnitTxt = holder.findView(R.id.tv_unit_type);
        TextView packageChargeTip = holder.findView(R.id.tvOfferMsg);
        LinearLayout autoRenewSwitchLayout = holder.findView(R.id.ll_auto_renew);
        TextView autoRenewTimeTxt = holder.findView(R.id.tv_renewal_time);
        TextView autoRenewSwitchTxt = holder.findView(R.id.tv_auto_renew_tips);
        IWSwitchButton autoRenewSwitch = holder.findView(R.id.auto_renew_switch);
        RecyclerView oneTimeFeeRecyclerView = holder.findView(R.id.rv_one_time_fee);
        TextView packageValidityTxt = holder.findView(R.id.tvAAddOnValidTips);
        LinearLayout llEffectiveTypeRoot = holder.findView(R.id.llEffective);
        TextView tvEffectiveType = holder.findView(R.id.tvEffective);
        TextView tvEffectiveTypeValue = holder.findView(R.id.tvEffectiveValue);
        TextView counterTxt = holder.findView(R.id.tvCounter);
        // Read on every bind; its isShowValidityPeriod flag decides whether the validity hint can
        // appear at all.
        VasPurchaseBean vasPurchase = IWProperty.t("vasPurchase", VasPurchaseBean.class);
        // The counter hides for a count of 1 or less, but its text is still set; a count of 3
        // shows "x 3".
        counterTxt.setVisibility(item.getCounts() > 1 ? View.VISIBLE : View.GONE);
        counterTxt.setText("x " + item.getCounts());
        String text = "";
        boolean showText = true;
        if (vasPurchase.isShowValidityPeriod()) {
            packageValidityTxt.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(item.getExpDate())) {
                //如果该时间有则优先使用该时间，反之使用另一个
                text = String.format(IWI18n.getInstance().t("lb_add_on_package_valid_date", "It will be valid until %s upon activation."), PropertyDateUtils.getStringByEcarePropertyFormat(item.getExpDate()));
            } else {
                // Reached only when the expiry date is empty, so this hides the hint exactly when
                // the validity period is empty too.
                if (StringUtils.isEmpty(item.getValidityPeriod()) && StringUtils.isEmpty(item.getExpDate())) {
                    showText = false;
                } else {
                    // An empty or unparsable period is passed as -1; the formatted unit is then
                    // joined to the raw period text, so period "30" gives "30 " plus the formatted
                    // unit inside the translated sentence.
                    String validityPeriodUnit = ValidityPeriodUtils.formatValidityPeriod(ParseNumberUtils.parseLong(item.getValidityPeriod(),-1L), item.getValidityPeriodUnit());
                    String validityPeriod = "";
                    if (!StringUtils.isEmpty(item.getValidityPeriod())) {
                        validityPeriod = item.getValidityPeriod();
                    }
                    text = validityPeriod + " " + validityPeriodUnit;
                    text = String.format(IWI18n.getInstance().t("lb_add_on_package_valid_period", "It will be valid for %s upon activation."), text);
                    // If formatting gives no unit, the hint is hidden even though its text was
                    // built.
                    if (TextUtils.isEmpty(validityPeriodUnit))
                        showText = false;
                }
            }
            // Visibility is set again here because the branches above may have turned the hint off
            // after it was made visible.
            if (showText) {
                packageValidityTxt.setVisibility(View.VISIBLE);
                packageValidityTxt.setText(text);
            } else {
                packageValidityTxt.setVisibility(View.GONE);
            }
        } else {
            packageValidityTxt.setVisibility(View.GONE);
        }

        autoRenewSwitchTxt.setText(IWI18n.getInstance().t("lb_auto_renew", "Auto Renew"));

        packageNameTxt.setText(item.getOfferName());

        ImageView ivTopArrow = holder.findView(R.id.iv_top_arrow);
        // doRentLogic fills the price and unit for recurring rent; the fee branch below relies on
        // it having set packageAmountView whenever the rent price is above 0.
        doRentLogic(ivTopArrow, oneTimeFeeRecyclerView, packageAmountView, packageUnitTxt, item);
        // The effective date row appears only when the item has an absolute effective date, shown
        // in the date and time format.
        if (!TextUtils.isEmpty(item.getAbsEffDate())) {
            llEffectiveTypeRoot.setVisibility(View.VISIBLE);
            tvEffectiveType.setText(IWI18n.getInstance().t("lb_effective_time_1", "Effective Date"));
            tvEffectiveTypeValue.setText(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(item.getAbsEffDate()));
        } else {
            llEffectiveTypeRoot.setVisibility(View.GONE);
        }
        // Parsed with the same 0 default as doRentLogic, so both agree on the branch a row takes;
        // a missing or unparsable price counts as no rent.
        long rentPrice = ParseNumberUtils.parseLong(item.getRentPrice(), 0L);
        if (rentPrice > 0) {
            if (item.getOrderFeeDetailList() != null && item.getOrderFeeDetailList().size() > 0) {
                List<CalcVasFeeResp.OrderFeeDetailListBean> chargeList = new ArrayList<>();
                for (CalcVasFeeResp.OrderFeeDetailListBean bean : item.getOrderFeeDetailList()) {
                    // With rent, only fee lines whose offer code equals this item's are listed;
                    // lines for offers A and B on item A leave just the A line.
                    if (TextUtils.equals(item.getOfferCode(), bean.getOfferCode())){
                        chargeList.add(bean);
                    }
                }
                if (!chargeList.isEmpty()){
                    OneTimeFeeAdapter adapter = new OneTimeFeeAdapter();
                    adapter.setList(chargeList);
                    oneTimeFeeRecyclerView.setAdapter(adapter);
                    oneTimeFeeRecyclerView.setVisibility(View.VISIBLE);
                    ivTopArrow.setVisibility(View.VISIBLE);
                }else{
                    oneTimeFeeRecyclerView.setVisibility(View.GONE);
                    ivTopArrow.setVisibility(View.GONE);
                }
            } else {
                oneTimeFeeRecyclerView.setVisibility(View.GONE);
                ivTopArrow.setVisibility(View.GONE);
            }
        } else {
            // Without rent the fee lines replace the price: one line puts its amount with tax into
            // the price view, while several hide the price and are all listed, unfiltered by offer
            // code.
            if (item.getOrderFeeDetailList() != null && item.getOrderFeeDetailList().size() > 0) {
                if (item.getOrderFeeDetailList().size() == 1) {
                    packageAmountView.setValue(item.getOrderFeeDetailList().get(0).getDisplayAmountWithTax());
                    packageAmountView.setVisibility(View.VISIBLE);
                    oneTimeFeeRecyclerView.setVisibility(View.GONE);
                    ivTopArrow.setVisibility(View.GONE);
                } else {
                    packageAmountView.setVisibility(View.GONE);
                    OneTimeFeeAdapter adapter = new OneTimeFeeAdapter();
                    adapter.setList(item.getOrderFeeDetailList());
                    oneTimeFeeRecyclerView.setAdapter(adapter);
                    oneTimeFeeRecyclerView.setVisibility(View.VISIBLE);
                    ivTopArrow.setVisibility(View.VISIBLE);
                }
            } else {
                // No rent and no fee lines leaves the row with no price at all.
                packageAmountView.setVisibility(View.GONE);
                oneTimeFeeRecyclerView.setVisibility(View.GONE);
                ivTopArrow.setVisibility(View.GONE);
            }
        }
        boolean find = false;
        // The switch is offered only when some tag has the code AUTO_RENEW; a null tag list counts
        // as no tag.
        if (item != null && item.getTagList() != null) {
            for (AvailablePackagesResp.PackageListBean.TagListDTO tag : item.getTagList()) {
                if (TextUtils.equals("AUTO_RENEW", tag.getTagCode())) {
                    find = true;
                    break;
                }
            }
        }
        if (!find) {
            // Items without the tag are forced to not auto renew, and the return skips the
            // listener setup below.
            item.setCheckAutoRenew(false);
            autoRenewSwitchLayout.setVisibility(View.GONE);
            return;
        } else {
            autoRenewSwitchLayout.setVisibility(View.VISIBLE);
            // An item's first bind starts the switch checked, later binds show the item's own choice,
            // both without firing a listener. The next call then copies that state into the item.
            autoRenewSwitch.setCheckedNoEvent(autoRenewShown.add(item) || item.isCheckAutoRenew());
            checkAutoRenewSwitch(autoRenewSwitch, autoRenewTimeTxt, item);
        }

        // A new listener is set on every bind so it refers to the item now bound to this recycled
        // view; each toggle stores the new state in the item, rebuilds the hint and reports the
        // click to Sensors analytics.
        autoRenewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkAutoRenewSwitch(autoRenewSwitch, autoRenewTimeTxt, item);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * Copies the switch state into the item and builds the renewal hint, with expiry date first
     * and validity period second; an expiry date shows the hint. If neither is usable, the text
     * becomes empty and its visibility is left unchanged.
     */
    private void checkAutoRenewSwitch(IWSwitchButton autoRenewSwitch, TextView autoRenewTimeTxt, PageBaseHotPackageListResp.VasItemBean item) {
        String autoRenewTime = "";
        // Done before any text is built, so the item holds the switch state even when no hint can
        // be made.
        item.setCheckAutoRenew(autoRenewSwitch.isChecked());
        if (!TextUtils.isEmpty(item.getExpDate())) {
            autoRenewTimeTxt.setVisibility(View.VISIBLE);
            // Checked gives "Renew after" plus the date; unchecked puts the date into the
            // translated "if turn on" sentence.
            if (autoRenewSwitch.isChecked()) {
                autoRenewTime = IWI18n.getInstance().t("lb_renew_after", "Renew after") + " " + PropertyDateUtils.getStringByEcarePropertyFormat(item.getExpDate());
            } else {
                autoRenewTime = String.format(IWI18n.getInstance().t("lb_renew_after_if_turn_on", "Renew after %s if turn on"), PropertyDateUtils.getStringByEcarePropertyFormat(item.getExpDate()));
            }
        } else if (item != null && !TextUtils.isEmpty(item.getValidityPeriod()) && !TextUtils.isEmpty(item.getValidityPeriodUnit())) {
            String validityPeriod = item.getValidityPeriod();
            String validityPeriodUnit = item.getValidityPeriodUnit();
            // Here an unparsable period becomes 0, not -1 as in convert; period "3" shows "Renew
            // after 3 " plus the full unit name when checked.
            Long validityPeriodL = ParseNumberUtils.parseLong(validityPeriod,0L);
            validityPeriodUnit = ValidityPeriodUtils.formatValidityPeriodFull(validityPeriodL, validityPeriodUnit);

            if (autoRenewSwitch.isChecked()) {
                autoRenewTime = IWI18n.getInstance().t("lb_renew_after", "Renew after") + " " + validityPeriodL + " " + validityPeriodUnit;
            } else {
                autoRenewTime = String.format(IWI18n.getInstance().t("lb_renew_after_if_turn_on", "Renew after %s if turn on"), validityPeriodL + " " + validityPeriodUnit);
            }
            // The hint hides when the full unit name comes back empty, even though the text is
            // still set below.
            if (TextUtils.isEmpty(validityPeriodUnit)) {
                autoRenewTimeTxt.setVisibility(View.GONE);
            } else {
                autoRenewTimeTxt.setVisibility(View.VISIBLE);
            }
        }
        // Always written, so a row with neither date nor usable period gets empty text, clearing
        // any hint a recycled view still held.
        autoRenewTimeTxt.setText(autoRenewTime);
    }

    /**
     * Only hides the unit text unless the rent price parses above 0. It writes back to the item by defaulting
     * an empty rent unit to "M".
     */
    private void doRentLogic(ImageView ivTopArrow, RecyclerView oneTimeFeeRecyclerView, CurrencySymbolView packageAmountView, TextView packageUnitTxt, PageBaseHotPackageListResp.VasItemBean item) {
        long rentPrice = ParseNumberUtils.parseLong(item.getRentPrice(), 0L);
        if (rentPrice > 0) {
            packageUnitTxt.setVisibility(View.VISIBLE);
            // A missing or unparsable duration parses to 0 and is shown like a duration of 1
            // below.
            long rentDuration = ParseNumberUtils.parseLong(item.getRentDuration(), 0L);
            if (TextUtils.isEmpty(item.getRentUnitType())) {
                item.setRentUnitType("M");
            }
            String rentUnitType = ValidityPeriodUtils.formatValidityPeriod(rentDuration, item.getRentUnitType());
            String rentDurationAndUnitType = "";
            // Duration 3 gives "/3 " plus the unit, while 1 or 0 gives just "/" plus the unit.
            if (rentDuration > 1) {
                rentDurationAndUnitType = "/" + rentDuration + " " + rentUnitType;
            } else {
                rentDurationAndUnitType = "/" + rentUnitType;
            }
            // The price view shows the display price string from the item, not the parsed number.
            packageAmountView.setValue(item.getDisplayRentPrice());
            packageAmountView.setVisibility(View.VISIBLE);
            packageUnitTxt.setText(rentDurationAndUnitType);
            // The unit text hides when formatting gives no unit, even though the slash text was
            // set.
            packageUnitTxt.setVisibility(TextUtils.isEmpty(rentUnitType) ? View.GONE : View.VISIBLE);
        } else {
            packageUnitTxt.setVisibility(View.GONE);
        }
    }

}
