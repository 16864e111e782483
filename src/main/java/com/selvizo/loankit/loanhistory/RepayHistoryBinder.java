/*
 * Fills one repayment-history row in a multi-type list. It finds the row's views and sets the four
 * translated labels. It always shows the total repaid, shows the principal and service-charge rows
 * only when their amounts are positive, and then prints the formatted repay date.
 */
package com.selvizo.loankit.loanhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.loankit.R;
import com.selvizo.repository.loan.entity.response.LoanHistoryResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;

public class RepayHistoryBinder extends QuickItemBinder<LoanHistoryResp.RepayHistoryListBean> {
    @Override
    public int getLayoutId() {
        return R.layout.loan_item_repay_history;
    }

    @Override
    public void convert(BaseViewHolder holder, LoanHistoryResp.RepayHistoryListBean data) {
        ImageView icon = holder.findView(R.id.ivIcon);
        TextView title = holder.findView(R.id.tvTitle);
        CurrencySymbolView repayAmount = holder.findView(R.id.csRepayAmount);
        LinearLayout llPrincipalAmount = holder.findView(R.id.llPrincipalAmount);
        TextView tvTitlePrincipalAmount = holder.findView(R.id.tvTitlePrincipalAmount);
        CurrencySymbolView csPrincipalAmount = holder.findView(R.id.csPrincipalAmount);
        LinearLayout llServiceCharge = holder.findView(R.id.llServiceCharge);
        TextView tvTitleServiceCharge = holder.findView(R.id.tvTitleServiceCharge);
        CurrencySymbolView csServiceCharge = holder.findView(R.id.csServiceCharge);
        LinearLayout llRepayDate = holder.findView(R.id.llRepayDate);
        TextView tvTitleRepayDate = holder.findView(R.id.tvTitleRepayDate);
        TextView tvRepayDate = holder.findView(R.id.tvRepayDate);

        // Each label is requested from the i18n service with a key and a default English text. The
        // labels are set on every convert call, so a row view reused from another item cannot keep
        // old text.
        title.setText(IWI18n.getInstance().t("lb_repay_amount", "Repay Amount"));
        tvTitlePrincipalAmount.setText(IWI18n.getInstance().t("lb_principal_amount", "Principal Amount"));
        tvTitleServiceCharge.setText(IWI18n.getInstance().t("lb_service_charge", "Service Charge"));
        tvTitleRepayDate.setText(IWI18n.getInstance().t("lb_repay_date", "Repay Date"));

        // The total is shown whatever the two breakdown amounts are, so a row always has at least
        // the total and the date.
        repayAmount.setValue(data.getTotalRepayDisplay());

        // Both branches set the visibility explicitly because the row view may be reused from an
        // earlier item, and a row hidden there would otherwise stay hidden. The null test comes
        // first, so || stops before the unboxing comparison could throw. Example: principal 0 and
        // fee 12.5 hides the principal row and shows the service charge row.
        if (data.getRepayAmount() == null || data.getRepayAmount() <= 0){
            llPrincipalAmount.setVisibility(View.GONE);
        }else {
            llPrincipalAmount.setVisibility(View.VISIBLE);
            csPrincipalAmount.setValue(data.getRepayAmountDisplay());
        }

        // Same rule as the principal row: a null, zero or negative fee hides the row, and any
        // positive fee shows it with its display text.
        if (data.getRepayServiceFee() == null || data.getRepayServiceFee() <= 0){
            llServiceCharge.setVisibility(View.GONE);
        }else {
            llServiceCharge.setVisibility(View.VISIBLE);
            csServiceCharge.setValue(data.getRepayServiceFeeDisplay());
        }

        tvRepayDate.setText(PropertyDateUtils.getStringByEcarePropertyFormat(data.getRepayDate()));
    }
}
