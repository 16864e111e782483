/*
 * Binds one subscription entry into a row of a popup list, choosing between a bundle row and a
 * full subscription row. For a bundle, convert only shows the bundle name and stops. Otherwise
 * initNormalSubs fills the title, the checkbox, the type icon, a tag text built from the paid flag
 * and service type, and a coloured state pill. Text comes from IWI18n keys with fallbacks, and the
 * SubsSwitchPopupBean read through IWProperty decides which tags show. Views are looked up from
 * the holder on each bind, so every branch sets the visibility it needs instead of relying on
 * earlier binds.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.propertybean.SubsSwitchPopupBean;

/**
 * Item binder for SubsInfoPopupBean rows; the adapter inflates getLayoutId for each row and calls
 * convert with the holder and the row's bean.
 */
public class SubsRichInfoPopupBinder extends QuickItemBinder<SubsInfoPopupBean> {
    @Override
    public void convert(BaseViewHolder holder, SubsInfoPopupBean data) {
        LinearLayout popupItemMainLayout = (LinearLayout) holder.findView(R.id.popup_item_main_layout);
        LinearLayout llBundleServiceLayout = (LinearLayout) holder.findView(R.id.ll_bundle);
        LinearLayout llState = (LinearLayout) holder.findView(R.id.ll_state);
        LinearLayout llPaidFlag = (LinearLayout) holder.findView(R.id.ll_paid_flag);
        TextView tvState = (TextView) holder.findView(R.id.tv_state);

        IWNumberRichTextView tvTitle = (IWNumberRichTextView) holder.findView(R.id.popup_item_title);
        TextView tvViewHouseTip = (TextView) holder.findView(R.id.tv_view_my_house);
        // Set before the bundle check, so the label is filled on every bind whichever branch runs.
        tvViewHouseTip.setText(IWI18n.getInstance().t("lb_view_my_house", "View My house"));

        TextView tvBundleName = (TextView) holder.findView(R.id.tv_bundle_name);
        // A bundle row swaps which layout is visible and shows only the offer name; the early
        // return means none of the views that initNormalSubs fills are updated for this row.
        if (data.isBundleSubs()) {
            popupItemMainLayout.setVisibility(View.GONE);
            llBundleServiceLayout.setVisibility(View.VISIBLE);
            tvBundleName.setText(data.getBundleOfferName());
            return;
        } else {
            popupItemMainLayout.setVisibility(View.VISIBLE);
            llBundleServiceLayout.setVisibility(View.GONE);
            initNormalSubs(holder, data, tvTitle, tvState, llPaidFlag, llState);
        }
    }

    private void initBundle() {

    }

