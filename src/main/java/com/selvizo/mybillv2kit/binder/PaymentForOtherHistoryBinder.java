/*
 * Binds one pay-for-other history entry straight from the server response bean. Instead of a
 * prepared list, it builds three fixed lines in order: the payment time, the channel, and the
 * transaction ID. Only the transaction ID line is marked copyable and given a copy listener. The
 * account label falls back to the account ID when no account number is present.
 */
package com.selvizo.mybillv2kit.binder;

import android.text.TextUtils;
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
import com.selvizo.repository.billing.payment.entity.response.BillPayForOtherHistoryResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWSVGImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PaymentForOtherHistoryBinder extends QuickItemBinder<BillPayForOtherHistoryResp.PaymentHistoryListBean> {

    @Override
    public void convert(BaseViewHolder holder, BillPayForOtherHistoryResp.PaymentHistoryListBean bean) {
        if (bean == null) {
            return;
        }

        IWNumberRichTextView mTvAccNbr = (IWNumberRichTextView) holder.findView(R.id.tv_AccNbr);
        String accNbr = bean.getAcctNbr();
        // A null or empty account number falls back to the account ID turned into a string. For
        // example, an account ID of 1024 with no account number shows "1024".
        mTvAccNbr.setText(TextUtils.isEmpty(accNbr) ? ("" + bean.getAcctId()) : accNbr);
        CurrencySymbolView csAmount = (CurrencySymbolView) holder.findView(R.id.cs_Amount);

        csAmount.setValue(bean.getPaymentAmountDisplay());
        LinearLayout contentLayout = holder.findView(R.id.content_layout);
        ((IWSVGImageView) holder.findView(R.id.iv_logo)).setSVGImageResource(R.drawable.wgtres_wallet);
        // Removes the lines left over from the holder's previous item before the three new lines
        // are added.
        contentLayout.removeAllViews();
        {
            // The time line formats getPaymentDate with the property-driven date-time format. Its
            // second argument to t, "Time", is the text passed along with the key.
            PaymentHistoryContentView contentView = new PaymentHistoryContentView(getContext());
            PaymentHistoryContentBean contentBean = new PaymentHistoryContentBean();
            contentBean.setTitle(IWI18n.getInstance().t("lb_time", "Time"));
            contentBean.setValue(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(bean.getPaymentDate()));
            contentView.refreshView(contentBean);
            contentLayout.addView(contentView);
        }

        {
            PaymentHistoryContentView paymentHistoryContentView = new PaymentHistoryContentView(getContext());
            PaymentHistoryContentBean contentBean = new PaymentHistoryContentBean();
            contentBean.setTitle(IWI18n.getInstance().t("lb_channel", "Channel"));
            // The translation key is built from the channel ID. For example, channel ID 3 looks up
            // "lb_channel_3". If that lookup returns null or empty text, the server-supplied
            // channel name is shown instead.
            String lineText = IWI18n.getInstance().t("lb_channel_" + bean.getChannelId());
            if (TextUtils.isEmpty(lineText)) {
                lineText = bean.getChannelName();
            }
            contentBean.setValue(lineText);
            paymentHistoryContentView.refreshView(contentBean);
            contentLayout.addView(paymentHistoryContentView);
        }
        {
            PaymentHistoryContentView paymentHistoryContentView = new PaymentHistoryContentView(getContext());
            PaymentHistoryContentBean contentBeanPaymentId = new PaymentHistoryContentBean();
            contentBeanPaymentId.setTitle(IWI18n.getInstance().t("lb_transaction_id", "Transaction ID"));
            contentBeanPaymentId.setValue(bean.getPaymentId());
            // This is the only line in this binder flagged as copyable. The time and channel lines
            // get no copy listener.
            contentBeanPaymentId.setCopy(true);
            paymentHistoryContentView.refreshView(contentBeanPaymentId);
            paymentHistoryContentView.setOnCopyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the value stored in the bean, which is the payment ID set just above,
                    // not text read back from the view.
                    ClipboardUtils.copyText(contentBeanPaymentId.getValue());
                    IWToastUtils.showToast(IWI18n.getInstance().t("lb_copy_successfully"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            contentLayout.addView(paymentHistoryContentView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pagekit_payment_item_payment_history;
    }
}
