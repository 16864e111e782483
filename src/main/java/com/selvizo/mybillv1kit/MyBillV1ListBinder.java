package com.selvizo.mybillv1kit;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv1kit.repository.resp.QueryMyBillListResp;
import com.selvizo.service.i18.IWI18n;

/**
 * One account row of the bill list: the account number, its outstanding amount and a check box
 * for paying it. The box mirrors the item's selected flag; the page toggles the flag on taps and
 * redraws. An account whose opening amount is exactly "0" has nothing to pay, so its box is
 * disabled.
 */
public class MyBillV1ListBinder extends QuickItemBinder<QueryMyBillListResp.acctOutstandingList> {

    @Override
    public int getLayoutId() {
        return R.layout.mybill_v1_item_query_my_bill;
    }

    @Override
    public void convert(BaseViewHolder holder, QueryMyBillListResp.acctOutstandingList data) {
        if (data == null) {
            return;
        }
        holder.setText(R.id.tv_acctnbr, data.getAcctNbr());
        holder.setText(R.id.tv_outstanding, IWI18n.getInstance().t("lb_outstanding", "Outstanding"));
        CurrencySymbolView amount = holder.findView(R.id.csv_opening_amount_display);
        if (amount != null) {
            amount.setValue(data.getOpeningAmountDisplay());
        }
        CheckBox checkBox = holder.findView(R.id.cb_item_my_bill);
        if (checkBox != null) {
            checkBox.setChecked(data.isSelected());
            checkBox.setEnabled(!TextUtils.equals("0", data.getOpeningAmount()));
        }
    }
}