    /**
     * Fills the non-bundle row in a fixed order: title, checkbox, default icon, service-type tags,
     * state pill, then the config overrides for the state container and the divider.
     */
    private void initNormalSubs(BaseViewHolder holder, SubsInfoPopupBean data, IWNumberRichTextView tvTitle, TextView tvState
            , LinearLayout llPaidFlag, LinearLayout llState) {
        // A nonzero split count groups the content with separators; for example "0123456789" with
        // 4 becomes a separator, "0123", a separator, "4567", a separator, "89".
        if (data.getSplitNum() != 0) {
            tvTitle.setText(segmentationString(data.getContent(), data.getSplitNum()));
        } else {
            tvTitle.setText(data.getContent());
        }
        tvTitle.setTextColor(IWColorUtil.parseColor("#242424"));

        CheckBox cb = (CheckBox) holder.findView(R.id.popup_item_checkbox);
        cb.setChecked(data.isChecked());
        ImageView imgTag = (ImageView) holder.findView(R.id.popup_item_header);
        String serviceTypeCode = data.getServiceTypeCode();
        String primaryFlag = data.getPrimaryFlag();
        // Icon and state are made visible first; later branches may hide the state again when no
        // label is found.
        imgTag.setVisibility(View.VISIBLE);
        tvState.setVisibility(View.VISIBLE);
        TextView visibilityTips = holder.findView(R.id.popup_item_account_flag);
        TextView bundleTips = holder.findView(R.id.popup_item_flag);
        // Default icon by service type; the MOBILE branch below replaces it using the primary flag
        // and the state, and FWA or unknown types keep tm_icon_subs_1.
        if (TextUtils.equals("MOBILE", serviceTypeCode)) {
            imgTag.setBackgroundResource(R.drawable.tm_icon_subs_1);
        } else if (TextUtils.equals("BROADBAND", serviceTypeCode)) {
            imgTag.setBackgroundResource(R.drawable.tm_icon_subs_2);
        } else if (TextUtils.equals("IPTV", serviceTypeCode)) {
            imgTag.setBackgroundResource(R.drawable.tm_icon_subs_3);
        } else if (TextUtils.equals("FIXED_LINE", serviceTypeCode)) {
            imgTag.setBackgroundResource(R.drawable.tm_icon_subs_6);
        } else if (TextUtils.equals("DIGITAL_SOLUTION", serviceTypeCode)) {
            imgTag.setBackgroundResource(R.drawable.tm_icon_subs_8);
        } else if (TextUtils.equals("WHP", serviceTypeCode)) {
            imgTag.setBackgroundResource(R.drawable.tm_icon_subs_9);
        } else {
            imgTag.setBackgroundResource(R.drawable.tm_icon_subs_1);
        }


        // Config bean whose flags gate the paid-flag text, the fixed-line paid tag and the state
        // container.
        SubsSwitchPopupBean bean = IWProperty.t("subsSwitchPopup", SubsSwitchPopupBean.class);
        // Same views as visibilityTips and bundleTips, found again by the same ids.
        TextView popup_item_account_flag = (TextView) holder.findView(R.id.popup_item_account_flag);
        TextView popup_item_flag = (TextView) holder.findView(R.id.popup_item_flag);
        String fixedFlag = data.getFixedFlag();
        // True only when the config allows the fixed paid tag and the subscription's fixedFlag is
        // exactly "Y".
        boolean isShowFixedPaidFlag = false;
        if (bean.isShowFixedPaidFlagTag() && TextUtils.equals("Y", fixedFlag)) {
            isShowFixedPaidFlag = true;
        }
        String paidFlag = data.getPaidFlag();
        // Falls back to the raw code when no translation exists; for paidFlag "1" with an empty
        // "lb_account_type_1", the tag shows "1".
        String paidFlagName = paidFlag;
        if (!TextUtils.isEmpty(paidFlag) && !TextUtils.isEmpty(IWI18n.getInstance().t("lb_account_type_" + paidFlag))) {
            paidFlagName = IWI18n.getInstance().t("lb_account_type_" + paidFlag);
        }
        // Mobile tag joins the paid-flag name and the primary/supplementary label, for example
        // "Postpaid / Principal", or shows just one of them when the other is off or empty.
        if (TextUtils.equals("MOBILE", serviceTypeCode)) {
            popup_item_account_flag.setVisibility(View.VISIBLE);
            popup_item_account_flag.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            llPaidFlag.setVisibility(View.VISIBLE);

            String postfix = "";
            // The literal string "null" is treated the same as a missing flag, leaving no postfix
            // and the default icon.
            if (!TextUtils.isEmpty(primaryFlag) && !TextUtils.equals("null", primaryFlag)) {
                if (TextUtils.equals("Y", primaryFlag)) {
                    imgTag.setBackgroundResource(R.drawable.tm_icon_subs_1);
                    postfix = IWI18n.getInstance().t("lb_principal", "Principal");
                } else {
                    imgTag.setBackgroundResource(R.drawable.tm_icon_subs_4);
                    postfix = IWI18n.getInstance().t("lb_supplementary", "Supplementary");
                }
            } else {
                imgTag.setBackgroundResource(R.drawable.tm_icon_subs_1);
            }
            if (bean.getShowPaidFlagTag()) {
                if(!TextUtils.isEmpty(postfix)){
                    popup_item_account_flag.setText(paidFlagName+" / "+postfix);
                }else{
                    popup_item_account_flag.setText(paidFlagName);
                }
            } else {
                popup_item_account_flag.setText(postfix);
            }

            // Hides the tag when nothing was built, such as when the paid tag is off and the
            // primary flag is missing.
            if (TextUtils.isEmpty(popup_item_account_flag.getText())) {
                popup_item_account_flag.setVisibility(View.GONE);
            }
            // Runs after the primary-flag check, so the state icon wins: "A" keeps the primary or
            // supplementary icon, "D", "M" and "E" use tm_icon_subs_5, "G" uses tm_icon_subs_4,
            // and any other state resets to tm_icon_subs_1.
            if (TextUtils.equals("A", data.getState())) {
                //正常
            } else if (TextUtils.equals("D", data.getState())) {
                //禁用
                imgTag.setBackgroundResource(R.drawable.tm_icon_subs_5);
            } else if (TextUtils.equals("M", data.getState())) {
                //禁用
                imgTag.setBackgroundResource(R.drawable.tm_icon_subs_5);
            } else if (TextUtils.equals("E", data.getState())) {
                //禁用
                imgTag.setBackgroundResource(R.drawable.tm_icon_subs_5);
            } else if (TextUtils.equals("G", data.getState())) {
                imgTag.setBackgroundResource(R.drawable.tm_icon_subs_4);
            } else {
                imgTag.setBackgroundResource(R.drawable.tm_icon_subs_1);
            }
        } else if (TextUtils.equals("BROADBAND", serviceTypeCode)) {
            // The service name is written to bundleTips but that view stays hidden; the visible
            // tag is visibilityTips, prefixed with the paid-flag name only when
            // isShowFixedPaidFlag holds, for example "Postpaid/Broadband".
            String serviceName = IWI18n.getInstance().t("lb_subs_service_type_BROADBAND", "Broadband");

            bundleTips.setVisibility(View.GONE);
            bundleTips.setBackgroundResource(R.drawable.bg_common_ffefe6_25);
            bundleTips.setTextColor(IWColorUtil.parseColor("#FE7020"));
            bundleTips.setText(serviceName);

            visibilityTips.setVisibility(View.VISIBLE);
            visibilityTips.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            if (isShowFixedPaidFlag) {
                visibilityTips.setText(paidFlagName + "/" + serviceName);
            } else {
                visibilityTips.setText(serviceName);
            }
        } else if (TextUtils.equals("IPTV", serviceTypeCode)) {
            // Same tag pattern as broadband, using the TV label.
            String serviceName = IWI18n.getInstance().t("lb_subs_service_type_IPTV", "TV");

            bundleTips.setVisibility(View.GONE);
            bundleTips.setBackgroundResource(R.drawable.bg_common_ffefe6_25);
            bundleTips.setTextColor(IWColorUtil.parseColor("#FE7020"));
            bundleTips.setText(serviceName);

            visibilityTips.setVisibility(View.VISIBLE);
            visibilityTips.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            if (isShowFixedPaidFlag) {
                visibilityTips.setText(paidFlagName + "/" + serviceName);
            } else {
                visibilityTips.setText(serviceName);
            }
        } else if (TextUtils.equals("FIXED_LINE", serviceTypeCode)) {
            // Same tag pattern as broadband, using the voice label.
            String serviceName = IWI18n.getInstance().t("lb_subs_service_type_FIXED_LINE", "Voice");

            bundleTips.setVisibility(View.GONE);
            bundleTips.setBackgroundResource(R.drawable.bg_common_ffefe6_25);
            bundleTips.setTextColor(IWColorUtil.parseColor("#FE7020"));
            bundleTips.setText(serviceName);

            visibilityTips.setVisibility(View.VISIBLE);
            visibilityTips.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            if (isShowFixedPaidFlag) {
                visibilityTips.setText(paidFlagName + "/" + serviceName);
            } else {
                visibilityTips.setText(serviceName);
            }
        } else if (TextUtils.equals("FWA", serviceTypeCode)) {
            // Paid flag "0" picks the prepaid label and any other non-empty value the postpaid
            // one; that combined text is shown only when both isShowFixedPaidFlag and the
            // paid-flag tag setting are on, otherwise the plain FWA label is used.
            String text;
            if (!TextUtils.isEmpty(paidFlag)) {
                visibilityTips.setVisibility(View.VISIBLE);
                if (TextUtils.equals("0", paidFlag)) {
                    text = IWI18n.getInstance().t("lb_prepaid_fwa", "Prepaid / FWA");
                } else {
                    text = IWI18n.getInstance().t("lb_postpaid_fwa", "Postpaid / FWA");
                }
            } else {
                visibilityTips.setVisibility(View.VISIBLE);
                text = IWI18n.getInstance().t("lb_fwa", "FWA");
            }
            visibilityTips.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            // Unlike the fixed-line types, FWA shows the paid-flag container and leaves bundleTips
            // as it was.
            llPaidFlag.setVisibility(View.VISIBLE);
            if (isShowFixedPaidFlag) {
                if (bean.getShowPaidFlagTag()) {
                    visibilityTips.setText(text);
                } else {
                    visibilityTips.setText(IWI18n.getInstance().t("lb_fwa", "FWA"));
                }
            } else {
                visibilityTips.setText(IWI18n.getInstance().t("lb_fwa", "FWA"));
            }
        } else if (TextUtils.equals("DIGITAL_SOLUTION", serviceTypeCode)) {
            // Same rules as FWA, with the gaming labels.
            String text;
            if (!TextUtils.isEmpty(paidFlag)) {
                visibilityTips.setVisibility(View.VISIBLE);
                if (TextUtils.equals("0", paidFlag)) {
                    text = IWI18n.getInstance().t("lb_prepaid_gaming", "Prepaid / Gaming");
                } else {
                    text = IWI18n.getInstance().t("lb_postpaid_gaming", "Postpaid / Gaming");
                }
            } else {
                visibilityTips.setVisibility(View.VISIBLE);
                text = IWI18n.getInstance().t("lb_gaming", "Gaming");
            }
            visibilityTips.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            llPaidFlag.setVisibility(View.VISIBLE);
            if (isShowFixedPaidFlag) {
                if (bean.getShowPaidFlagTag()) {
                    visibilityTips.setText(text);
                } else {
                    visibilityTips.setText(IWI18n.getInstance().t("lb_gaming", "Gaming"));
                }
            } else {
                visibilityTips.setText(IWI18n.getInstance().t("lb_gaming", "Gaming"));
            }
        } else if (TextUtils.equals("WHP", serviceTypeCode)) {
            // Same tag pattern as broadband, using the wireless home phone label.
            String serviceName = IWI18n.getInstance().t("lb_subs_service_type_WHP", "Wireless Home Phone");

            bundleTips.setVisibility(View.GONE);
            bundleTips.setBackgroundResource(R.drawable.bg_common_ffefe6_25);
            bundleTips.setTextColor(IWColorUtil.parseColor("#FE7020"));
            bundleTips.setText(serviceName);

            visibilityTips.setVisibility(View.VISIBLE);
            visibilityTips.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            if (isShowFixedPaidFlag) {
                visibilityTips.setText(paidFlagName + "/" + serviceName);
            } else {
                visibilityTips.setText(serviceName);
            }
        } else {
            // Unlisted service types show neither tag.
            bundleTips.setVisibility(View.GONE);
            visibilityTips.setVisibility(View.GONE);
        }
        // State label lookup goes from specific to general: for state "D" and paid flag "0" it
        // tries "lb_subs_state_D_PREPAID", then "lb_subs_state_D", then the bean's stateName,
        // hiding the pill if all are empty. A paid flag other than "0" or "1" makes the first key
        // end in "_".
        if (TextUtils.isEmpty(data.getState())) {
            llState.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
        } else {
            llState.setVisibility(View.VISIBLE);
            String paidFlagItem = TextUtils.equals("0", data.getPaidFlag()) ? "PREPAID" : TextUtils.equals("1", data.getPaidFlag()) ? "POSTPAID" : "";
            String i18nStatus = "lb_subs_state_" + data.getState() + "_" + paidFlagItem;
            if (TextUtils.isEmpty(IWI18n.getInstance().t(i18nStatus))) {
                i18nStatus = "lb_subs_state_" + data.getState();
                if (TextUtils.isEmpty(IWI18n.getInstance().t(i18nStatus))) {
                    if (TextUtils.isEmpty(data.getStateName())) {
                        tvState.setVisibility(View.GONE);
                    } else {
                        tvState.setVisibility(View.VISIBLE);
                        tvState.setText(data.getStateName());
                    }
                } else {
                    tvState.setVisibility(View.VISIBLE);
                    tvState.setText(IWI18n.getInstance().t(i18nStatus));
                }
            } else {
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(IWI18n.getInstance().t(i18nStatus));
            }
            // The pill uses the state's token colour for the text and the same colour at 10% alpha
            // for a 25dp rounded background; "D", "M" and "E" share the blocked colour, "G" uses
            // the inactive one, and "A" or any unknown state uses the active one.
            if (TextUtils.equals("A", data.getState())) {
                tvState.setTextColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
                GradientDrawable shapeDrawable = new GradientDrawable();
                shapeDrawable.setCornerRadius(SizeUtils.dp2px(25f));
                shapeDrawable.setShape(GradientDrawable.RECTANGLE);
                shapeDrawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-subs-state-color-active", "#1700E8"), 0.10f));
                tvState.setBackground(shapeDrawable);
            } else if (TextUtils.equals("D", data.getState())) {
                tvState.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                GradientDrawable shapeDrawable = new GradientDrawable();
                shapeDrawable.setCornerRadius(SizeUtils.dp2px(25f));
                shapeDrawable.setShape(GradientDrawable.RECTANGLE);
                shapeDrawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"), 0.10f));
                tvState.setBackground(shapeDrawable);
            } else if (TextUtils.equals("M", data.getState())) {
                tvState.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                GradientDrawable shapeDrawable = new GradientDrawable();
                shapeDrawable.setCornerRadius(SizeUtils.dp2px(25f));
                shapeDrawable.setShape(GradientDrawable.RECTANGLE);
                shapeDrawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"), 0.10f));
                tvState.setBackground(shapeDrawable);
            } else if (TextUtils.equals("E", data.getState())) {
                tvState.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                GradientDrawable shapeDrawable = new GradientDrawable();
                shapeDrawable.setCornerRadius(SizeUtils.dp2px(25f));
                shapeDrawable.setShape(GradientDrawable.RECTANGLE);
                shapeDrawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"), 0.10f));
                tvState.setBackground(shapeDrawable);
            } else if (TextUtils.equals("G", data.getState())) {
                tvState.setTextColor(IWToken.tColor("ref-subs-state-color-inactive", "#242424"));
                GradientDrawable shapeDrawable = new GradientDrawable();
                shapeDrawable.setCornerRadius(SizeUtils.dp2px(25f));
                shapeDrawable.setShape(GradientDrawable.RECTANGLE);
                shapeDrawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-subs-state-color-inactive", "#242424"), 0.10f));
                tvState.setBackground(shapeDrawable);
            } else {
                tvState.setTextColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
                GradientDrawable shapeDrawable = new GradientDrawable();
                shapeDrawable.setCornerRadius(SizeUtils.dp2px(25f));
                shapeDrawable.setShape(GradientDrawable.RECTANGLE);
                shapeDrawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-subs-state-color-active", "#1700E8"), 0.10f));
                tvState.setBackground(shapeDrawable);
            }
        }

        // Runs after the state block, so this config flag alone decides whether the state
        // container shows; tvState's own visibility from above still applies inside it.
        if(bean.getShowStatusTag()){
            llState.setVisibility(View.VISIBLE);
        }else{
            llState.setVisibility(View.GONE);
        }

        View line = holder.findView(R.id.line);
        // Divider visibility comes from the bean, so the data source decides which rows are
        // separated.
        line.setVisibility(data.isShowLine() ? View.VISIBLE : View.GONE);
    }

    // Inserts a narrow no-break space before every group of l characters
    private String segmentationString(String str, int l) {
        // Empty input returns early with no separator; otherwise index 0 always matches the modulo
        // test, so the result starts with a separator.
        if (str.length() == 0) {
            return "";
        }

        StringBuilder result = new StringBuilder();

        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // A separator goes before indexes 0, l, 2l and so on; with l = 3, "abcdefg" yields
            // separators before "abc", "def" and "g".
            if ((i % l) == 0) {
                result.append("\u202f");
            }
            result.append(chars[i]);
        }
        return result.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wgtbus_subs_rich_info_popup_item_layout;
    }
}
