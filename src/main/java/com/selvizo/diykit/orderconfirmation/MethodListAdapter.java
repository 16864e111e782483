/*
 * Lists payment methods, marking one row as selected by index. For rows flagged to show balance,
 * it compares the order price with the account balance. Price and balance are stored once through
 * setPriceAndBalance and shared by every row. When the price is larger, the row shows an
 * insufficient-balance notice with a recharge link; otherwise it shows the balance.
 */
package com.selvizo.diykit.orderconfirmation;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.diykit.R;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MethodListAdapter extends BaseQuickAdapter<PayMethodBean, BaseViewHolder> {

    /**
     * Holds the adapter position of the checked row, and defaults to the first item.
     */
    private int selectIndex = 0;

    private SubsDetail subsDetail;
    /**
     * Price and balance are kept as display strings, possibly containing commas, and parsed on
     * each bind.
     */
    private String price = "0";
    private String balance = "0";

    public MethodListAdapter() {
        super(R.layout.diykit_item_method_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayMethodBean paymentMethodListResp) {
        PaymentMethodListResp.PaymentMethodListDTO dto = paymentMethodListResp.getPaymentMethodListDTO();
        baseViewHolder.setText(R.id.tvPaymentMethodName, dto.getPaymentMethodName());
        ImageView mRadioCheckBalance = baseViewHolder.findView(R.id.ivCheckBalance);
        CurrencySymbolView csvBalance = baseViewHolder.findView(R.id.csvBalance);
        TextView tvTip1 = baseViewHolder.findView(R.id.tvTip1);
        tvTip1.setText(IWI18n.getInstance().t("tip_insufficient_balance"));
        LinearLayout llInsufficientBalance = baseViewHolder.findView(R.id.llInsufficientBalance);
        CurrencySymbolView currencyBalance = baseViewHolder.findView(R.id.text_current_balance);
        TextView tv_click = baseViewHolder.findView(R.id.tv_click);
        // setFlags replaces the paint's whole flag set, leaving only the underline flag.
        tv_click.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_click.setText(IWI18n.getInstance().t("lb_click_here_to_recharge_now"));

        View viewDivider = baseViewHolder.findView(R.id.viewDivider);

        if (paymentMethodListResp.isShowBalance()) {
            // Commas are stripped, and unparseable text counts as 0. For example, price "1,200.50"
            // becomes 1200.5 and balance "800" becomes 800, so this row takes the insufficient
            // branch.
            if (ParseNumberUtils.parseDouble(price.replace(",", ""), 0) > ParseNumberUtils.parseDouble(balance.replace(",", ""), 0)) {
                llInsufficientBalance.setVisibility(View.VISIBLE);
                tv_click.setVisibility(View.VISIBLE);
                tvTip1.setVisibility(View.VISIBLE);
                csvBalance.setVisibility(View.GONE);
                // In the insufficient case the balance is shown inside the notice block instead of
                // csvBalance.
                currencyBalance.setValue(balance);
            } else {
                tv_click.setVisibility(View.GONE);
                tvTip1.setVisibility(View.GONE);
                llInsufficientBalance.setVisibility(View.GONE);
                csvBalance.setValue(balance);
                csvBalance.setVisibility(View.VISIBLE);
            }
        } else {
            llInsufficientBalance.setVisibility(View.GONE);
            csvBalance.setVisibility(View.GONE);
        }

        // PayMethodBean does not override equals, so indexOf finds this exact instance.
        // setSelectIndex only stores the value, and a row reflects a new selection only when it is
        // bound again.
        if (getData().indexOf(paymentMethodListResp) == selectIndex) {
            mRadioCheckBalance.setVisibility(View.VISIBLE);
        } else {
            mRadioCheckBalance.setVisibility(View.GONE);
        }


        // The last row's divider is INVISIBLE rather than GONE, so it keeps its space.
        if (getItemPosition(paymentMethodListResp) == getData().size() - 1) {
            viewDivider.setVisibility(View.INVISIBLE);
        } else {
            viewDivider.setVisibility(View.VISIBLE);
        }

        // The recharge listener is reattached on every bind, replacing the previous one on a
        // recycled view.
        tv_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_topup/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }


    /**
     * Affects only rows bound after this call; rows already on screen keep their old state until
     * they are rebound.
     */
    public void setPriceAndBalance(String price, String balance) {
        this.price = price;
        this.balance = balance;
    }
}
