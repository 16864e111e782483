/*
 * Shows a confirmation dialog for adding members to a family plan, filled from the shared
 * add-member process bean passed to the constructor. The constructor inflates the data-binding
 * layout and styles the window and the tip views in init. onCreate later fills in the offer name,
 * total charge, payment method and selected member list from the bean. Call setPaymentType before
 * the dialog is first shown, because onCreate reads paymentType. The left button only dismisses;
 * the right button calls the registered OnConfirmListener and does not dismiss the dialog itself.
 */
package com.selvizo.familyplan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.adapter.FamilyPlanMemberListAdapter;
import com.selvizo.familyplan.databinding.FamilyPlanPaymentAmountDialogBinding;
import com.selvizo.familyplan.uibean.FamilyPlanAddMemberProcessBean;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PaymentAmountDialog extends Dialog {

    /**
     * Label shown next to the payment method title; it is read only in onCreate, so setting it
     * after the dialog has been created does not change the text.
     */
    private String paymentType;

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * 加购全局实例
     */
    private FamilyPlanAddMemberProcessBean familyPlanAddMemberProcessBean;

    private final FamilyPlanPaymentAmountDialogBinding binding;

    /**
     * The context must be an Activity because it is cast for setOwnerActivity; the binding is
     * inflated with no parent and only becomes the content view in onCreate.
     */
    public PaymentAmountDialog(Context context, FamilyPlanAddMemberProcessBean familyPlanAddMemberProcessBean) {
        super(context);
        this.familyPlanAddMemberProcessBean = familyPlanAddMemberProcessBean;
        setOwnerActivity((Activity) context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.family_plan_payment_amount_dialog,
                null, false);
        setCanceledOnTouchOutside(false);
        init();
    }

    private FamilyPlanMemberListAdapter familyPlanMemberListAdapter;

    /**
     * Runs from the constructor, before setContentView, which requestFeature requires; it makes
     * the window full width, centered and transparent so only the layout's own background shows,
     * and colors the tip dot and tip text from the theme token or its fallback.
     */
    private void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.color.transparent);
        // A 4dp shape with a 25dp corner radius, more than half its size, so it draws as a round
        // dot.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(25));
        gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
        gradientDrawable.setColor(Color.parseColor(IWToken.t("ref-tipBlock-info-textColor", "#04ACF3")));
        binding.tvTipHint.setBackground(gradientDrawable);
        binding.tvTips.setTextColor(Color.parseColor(IWToken.t("ref-tipBlock-info-textColor", "#04ACF3")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // The localized template's %s receives the current offer's name.
        binding.tvTips.setText(String.format(IWI18n.getInstance().t("tip_your_number_add_to",
                "Your numbers will be added to %s"),
                familyPlanAddMemberProcessBean.getCurrentMemberOfferListBean().getOfferName()));

        // A null or zero total charge takes the setDefaultValue path on cartPrice, and any other
        // total uses setValue; both branches show the same display string and the same Confirm
        // label.
        if (familyPlanAddMemberProcessBean.getCalcAddBundleMemberFeeResp().getTotalCharge() != null &&
                familyPlanAddMemberProcessBean.getCalcAddBundleMemberFeeResp().getTotalCharge() != 0) {
            binding.cartPrice.setValue(familyPlanAddMemberProcessBean.getCalcAddBundleMemberFeeResp().getDisplayTotalCharge());
            binding.tvRightBtn.setText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        } else {
            binding.cartPrice.setDefaultValue(familyPlanAddMemberProcessBean.getCalcAddBundleMemberFeeResp().getDisplayTotalCharge());
            binding.tvRightBtn.setText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        }
        binding.tvPaymentTypeName.setText(IWI18n.getInstance().t("lb_payment_method", "Payment Method"));
        binding.tvPaymentTypeNameValue.setText(paymentType);

        // A new adapter is built on each onCreate and filled below with the bean's selected
        // members.
        familyPlanMemberListAdapter = new FamilyPlanMemberListAdapter();
        binding.rvMemberList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMemberList.setAdapter(familyPlanMemberListAdapter);

        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setCornerRadius(SizeUtils.dp2px(8));
        bgDrawable.setColor(Color.parseColor(IWToken.t("ref-labelValue-bgColor", "#F5F7FF")));
        binding.llPaymentContent.setBackground(bgDrawable);

        familyPlanMemberListAdapter.setList(familyPlanAddMemberProcessBean.getSelectedDataList());
        binding.tvLeftBtn.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Confirm leaves the dialog open; if no listener is set, the tap only records the click.
        binding.tvRightBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Read when the button is tapped, so it may be set at any time before the tap.
     */
    private OnConfirmListener listener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
