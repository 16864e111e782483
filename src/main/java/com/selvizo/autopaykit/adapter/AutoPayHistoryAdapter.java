/*
 * Renders the autopay operation history as list rows, one RechargeAutoReloadHistoryResp per row.
 * convert sets an icon and a title chosen by the operation type, formats the operation time, and
 * shows the bank card row only when a card number is present. getBreakRuleResult groups the card
 * digits using a break rule taken from the "myBill" property bean, and it returns the number
 * unchanged whenever that rule cannot be applied.
 */
package com.selvizo.autopaykit.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.autopaykit.R;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.repository.recharge.entity.response.RechargeAutoReloadHistoryResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbusiness.propertybean.MyBillBean;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class AutoPayHistoryAdapter extends BaseQuickAdapter<RechargeAutoReloadHistoryResp, BaseViewHolder> {
    public AutoPayHistoryAdapter() {
        super(R.layout.autopay_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeAutoReloadHistoryResp item) {

        RelativeLayout relModifyAutoPay = (RelativeLayout) helper.findView(R.id.relModifyAutoPay);
        ImageView ivStartIcon = (ImageView) helper.findView(R.id.ivStartIcon);
        TextView tvTitle = (TextView) helper.findView(R.id.tvTitle);
        TextView tvTime = (TextView) helper.findView(R.id.tvTime);
        LinearLayout llCard = (LinearLayout) helper.findView(R.id.llCard);
        TextView tvCardNbrTitle = (TextView) helper.findView(R.id.tvCardNbr);
        TextView tvCardNbr = (TextView) helper.findView(R.id.tvCardNbrValue);

        // Each label text is looked up through IWI18n by key, with the English text passed as the
        // second argument.
        tvCardNbrTitle.setText(IWI18n.getInstance().t("lb_card_number", "Card Number"));

        // "A" means sign, "D" cancel and "M" modify. Any other value, null included
        // (TextUtils.equals is null-safe), gets the sign icon and title.
        if(TextUtils.equals("A", item.getActType())){
            ivStartIcon.setImageResource(R.drawable.icon_auto_pay_sign);
            tvTitle.setText(IWI18n.getInstance().t("lb_sign_autopay", "Sign Autopay"));
        }else if(TextUtils.equals("D", item.getActType())){
            ivStartIcon.setImageResource(R.drawable.icon_auto_pay_cancel);
            tvTitle.setText(IWI18n.getInstance().t("lb_cancel_autopay", "Cancel Autopay"));
        }else if(TextUtils.equals("M", item.getActType())){
            ivStartIcon.setImageResource(R.drawable.icon_modify_aotupay);
            tvTitle.setText(IWI18n.getInstance().t("lb_modify_autopay", "Modify Autopay"));
        }else {
            ivStartIcon.setImageResource(R.drawable.icon_auto_pay_sign);
            tvTitle.setText(IWI18n.getInstance().t("lb_sign_autopay", "Sign Autopay"));
        }

        tvTime.setText(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(item.getOperationDate()));

        // An empty or null card number hides the whole card row, so an earlier row's card number
        // is never left showing in a reused view.
        if(!TextUtils.isEmpty(item.getBankCardNbr())){
            llCard.setVisibility(View.VISIBLE);
            tvCardNbr.setText(getBreakRuleResult(item.getBankCardNbr()));
        }else {
            llCard.setVisibility(View.GONE);
        }

    }

    /**
     * 拆分渲染卡号
     */
    private String getBreakRuleResult(String cardNbr) {
        String cardNumber = cardNbr;
        try {

            if (TextUtils.isEmpty(cardNumber)) {
                return cardNumber;
            }

            // With no "myBill" bean, or with an empty break rule, the number is shown as stored.
            MyBillBean myBillBean = IWProperty.t("myBill", MyBillBean.class);
            if (myBillBean == null || TextUtils.isEmpty(myBillBean.getCardNbrBreakRule())) {
                return cardNumber;
            }

            //cardNbrBreakRule  例子 4,4,4,4
            List<String> numberBreakRule = Arrays.asList(myBillBean.getCardNbrBreakRule().split(","));
            // Sums the group sizes; entries that parse to 0 add nothing. For "4,4,4,4" the total
            // is 16.
            int breakRuleLength = 0;
            for (String str : numberBreakRule) {
                breakRuleLength = breakRuleLength + ParseNumberUtils.parseInt(str, 0);
            }

            // 长度不一致不拆分
            if (breakRuleLength != cardNumber.length()) {
                return cardNumber;
            }

            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < numberBreakRule.size(); i++) {
                int itemLength = ParseNumberUtils.parseInt(numberBreakRule.get(i), 0);
                // A zero-size group takes no digits and adds no separator.
                if (itemLength == 0) {
                    continue;
                }
                // Whitespace is stripped from what has been built so far, so this length equals
                // the number of digits already copied. It is therefore the start index of the next
                // group.
                int startPos = stringBuffer.toString().replaceAll("\\s+", "").length();
                int endPos = startPos + itemLength;
                // Trace for "1234567812345678" under "4,4,4,4": the groups are 0–4, 4–8, 8–12 and
                // 12–16, giving "1234 5678 1234 5678".
                String cardLevel = cardNumber.substring(startPos, endPos);
                stringBuffer.append(cardLevel);
                // A separator follows every group except the one at the last rule index.
                if (i != (numberBreakRule.size() - 1)) {
                    stringBuffer.append(" ");
                }
            }
            cardNumber = stringBuffer.toString();
        }catch (Exception e){

        }


        return cardNumber;
    }

}
