/*
 * A bottom-anchored dialog listing payment methods in a RecyclerView, with an optional amount and
 * phone header and an optional tax notice. The constructor builds the binding and adapter and
 * configures the window, so the setters work before show. setData or setLocalData fills the
 * adapter and preselects the first item. The confirm button hands the selected bean to the
 * listener, and show() enables the button only if the adapter holds data.
 */
package com.selvizo.pagebase.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.adapter.MethodListAdapter;
import com.selvizo.pagebase.bean.PayMethodBean;
import com.selvizo.pagebase.databinding.PagebaseDialogOnlinePayNewBinding;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ClpOnlinePayDialog extends Dialog {
    /**
     * Inflated once in the constructor with no parent, and later used as the content view in
     * onCreate.
     */
    private final PagebaseDialogOnlinePayNewBinding dialogTopUpOnlinePayBinding;
    private final MethodListAdapter methodListAdapter;

    private OnConfirmClickListener OnConfirmClickListener;

    /**
     * Set by the data setters and applied to the button in onCreate. show() then overrides the
     * button state with the adapter's emptiness.
     */
    private boolean isConfirmButtonEnable = false;

    /**
     * A null or non-positive value hides the tax notice.
     */
    private Integer taxRate;

    public Integer getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Integer taxRate) {
        this.taxRate = taxRate;
        if (taxRate != null && taxRate > 0) {
            // For taxRate 5, "5%" fills the %s, so the translated string must contain exactly one
            // %s.
            String tips = String.format(IWI18n.getInstance().t("tip_recharge_amount", "There will be a %s tax on the top-up amount."), taxRate + "%");
            dialogTopUpOnlinePayBinding.taxFeeTipView.setTvTips(tips);
            dialogTopUpOnlinePayBinding.taxFeeTipView.setVisibility(View.VISIBLE);
        } else {
            dialogTopUpOnlinePayBinding.taxFeeTipView.setVisibility(View.GONE);
        }
    }

    public void setOnConfirmClickListener(ClpOnlinePayDialog.OnConfirmClickListener listener) {
        this.OnConfirmClickListener = listener;
    }

    /**
     * The context must be an Activity, or the cast throws.
     */
    public ClpOnlinePayDialog(Context context) {
        super(context);
        Activity oActivity = (Activity) context;
        setOwnerActivity(oActivity);
        dialogTopUpOnlinePayBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pagebase_dialog_online_pay_new, null, false);
        methodListAdapter = new MethodListAdapter();
        dialogTopUpOnlinePayBinding.rvPayMethod.setAdapter(methodListAdapter);
        setCanceledOnTouchOutside(true);
        init();
    }

    public String getAmount() {
        return dialogTopUpOnlinePayBinding.csTopUpFee.getValue();
    }

    /**
     * Switches the header from the plain title to the amount and charge-number views.
     */
    public void setTopData(String amount, String phoneNumber) {
        dialogTopUpOnlinePayBinding.title.setVisibility(View.GONE);
        dialogTopUpOnlinePayBinding.csTopUpFee.setVisibility(View.VISIBLE);
        dialogTopUpOnlinePayBinding.tvChargeNumber.setVisibility(View.VISIBLE);
        dialogTopUpOnlinePayBinding.csTopUpFee.setValue(amount);
        dialogTopUpOnlinePayBinding.tvPhoneNumber.setText(phoneNumber);
        String layText = IWI18n.getInstance().t("lb_you_are_recharging_for", "You are recharging for");
        // Example: layText "You are recharging for" (22 chars) plus phone "0123" gives 27 chars.
        // The first span covers 0 to 22, and the second covers 22 to 27, which includes the
        // separating space and the number.
        SpannableString spannableString = new SpannableString(layText + " " + dialogTopUpOnlinePayBinding.tvPhoneNumber.getText());
        spannableString.setSpan(new ForegroundColorSpan(IWColorUtil.parseColor("#545454")), 0, layText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(IWColorUtil.parseColor("#242424")), layText.length(), spannableString.toString().length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        dialogTopUpOnlinePayBinding.tvPhoneNumberTips.setText(spannableString);

    }

    /**
     * Called from the constructor, before onCreate's setContentView; requestFeature fails if
     * called after content is added.
     */
    protected void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationPreview2);
        }
        setContentView(dialogTopUpOnlinePayBinding.getRoot());
        // A tap only moves the selection; the confirm button sends it.
        methodListAdapter.setOnItemClickListener((adapter, view, position) -> {
            methodListAdapter.setSelected(position);
        });
        // The click does not dismiss the dialog; that is left to the listener.
        dialogTopUpOnlinePayBinding.btnTopUp.setOnClickListener(v -> {
            if (OnConfirmClickListener != null) {
                OnConfirmClickListener.onConfirmClick(methodListAdapter.getSelectedPayMethodBean());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Applies the flag when the window is first created, since data may have arrived before
        // show.
        dialogTopUpOnlinePayBinding.btnTopUp.setEnabled(isConfirmButtonEnable);
        dialogTopUpOnlinePayBinding.csTopUpFee.setUnitTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        dialogTopUpOnlinePayBinding.csTopUpFee.setPriceTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), which triggers onCreate on the first show, so this state wins.
        // An empty adapter disables the button even if the flag is true.
        dialogTopUpOnlinePayBinding.btnTopUp.setEnabled(!isDataEmpty());
    }

    public boolean isDataEmpty() {
        return methodListAdapter.getData().isEmpty();
    }


    /**
     * A null list is ignored. An empty list still replaces the adapter's data but leaves the flag
     * and button state as they were.
     */
    public void setData(List<PaymentMethodListResp.PaymentMethodListDTO> data) {
        if (data == null) {
            return;
        }
        List<PayMethodBean> payMethodList = new ArrayList<>();
        for (PaymentMethodListResp.PaymentMethodListDTO datum : data) {
            PayMethodBean payMethodBean = new PayMethodBean();
            payMethodBean.setPaymentMethodListDTO(datum);
            payMethodList.add(payMethodBean);
        }
        methodListAdapter.setList(payMethodList);
        if (!payMethodList.isEmpty()) {
            methodListAdapter.setSelected(0);
            isConfirmButtonEnable = true;
            dialogTopUpOnlinePayBinding.btnTopUp.setEnabled(true);
        }
        methodListAdapter.notifyDataSetChanged();
    }

    public void setLocalData(List<PayMethodBean> payMethodBeans) {
        if (payMethodBeans == null) {
            return;
        }
        methodListAdapter.setList(payMethodBeans);
        if (!payMethodBeans.isEmpty()) {
            methodListAdapter.setSelected(0);
        }
        // Unlike setData, the flag and button are set even for an empty list, though show()
        // disables the button again when the adapter is empty.
        isConfirmButtonEnable = true;
        dialogTopUpOnlinePayBinding.btnTopUp.setEnabled(true);
        methodListAdapter.notifyDataSetChanged();
    }

    /**
     * Receives whatever bean the adapter reports as selected when the button is pressed.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(PayMethodBean payMethodBean);
    }
}
