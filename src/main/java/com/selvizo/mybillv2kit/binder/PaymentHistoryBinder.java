/*
 * Binds one row of the user's own payment history. The account number is taken from the bean, and
 * each content bean becomes a line with a copy action. A receipt viewer is shown only when the
 * item's eorFlag is not "N" and the global theme property allows receipts. When shown, the viewer
 * gets a download request keyed by the item's transaction ID, and it shows a loading dialog from
 * click until download completion.
 */
package com.selvizo.mybillv2kit.binder;

import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.LoadingDialogUtil;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.PaymentHistoryContentView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.uibean.PaymentHistoryContentBean;
import com.selvizo.mybillv2kit.uibean.PaymentHistoryItemBean;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWSVGImageView;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PaymentHistoryBinder extends QuickItemBinder<PaymentHistoryItemBean> {

    @Override
    public void convert(BaseViewHolder holder, PaymentHistoryItemBean bean) {
        if (bean == null) {
            return;
        }

        IWNumberRichTextView mTvAccNbr = (IWNumberRichTextView) holder.findView(R.id.tv_AccNbr);
        IWViewReceiptView receiptView = (IWViewReceiptView) holder.findView(R.id.iWViewReceiptView);
        mTvAccNbr.setText(bean.getAccNbr());
        CurrencySymbolView csAmount = (CurrencySymbolView) holder.findView(R.id.cs_Amount);
        csAmount.setValue(bean.getDisplayAmount());

        List<PaymentHistoryContentBean> contents = bean.getContents();
        LinearLayout contentLayout = holder.findView(R.id.content_layout);
        ((IWSVGImageView) holder.findView(R.id.iv_logo)).setSVGImageResource(R.drawable.wgtres_wallet);
        // Clears the lines left over from the recycled holder. Without this call, lines from
        // earlier items would accumulate.
        contentLayout.removeAllViews();
        for (PaymentHistoryContentBean contentBean : contents) {
            PaymentHistoryContentView paymentHistoryContentView = new PaymentHistoryContentView(getContext());
            paymentHistoryContentView.refreshView(contentBean);
            paymentHistoryContentView.setOnCopyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own contentBean, so a click copies that line's
                    // value.
                    ClipboardUtils.copyText(contentBean.getValue());
                    IWToastUtils.showToast(IWI18n.getInstance().t("lb_copy_successfully"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            contentLayout.addView(paymentHistoryContentView);
        }

        // The global property is read again on every bind, so a change to isShowReceipt applies to
        // rows bound after the change.
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        // Any flag other than the exact string "N", including null, counts as allowing a receipt.
        // For example, a null flag with isShowReceipt true shows the viewer.
        if (!"N".equals(bean.getEorFlag()) && globalBean.isShowReceipt()) {
            {
                receiptView.setVisibility(View.VISIBLE);
                DownLoadReceiptReq req = new DownLoadReceiptReq();
                req.setTransSN(bean.getTransactionId());
                req.setTransType("D");
                // The request's account number comes from the current user info manager rather
                // than from the bean's getAccNbr, which is the value shown in the row.
                req.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
                receiptView.setReceiptReq(req);

                receiptView.setOnViewReceiptClickListener(new IWViewReceiptView.OnViewReceiptClickListener() {
                    @Override
                    public void onViewReceiptClick() {
                        // The loading dialog is shown when the receipt is clicked and stays up
                        // until the download callback fires.
                        LoadingDialogUtil.getInstance().showLoading();
                    }

                    @Override
                    public void onViewReceiptDownLoadDone(boolean status) {
                        // Dismisses the dialog whether the download reported success or failure,
                        // because status is ignored.
                        LoadingDialogUtil.getInstance().dismissLoading();
                    }
                });
            }
        } else {
            // Hides the viewer explicitly so that a recycled holder that earlier showed a receipt
            // does not keep it visible.
            receiptView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pagekit_payment_item_payment_history;
    }

}
