/*
 * Renders one balance summary row: a tinted vector icon, a title, a divider, and a value whose
 * number and unit get different text sizes. convert first builds the value text from the unit type
 * and the unlimited flag. It may then replace that text for type "3" rows that have no real
 * balance left, using the SMS charge data. Finally it writes the text to the value view, or clears
 * the view. The icon, title and value all share one theme color, looked up on each bind.
 */
package com.selvizo.mybalancekit;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;

public class BalanceAmountBinder extends QuickItemBinder<BalanceAmountInfo> {

    @Override
    public int getLayoutId() {
        return R.layout.mybalancekit_item_balance_amount_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BalanceAmountInfo data) {
        ImageView iconView = (ImageView) helper.findView(R.id.iv_icon);
        TextView titleTextView = (TextView) helper.findView(R.id.tv_title);
        // The data's resource id is loaded as a vector drawable so it can be tinted with the theme
        // color below.
        VectorDrawableCompat svg =
                VectorDrawableCompat.create(getContext().getResources(), data.getResId(), getContext().getTheme());
        // A token value of 0 counts as unset, so the global primary color (default "#3868FF") is
        // used instead.
        int color = IWToken.tColor("ref-myBalance-summary-label-textColor");
        if (color == 0) {
            color = IWToken.tColor("ref-global-color-primary", "#3868FF");
        }
        svg.setTint(color);
        iconView.setImageDrawable(svg);
        titleTextView.setText(data.getTitle());

        TextView valueTextView = (TextView) helper.findView(R.id.tv_value);
        SpannableString valueSpannableString = null;
        titleTextView.setVisibility(View.VISIBLE);
        // Without a unit type the amount shows as a translated zero plus the unit. For zero "0"
        // and unit "GB", the text "0 GB" gets 20 sp over 0–1 and 14 sp from index 2, which skips
        // the space.
        if (data.getUnitTypeId() == null) {
            valueSpannableString =
                    new SpannableString(IWI18n.getInstance().t("lb_data_zero", "0") + " " + data.getUnit());
            valueSpannableString.setSpan(new AbsoluteSizeSpan(20, true), 0,
                    IWI18n.getInstance().t("lb_data_zero", "0").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            valueSpannableString.setSpan(new AbsoluteSizeSpan(14, true),
                    IWI18n.getInstance().t("lb_data_zero", "0").length() + 1, valueSpannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Flag "Y" shows only the translated word, at 18 sp and with no unit.
            if (TextUtils.equals(data.getUnLimitedFlag(), "Y")) {
                valueSpannableString = new SpannableString(IWI18n.getInstance().t("lb_unlimited", "Unlimited"));
                valueSpannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, valueSpannableString.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // Value "5.2" with unit "GB" gives "5.2 GB", with 20 sp over 0–3 and 14 sp over
                // 4–6. The value must be non-null here, because its length is taken.
                valueSpannableString = new SpannableString(data.getValue() + " " + data.getUnit());
                valueSpannableString.setSpan(new AbsoluteSizeSpan(20, true), 0, data.getValue().length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                valueSpannableString.setSpan(new AbsoluteSizeSpan(14, true), data.getValue().length() + 1,
                        valueSpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }


        View line = (View) helper.findView(R.id.line);
        // INVISIBLE keeps the divider's space in the layout, unlike GONE.
        line.setVisibility(data.isShowLine() ? View.VISIBLE : View.INVISIBLE);
        line.setBackgroundColor(IWToken.tColor("ref-myBalance-summary-dividerLine-color", "#1801E7"));

        titleTextView.setTextColor(color);
        valueTextView.setTextColor(color);
        // Type "3" rows with a real balance of zero or less and an SMS charge response override
        // the text above. A positive charge shows the symbol and charge, then a translated per-SMS
        // line, all at 14 sp. Otherwise the text becomes a plain zero when the unit type is
        // missing or the value is "0", and is then resized to 20 sp.
        if (TextUtils.equals(data.getType(), "3") && data.getBalanceDetail() != null) {
            if (data.getBalanceDetail().getRealBalance() <= 0) {
                if (data.getSmsPerChargeResp() != null) {
                    if (data.getSmsPerChargeResp().getCharge() > 0) {
                        String mValueStr = data.getSmsPerChargeResp().getCurrencySymbol() + data.getSmsPerChargeResp().getChargeDisplay() + "\n" + IWI18n.getInstance().t("lb_per_sms", "Per SMS");
                        valueSpannableString = new SpannableString(mValueStr);

                        valueSpannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, valueSpannableString.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        if (data.getUnitTypeId() == null) {
                            valueSpannableString = new SpannableString(IWI18n.getInstance().t("lb_data_zero", "0"));
                        }
                        if (TextUtils.equals(data.getValue(), "0")) {
                            valueSpannableString = new SpannableString(data.getValue());
                        }
                        valueSpannableString.setSpan(new AbsoluteSizeSpan(20, true), 0, valueSpannableString.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        // Empty text, or text that is exactly the characters null, leaves the value view blank.
        if (!TextUtils.isEmpty(valueSpannableString) && !TextUtils.equals("null", valueSpannableString)) {
            valueTextView.setText(valueSpannableString);
        } else {
            valueTextView.setText("");
        }
    }
}
