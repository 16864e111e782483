/*
 * Asks the user to confirm switching to a family plan and names the currently selected number as
 * the primary card. The constructor builds the message once, from a translated template and the
 * selected subscription's account number, and sizes the window. onCreate wires the continue
 * button, which notifies the optional OnConfirmListener before closing, and a cancel button that
 * only closes.
 */
package com.selvizo.changeplan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.changeplan.R;
import com.selvizo.changeplan.databinding.DialogOperationConfirmationBinding;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.util.KeyWordUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 选择operation操作的时的弹窗
 */
public class OperationConfirmationDialog extends Dialog {

    private final DialogOperationConfirmationBinding binding;
    private OnConfirmListener listener;

    public OperationConfirmationDialog(@NonNull Context context) {
        super(context);
        setOwnerActivity((Activity) context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_operation_confirmation, null, false);
        setCanceledOnTouchOutside(true);

        // The number is read when the dialog is constructed, so a later change of selected
        // subscription does not update an existing dialog.
        String accNbr = Module.getSubsInfoService().getSelectionSubs().getAccNbr();

        // The second argument to t is the English fallback template. Whichever template comes back
        // must hold no more than one %s, because only the account number is supplied; a second one
        // would make String.format throw.
        String showStr = String.format(IWI18n.getInstance().t("tip_continue_family_plan", "You are in the process of switching to a family plan, and your current number %s will serve as the primary card."), accNbr);
        // The themed link colour (with "#1700E8" passed as its default), the full message and the
        // number go to KeyWordUtils.matcherSearchTitle, and its result becomes the message text.
        binding.tvMsg.setText(KeyWordUtils.matcherSearchTitle(IWToken.tColor("ref-link-textColor", "#1700E8"), showStr, accNbr));
        init();
    }

    private void init() {
        Window window = getWindow();
        // This must precede setContentView in onCreate, which is why init runs from the
        // constructor.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getAppScreenWidth() - AutoSizeUtils.dp2px(getContext(), 32);
        lp.height = (int) (ScreenUtils.getAppScreenHeight() * 0.6);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());


        binding.btnContinueToFamilyPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
