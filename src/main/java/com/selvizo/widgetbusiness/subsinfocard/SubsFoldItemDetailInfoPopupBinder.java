/*
 * Binds one subscription row in a foldable popup list. convert finds the state layout, paid-flag
 * layout, state text and title views, then hands them with the item to initNormalSubs, which fills
 * the whole row. The title is the item content, optionally split into groups by
 * segmentationString. The header icon and the account tag depend on the service type code, primary
 * flag, paid flag and state, with labels looked up through IWI18n and feature switches read from
 * the "subsSwitchPopup" property bean. The state chip label comes from translation keys, and its
 * colours come from IWToken theme tokens.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
 * @desc 可折叠的套餐popup
 */

public class SubsFoldItemDetailInfoPopupBinder extends QuickItemBinder<SubsInfoPopupBean> {

    /**
     * Read on every bind of a MOBILE row. When it equals "A", the mobile tag shows only the
     * account type name and never the principal or supplementary label. Null behaves like any
     * other value that is not "A", so set it before rows are bound.
     */
    private String bundleType;

    public String getBundleType() {
        return bundleType;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }


    /**
     * Called by the adapter for each row as it is bound. View holders can be reused, so
     * initNormalSubs sets most visibility states explicitly rather than relying on layout
     * defaults.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull SubsInfoPopupBean data) {
        LinearLayout stateLayout = baseViewHolder.findView(R.id.ll_state);
        LinearLayout paidFlagLayout = baseViewHolder.findView(R.id.ll_paid_flag);
        TextView textViewState = baseViewHolder.findView(R.id.tv_state);
        IWNumberRichTextView textNumberTitle = baseViewHolder.findView(R.id.popup_item_title);
        initNormalSubs(baseViewHolder, data, textNumberTitle, textViewState, paidFlagLayout, stateLayout);

    }

    /**
     * Fills the title, checkbox, header icon, account tag, state chip and divider in that order.
     * Later steps can overwrite choices made by earlier ones, so the order of the blocks matters.
     */
    private void initNormalSubs(BaseViewHolder baseViewHolder,@NonNull SubsInfoPopupBean data, IWNumberRichTextView textNumberTitle, TextView textViewState, LinearLayout paidFlagLayout, LinearLayout stateLayout) {
        // A split number of zero leaves the content unchanged. This check also keeps zero out of
        // the modulo in segmentationString, which would otherwise fail.
        if (data.getSplitNum() != 0) {
            textNumberTitle.setText(segmentationString(data.getContent(), data.getSplitNum()));
        } else {
            textNumberTitle.setText(data.getContent());
        }
        textNumberTitle.setTextColor(IWColorUtil.parseColor("#242424"));
        CheckBox checkBox = baseViewHolder.findView(R.id.popup_item_checkbox);
        checkBox.setChecked(data.isChecked());

        ImageView headerImageView = baseViewHolder.findView(R.id.popup_item_header);
        String serviceTypeCode = data.getServiceTypeCode();
        String primaryFlag = data.getPrimaryFlag();
        // Both views are reset to visible first because the holder may come from a row that hid
        // them; the state block further down hides them again when needed.
        headerImageView.setVisibility(View.VISIBLE);
        textViewState.setVisibility(View.VISIBLE);

        // This is only the first pass at the header icon, chosen by service type. Unknown types,
        // FWA among them, fall back to the mobile icon. MOBILE rows replace it below based on the
        // primary flag and then the state.
        if (TextUtils.equals("MOBILE", serviceTypeCode)) {
            headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_1);
        } else if (TextUtils.equals("BROADBAND", serviceTypeCode)) {
            headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_2);
        } else if (TextUtils.equals("IPTV", serviceTypeCode)) {
            headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_3);
        } else if (TextUtils.equals("FIXED_LINE", serviceTypeCode)) {
            headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_6);
        } else if (TextUtils.equals("DIGITAL_SOLUTION", serviceTypeCode)) {
            headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_8);
        } else if (TextUtils.equals("WHP", serviceTypeCode)) {
            headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_9);
        } else {
            headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_1);
        }

        // The showFixedPaidFlagTag, showPaidFlagTag and showStatusTag switches on this bean steer
        // the tag text and the state chip below.
        SubsSwitchPopupBean subsSwitchPopupBean = IWProperty.t("subsSwitchPopup",SubsSwitchPopupBean.class);

        TextView textAccount = baseViewHolder.findView(R.id.popup_item_account_flag);
        TextView tvView = baseViewHolder.findView(R.id.popup_item_flag);

        boolean isScenarioThree = false;

        // True only when the switch allows a fixed paid-flag tag and the item's fixed flag is
        // exactly "Y". It makes the broadband, TV, voice and home phone tags start with the
        // account type. On FWA and gaming rows it keeps the prepaid or postpaid prefix, but only
        // when showPaidFlagTag is also on.
        if (subsSwitchPopupBean.isShowFixedPaidFlagTag() && TextUtils.equals("Y", data.getFixedFlag())) {
            isScenarioThree = true;
        } else {
            isScenarioThree = false;
        }

        String paidFlag = data.getPaidFlag();
        // Starts as the raw paid flag and is swapped for the translation under "lb_account_type_"
        // plus the flag when that key has text. For example, flag "1" becomes its translated label
        // if one exists and stays "1" otherwise. An empty flag is left as it is.
        String realName = paidFlag;
        if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(IWI18n.getInstance().t("lb_account_type_" + realName))) {
            realName = IWI18n.getInstance().t("lb_account_type_" + realName);
        }
        String englishService = "";
        // Each branch below builds englishService, the text of the account tag, and decides
        // whether the tag and the flag view show.
        if (TextUtils.equals("MOBILE", serviceTypeCode)) {
            textAccount.setVisibility(View.VISIBLE);
            textAccount.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            paidFlagLayout.setVisibility(View.VISIBLE);

            // A missing flag, or the literal text "null", clears the primary label and keeps the
            // mobile icon. "Y" gives the principal label. Any other value gives the supplementary
            // label and the supplementary icon.
            if (TextUtils.isEmpty(primaryFlag) || TextUtils.equals("null", primaryFlag)) {
                primaryFlag = "";
                headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_1);
            } else {
                if (TextUtils.equals("Y", primaryFlag)) {
                    primaryFlag = IWI18n.getInstance().t("lb_principal", "Principal");
                    headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_1);
                } else {
                    primaryFlag = IWI18n.getInstance().t("lb_supplementary", "Supplementary");
                    headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_4);
                }
            }


            // Example with realName "Postpaid" and primary label "Principal". If showPaidFlagTag
            // is on and the bundle type is not "A", the tag is "Postpaid / Principal". If the
            // bundle type is "A" or the primary label is empty, it is just "Postpaid". If the
            // switch is off, it is "Principal", or "Postpaid" for bundle "A".
            if (subsSwitchPopupBean.getShowPaidFlagTag()) {
                if (TextUtils.equals(getBundleType(), "A") || TextUtils.isEmpty(primaryFlag)) {
                    englishService = realName;
                } else {
                    englishService = realName + " / " + primaryFlag;
                }
            } else {
                if (TextUtils.equals(getBundleType(), "A")) {
                    englishService = realName;
                } else {
                    englishService = primaryFlag;
                }
            }
            textAccount.setText(englishService);
            // An empty result hides the tag instead of showing an empty pill; this can happen when
            // the switch is off and the primary flag was missing.
            if (TextUtils.isEmpty(textAccount.getText())) {
                textAccount.setVisibility(View.GONE);
            }

            // State overrides the header icon for mobile lines that are not active. D, M and E
            // share one icon, and G gets the supplementary icon. Any other state that is not A
            // resets to the principal icon, even for a supplementary line. State A keeps the icon
            // chosen from the primary flag.
            if (!TextUtils.equals("A", data.getState())) {
                if (TextUtils.equals("D", data.getState())) {
                    headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_5);
                } else if (TextUtils.equals("M", data.getState())) {
                    headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_5);
                } else if (TextUtils.equals("E", data.getState())) {
                    headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_5);
                } else if (TextUtils.equals("G", data.getState())) {
                    headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_4);
                } else {
                    headerImageView.setBackgroundResource(R.drawable.tm_icon_subs_1);
                }
            }

        } else if (TextUtils.equals("BROADBAND", serviceTypeCode)) {
            // The four fixed services (broadband, TV, voice and WHP) fill the flag view but keep
            // it hidden, so the visible label is the account tag alone.
            englishService = IWI18n.getInstance().t("lb_subs_service_type_BROADBAND", "Broadband");

            tvView.setVisibility(View.GONE);
            tvView.setBackgroundResource(R.drawable.bg_common_ffefe6_25);
            tvView.setTextColor(IWColorUtil.parseColor("#FE7020"));

            tvView.setText(englishService);
            textAccount.setVisibility(View.VISIBLE);
            textAccount.setBackgroundResource(R.drawable.bg_common_ebebeb_25);

            // In scenario three the tag becomes account type, a slash, then the service, for
            // example "Postpaid/Broadband", with no spaces around the slash, unlike the mobile
            // tag.
            if (isScenarioThree) {
                englishService = realName + "/" + englishService;
            }
            textAccount.setText(englishService);
        } else if (TextUtils.equals("IPTV", serviceTypeCode)) {
            englishService = IWI18n.getInstance().t("lb_subs_service_type_IPTV", "TV");
            tvView.setVisibility(View.GONE);
            tvView.setBackgroundResource(R.drawable.bg_common_ffefe6_25);
            tvView.setTextColor(IWColorUtil.parseColor("#FE7020"));
            tvView.setText(englishService);
            textAccount.setVisibility(View.VISIBLE);
            textAccount.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            if (isScenarioThree) {
                englishService = realName + "/" + englishService;
            }
            textAccount.setText(englishService);
        } else if (TextUtils.equals("FIXED_LINE", serviceTypeCode)) {
            englishService = IWI18n.getInstance().t("lb_subs_service_type_FIXED_LINE", "Voice");
            tvView.setVisibility(View.GONE);
            tvView.setBackgroundResource(R.drawable.bg_common_ffefe6_25);
            tvView.setTextColor(IWColorUtil.parseColor("#FE7020"));

            tvView.setText(englishService);
            textAccount.setVisibility(View.VISIBLE);
            textAccount.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            if (isScenarioThree) {
                englishService = realName + "/" + englishService;
            }
            textAccount.setText(englishService);
        } else if (TextUtils.equals("FWA", serviceTypeCode)) {
            // Paid flag "0" reads as prepaid, and any other non-empty value reads as postpaid. The
            // paid flag is checked raw here, not through its translated name.
            if (!TextUtils.isEmpty(paidFlag)) {
                textAccount.setVisibility(View.VISIBLE);
                if (TextUtils.equals("0", paidFlag)) {
                    englishService = IWI18n.getInstance().t("lb_prepaid_fwa", "Prepaid / FWA");
                } else {
                    englishService = IWI18n.getInstance().t("lb_postpaid_fwa", "Postpaid / FWA");
                }
            } else {
                textAccount.setVisibility(View.VISIBLE);
                englishService = IWI18n.getInstance().t("lb_fwa", "FWA");
            }
            textAccount.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            paidFlagLayout.setVisibility(View.VISIBLE);

            // The combined prepaid or postpaid label survives only when scenario three and
            // showPaidFlagTag both hold; in every other case it is replaced by the plain FWA
            // label.
            if (isScenarioThree) {
                if (subsSwitchPopupBean.getShowPaidFlagTag()) {
                    textAccount.setText(englishService);
                } else {
                    englishService = IWI18n.getInstance().t("lb_fwa", "FWA");
                    textAccount.setText(englishService);
                }
            } else {
                englishService = IWI18n.getInstance().t("lb_fwa", "FWA");
                textAccount.setText(englishService);
            }
        } else if (TextUtils.equals("DIGITAL_SOLUTION", serviceTypeCode)) {
            // Gaming follows the same rules as FWA, using gaming labels and translation keys.
            if (!TextUtils.isEmpty(paidFlag)) {
                textAccount.setVisibility(View.VISIBLE);
                if (TextUtils.equals("0", paidFlag)) {
                    englishService = IWI18n.getInstance().t("lb_prepaid_gaming", "Prepaid / Gaming");
                } else {
                    englishService = IWI18n.getInstance().t("lb_postpaid_gaming", "Postpaid / Gaming");
                }
            } else {
                textAccount.setVisibility(View.VISIBLE);
                englishService = IWI18n.getInstance().t("lb_gaming", "Gaming");
            }
            textAccount.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            paidFlagLayout.setVisibility(View.VISIBLE);
            if (isScenarioThree) {
                if (subsSwitchPopupBean.getShowPaidFlagTag()) {
                    textAccount.setText(englishService);
                } else {
                    englishService = IWI18n.getInstance().t("lb_gaming", "Gaming");
                    textAccount.setText(englishService);
                }
            } else {
                englishService = IWI18n.getInstance().t("lb_gaming", "Gaming");
                textAccount.setText(englishService);
            }
        } else if (TextUtils.equals("WHP", serviceTypeCode)) {
            englishService = IWI18n.getInstance().t("lb_subs_service_type_WHP", "Wireless Home Phone");
            tvView.setVisibility(View.GONE);
            tvView.setBackgroundResource(R.drawable.bg_common_ffefe6_25);
            tvView.setTextColor(IWColorUtil.parseColor("#FE7020"));
            tvView.setText(englishService);
            textAccount.setVisibility(View.VISIBLE);
            textAccount.setBackgroundResource(R.drawable.bg_common_ebebeb_25);
            if (isScenarioThree) {
                englishService = realName + "/" + englishService;
            }
            textAccount.setText(englishService);
        } else {
            // Unknown service types show neither the flag view nor the account tag. The paid-flag
            // layout is left in whatever state it already had.
            tvView.setVisibility(View.GONE);
            textAccount.setVisibility(View.GONE);
        }

        // An empty state hides the whole chip here. The showStatusTag switch below can still make
        // the layout visible, but the text inside stays hidden.
        if (TextUtils.isEmpty(data.getState())) {
            stateLayout.setVisibility(View.GONE);
            textViewState.setVisibility(View.GONE);
        } else {
            stateLayout.setVisibility(View.VISIBLE);
            // Suffix for the paid type: "0" gives PREPAID, "1" gives POSTPAID, and anything else
            // gives an empty suffix. An empty suffix leaves the first key ending in an underscore.
            String ps = "";
            if (TextUtils.equals("0", data.getPaidFlag())) {
                ps = "PREPAID";
            } else if (TextUtils.equals("1", data.getPaidFlag())) {
                ps = "POSTPAID";
            } else {
                ps = "";
            }
            // Prefer the state label for the paid type, then the plain state label, then the raw state name
            String realKey = "lb_subs_state_" + data.getState() + "_" + ps;
            String realKeyS = "lb_subs_state_" + data.getState();
            // Example: state "D" with paid flag "1" tries "lb_subs_state_D_POSTPAID", then
            // "lb_subs_state_D", then the item's state name. The text is hidden only when all
            // three are empty.
            if (TextUtils.isEmpty(IWI18n.getInstance().t(realKey))) {
                if (TextUtils.isEmpty(IWI18n.getInstance().t(realKeyS))) {

                    if (TextUtils.isEmpty(data.getStateName())) {
                        textViewState.setVisibility(View.GONE);
                    } else {
                        textViewState.setVisibility(View.VISIBLE);
                        textViewState.setText(data.getStateName());
                    }

                } else {
                    textViewState.setVisibility(View.VISIBLE);
                    textViewState.setText(IWI18n.getInstance().t(realKeyS));
                }
            } else {
                textViewState.setVisibility(View.VISIBLE);

                textViewState.setText(IWI18n.getInstance().t(realKey));
            }

            // A, and any state not listed below, use the active token; D, M and E use the blocked
            // token; G uses the inactive token. Each chip background is a fresh rounded rectangle
            // with a 25dp radius, filled with the text colour at 10% alpha.
            if (TextUtils.equals("A", data.getState())) {
                textViewState.setTextColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(SizeUtils.dp2px(25f));
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-subs-state-color-active", "#1700E8"), 0.1f));
                textViewState.setBackground(gradientDrawable);
            } else if (TextUtils.equals("D", data.getState())) {
                textViewState.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(SizeUtils.dp2px(25f));
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"), 0.1f));
                textViewState.setBackground(gradientDrawable);
            } else if (TextUtils.equals("M", data.getState())) {
                textViewState.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(SizeUtils.dp2px(25f));
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"), 0.1f));
                textViewState.setBackground(gradientDrawable);
            } else if (TextUtils.equals("E", data.getState())) {
                textViewState.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(SizeUtils.dp2px(25f));
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"), 0.1f));
                textViewState.setBackground(gradientDrawable);
            } else if (TextUtils.equals("G", data.getState())) {
                textViewState.setTextColor(IWToken.tColor("ref-subs-state-color-inactive", "#242424"));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(SizeUtils.dp2px(25f));
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-subs-state-color-inactive", "#242424"), 0.1f));
                textViewState.setBackground(gradientDrawable);
            } else {
                textViewState.setTextColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(SizeUtils.dp2px(25f));
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-subs-state-color-active", "#1700E8"), 0.1f));
                textViewState.setBackground(gradientDrawable);
            }

        }
        // This runs after the state block, so the switch has the last word on the chip layout.
        // When it is off, the chip is hidden whatever the state is.
        if (subsSwitchPopupBean.getShowStatusTag()) {
            stateLayout.setVisibility(View.VISIBLE);
        } else {
            stateLayout.setVisibility(View.GONE);
        }

        // The divider under the row follows the item's own showLine flag.
        baseViewHolder.findView(R.id.line).setVisibility(data.isShowLine()?View.VISIBLE:View.GONE);
    }

    // Inserts a narrow no-break space before every group of n characters
    private String segmentationString(String x, int n) {
        // Empty input returns an empty string. Example with "0123456789" and n = 4: a narrow
        // no-break space goes before indexes 0, 4 and 8, giving groups 0123, 4567 and 89, and the
        // result also begins with that space.
        if (x.length() == 0) {
            return "";
        }
        char[] arr = x.toCharArray();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < arr.length; i++) {
            if (i % n == 0) {
                s.append("\u202F");
            }
            s.append(arr[i]);
        }
        return s.toString();
    }

    /**
     * Row layout holding every view id that initNormalSubs looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.wgtbase_subs_fold_item_detail_info_popup_item_layout;
    }
}
