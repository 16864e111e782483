/*
 * Binds one recharge history row: the account number, the amount, a fixed wallet logo, and a list
 * of content lines that can each be copied to the clipboard. The content lines are rebuilt as new
 * views on every bind. A receipt button is shown only when the item's flag is "Y". The receipt
 * request uses the logged-in user's account number, not the row's displayed account number.
 */
package com.selvizo.rechargekit.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.LoadingDialogUtil;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.rechargekit.R;
import com.selvizo.rechargekit.RechargeHistoryContentView;
import com.selvizo.rechargekit.uibean.RechargeHistoryContentBean;
import com.selvizo.rechargekit.uibean.RechargeHistoryItemBean;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWSVGImageView;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class RechargeHistoryBinder  extends QuickItemBinder<RechargeHistoryItemBean> {

    @Override
    public void convert(BaseViewHolder holder, RechargeHistoryItemBean data) {
        // A null item returns early, so a recycled row keeps whatever it showed before.
        if (data == null) {
            return;
        }

        IWViewReceiptView iWViewReceiptView = holder.findView(R.id.iWViewReceiptView);

        IWNumberRichTextView tvAccNbr = holder.findView(R.id.tv_AccNbr);
        tvAccNbr.setText(data.getAccNbr());

        CurrencySymbolView csAmount = holder.findView(R.id.cs_Amount);
        csAmount.setValue(data.getDisplayAmount());

        IWSVGImageView ivLogo = holder.findView(R.id.iv_logo);
        ivLogo.setSVGImageResource(R.drawable.wgtres_wallet);

        List<RechargeHistoryContentBean> contentBeanList = data.getContents();
        LinearLayout linearLayout = holder.findView(R.id.content_layout);
        // Old children must be removed first because view holders are recycled; without this, a
        // reused row would keep the previous item's lines and add the new ones after them.
        linearLayout.removeAllViews();
        // The content list is iterated directly, so it must not be null.
        for (RechargeHistoryContentBean contentBean : contentBeanList) {
            RechargeHistoryContentView rechargeHistoryContentView = new RechargeHistoryContentView(getContext());
            rechargeHistoryContentView.refreshView(contentBean);
            // Each listener captures its own contentBean, so a tap copies that line's value and
            // then shows a success toast.
            rechargeHistoryContentView.setOnCopyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardUtils.copyText(contentBean.getValue());
                    IWToastUtils.showToast(IWI18n.getInstance().t("tip_copy_success"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            linearLayout.addView(rechargeHistoryContentView);
        }

        // TextUtils.equals handles null, so a missing flag hides the receipt button. Visibility is
        // set in both branches because a recycled row may still carry the previous item's state.
        if(TextUtils.equals("Y",data.getEorFlag())){
            iWViewReceiptView.setVisibility(View.VISIBLE);
            DownLoadReceiptReq params = new DownLoadReceiptReq();
            params.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
            params.setTransSN(data.getTransactionId());
            params.setTransType("B");
            iWViewReceiptView.setReceiptReq(params);
            // Shows the shared loading dialog while the receipt downloads and dismisses it on
            // completion, whatever the result.
            iWViewReceiptView.setOnViewReceiptClickListener(new IWViewReceiptView.OnViewReceiptClickListener() {
                @Override
                public void onViewReceiptClick() {
                    LoadingDialogUtil.getInstance().showLoading();
                }

                @Override
                public void onViewReceiptDownLoadDone(boolean result) {
                    LoadingDialogUtil.getInstance().dismissLoading();
                }
            });
        }else {
            iWViewReceiptView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pagekit_recharge_item_recharge_history;
    }
}
