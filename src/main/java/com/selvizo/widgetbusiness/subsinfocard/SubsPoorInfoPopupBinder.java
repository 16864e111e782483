/*
 * Binds one row of the plain subscriber list popup: the title text, the checkbox state, a
 * paid-flag tag, a status tag and a separator between the two tags. Each is driven by the row bean
 * and by the "subsSwitchPopup" property bean, which is fetched again on every bind. The title,
 * checkbox and the three optional views get their content or visibility on every path, so a
 * recycled row does not keep the state of an earlier row. The row layout comes from getLayoutId.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.propertybean.SubsSwitchPopupBean;

public class SubsPoorInfoPopupBinder extends QuickItemBinder<SubsInfoPopupBean> {


    @Override
    public void convert(BaseViewHolder holder, SubsInfoPopupBean subsInfoPopupBean) {
        LinearLayout mainLayout = holder.findView(R.id.popup_item_main_layout);
        IWNumberRichTextView title = holder.findView(R.id.popup_item_title);
        TextView status = holder.findView(R.id.tv_state);
        View iv_view = holder.findView(R.id.iv_view);
        title.setText(subsInfoPopupBean.getContent());
        // The title colour is fixed and does not depend on the bean.
        title.setTextColor(IWColorUtil.parseColor("#242424"));
        CheckBox checkBox = holder.findView(R.id.popup_item_checkbox);
        checkBox.setChecked(subsInfoPopupBean.isChecked());
        TextView paidFlagt = holder.findView(R.id.popup_item_flag);
        String paidFlag = subsInfoPopupBean.getPaidFlag();
        SubsSwitchPopupBean subsSwitchPopupBean = IWProperty.t("subsSwitchPopup", SubsSwitchPopupBean.class);
        // A fixed line ("Y") with the fixed-line tag option off hides both the paid tag and the
        // separator here. The separator is decided again at the end.
        if (TextUtils.equals("Y", subsInfoPopupBean.getFixedFlag()) && !subsSwitchPopupBean.isShowFixedPaidFlagTag()) {
            iv_view.setVisibility(View.GONE);
            paidFlagt.setVisibility(View.GONE);
        } else {
            if (subsSwitchPopupBean.getShowPaidFlagTag()) {
                // The translated label is used only when the flag and its translation are both
                // non-empty; otherwise the raw flag is shown. For example, "0" with a translation
                // shows that translation, while "0" without one shows "0".
                if (TextUtils.isEmpty(paidFlag)
                        || TextUtils.isEmpty(IWI18n.getInstance().t("lb_account_type_" + paidFlag))) {
                    paidFlagt.setVisibility(View.VISIBLE);
                    paidFlagt.setText(paidFlag);
                } else {
                    paidFlagt.setVisibility(View.VISIBLE);
                    paidFlagt.setText(IWI18n.getInstance().t("lb_account_type_" + paidFlag));
                }
                // An empty flag still leaves the tag visible, with empty text, whenever
                // "lb_account_type_" plus that flag has a translation. The separator check below
                // then fails because the text is empty.
                if (TextUtils.isEmpty(paidFlag)
                        && TextUtils.isEmpty(IWI18n.getInstance().t("lb_account_type_" + paidFlag))) {
                    paidFlagt.setVisibility(View.GONE);
                }
                // "1" gets the first background and text colour; any other value, null included,
                // gets the second.
                if (TextUtils.equals("1", paidFlag)) {
                    paidFlagt.setBackgroundResource(R.drawable.wgtres_shape_ebf0ff_4dp);
                    paidFlagt.setTextColor(IWColorUtil.parseColor("#1801E7"));
                } else {
                    paidFlagt.setBackgroundResource(R.drawable.wgtres_shape_e6f7fe_4dp);
                    paidFlagt.setTextColor(IWColorUtil.parseColor("#04ACF3"));
                }
            } else {
                paidFlagt.setVisibility(View.GONE);
            }
        }
        if (subsSwitchPopupBean.getShowStatusTag()) {
            status.setVisibility(View.VISIBLE);
            String state = subsInfoPopupBean.getState();
            if (TextUtils.equals(state, "A")) {
                // The second argument is the text used when the key has no translation.
                status.setText(IWI18n.getInstance().t("lb_subs_state_A", "Active"));
                status.setTextColor(IWColorUtil.parseColor("#1CD287"));
            } else if (TextUtils.equals(state, "D") || TextUtils.equals(state, "E") || TextUtils.equals(state, "M")) {
                status.setText(IWI18n.getInstance().t("lb_subs_state_blocked", "Blocked"));
                status.setTextColor(IWColorUtil.parseColor("#FA2C2C"));
            } else {
                status.setVisibility(View.GONE);
            }
        } else {
            status.setVisibility(View.GONE);
        }

        // The separator needs both tags enabled and visible and both texts non-empty. This also overrides the
        // visibility set for fixed lines above.
        if (subsSwitchPopupBean.getShowPaidFlagTag() && subsSwitchPopupBean.getShowStatusTag()
                && paidFlagt.getVisibility() == View.VISIBLE && status.getVisibility() == View.VISIBLE
                && !TextUtils.isEmpty(paidFlagt.getText().toString()) && !TextUtils.isEmpty(status.getText().toString())) {
            iv_view.setVisibility(View.VISIBLE);
        } else {
            iv_view.setVisibility(View.GONE);
        }
    }

    /**
     * Inserts a narrow no-break space (U+202F) before every space-th character, starting with the
     * first. For example, "123456" with space 3 gives U+202F "123" U+202F "456". An empty value
     * returns "", and a space of 0 throws ArithmeticException at the modulo.
     */
    private String segmentationString(String value, int space) {
        if (value.length() == 0) {
            return "";
        }


        StringBuilder sb = new StringBuilder();

        char[] chars = value.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            if (i % space == 0) {
                sb.append("\u202F");
            }
            sb.append(chars[i]);
        }


        return sb.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wgtbus_subs_poor_info_popup_item_layout;
    }

}
