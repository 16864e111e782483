/*
 * Binds one payment history row for a single known account. The displayed account number comes
 * from the binder's own acctNbr field, not from the bean, so setAcctNbr should be called before
 * rows bind. Each PaymentHistoryContentBean in the item becomes its own PaymentHistoryContentView
 * inside content_layout. A copy click on a line copies that line's value, shows a localized toast
 * and reports the click to Sensors analytics. The receipt view is always hidden here.
 */
package com.selvizo.mybillv2kit.binder;

import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.PaymentHistoryContentView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.uibean.PaymentHistoryContentBean;
import com.selvizo.mybillv2kit.uibean.PaymentHistoryItemBean;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWSVGImageView;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PaymentForAccountsHistoryBinder extends QuickItemBinder<PaymentHistoryItemBean> {

    /**
     * One value is shared by every row this binder binds, so all rows show the same account
     * number.
     */
    private String acctNbr;

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    @Override
    public void convert(BaseViewHolder holder, PaymentHistoryItemBean bean) {
        if (bean == null) {
            return;
        }

        IWNumberRichTextView mTvAccNbr = (IWNumberRichTextView) holder.findView(R.id.tv_AccNbr);
        IWViewReceiptView receiptView = (IWViewReceiptView) holder.findView(R.id.iWViewReceiptView);
        mTvAccNbr.setText(acctNbr);
        CurrencySymbolView csAmount = (CurrencySymbolView) holder.findView(R.id.cs_Amount);
        csAmount.setValue(bean.getDisplayAmount());

        List<PaymentHistoryContentBean> contents = bean.getContents();
        LinearLayout contentLayout = holder.findView(R.id.content_layout);
        ((IWSVGImageView) holder.findView(R.id.iv_logo)).setSVGImageResource(R.drawable.wgtres_wallet);
        // Clears the previous lines first, because holders are reused. Without this call, lines
        // from earlier binds would pile up.
        contentLayout.removeAllViews();
        // getContents must not be null for this loop. An empty list leaves the content area blank.
        for (PaymentHistoryContentBean contentBean : contents) {
            PaymentHistoryContentView paymentHistoryContentView = new PaymentHistoryContentView(getContext());
            paymentHistoryContentView.refreshView(contentBean);
            // The anonymous listener captures its own contentBean, so each line copies its own
            // value rather than the last one.
            paymentHistoryContentView.setOnCopyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtils.copyText(contentBean.getValue());
                    IWToastUtils.showToast(IWI18n.getInstance().t("lb_copy_successfully"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            contentLayout.addView(paymentHistoryContentView);
        }
        // This binder never shows the receipt view, whatever the item holds.
        receiptView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pagekit_payment_item_payment_history;
    }
}
