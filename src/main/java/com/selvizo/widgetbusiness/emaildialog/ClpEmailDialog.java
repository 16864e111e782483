/*
 * Shows a full-width bottom dialog where the user enters or edits the email address used for
 * bills. Its mode depends on whether a non-empty email reached the constructor, and only the
 * two-argument constructor sets one. In new-email mode the OTP field is shown and confirm calls
 * modProfile with the email and code, caching the email on success. In edit mode the field is
 * prefilled, the OTP field is hidden, and confirm passes the email to the listener without a
 * network call. Every text change reruns checkBtnSignInState to decide whether confirm is enabled.
 */
package com.selvizo.widgetbusiness.emaildialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.LoadingDialogUtil;
import com.selvizo.repository.user.user.entity.request.ModProfileReq;
import com.selvizo.repository.user.user.entity.response.ProfileQryResp;
import com.selvizo.repository.user.user.repository.UserRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.databinding.WgtbaseDialogEmailBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ClpEmailDialog extends Dialog {
    /**
     * May be null; every call site checks it first.
     */
    private onBtnListener listener;
    private WgtbaseDialogEmailBinding binding;
    /**
     * Null for every constructor except the one taking an email, and an empty value selects
     * new-email mode.
     */
    private String email;

    public onBtnListener getListener() {
        return listener;
    }

    public void setListener(onBtnListener listener) {
        this.listener = listener;
    }

    public ClpEmailDialog(@NonNull Context context) {
        super(context);
        binding = WgtbaseDialogEmailBinding.inflate(LayoutInflater.from(context));
        // Each constructor calls init before onCreate, so requestFeature precedes setContentView.
        init();
    }

    public ClpEmailDialog(@NonNull Context context, String email) {
        super(context);
        binding = WgtbaseDialogEmailBinding.inflate(LayoutInflater.from(context));
        this.email=email;
        init();
    }

    public ClpEmailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = WgtbaseDialogEmailBinding.inflate(LayoutInflater.from(context));
        init();
    }

    protected ClpEmailDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        binding = WgtbaseDialogEmailBinding.inflate(LayoutInflater.from(context));
        init();
    }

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
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        // Only outside touches are blocked; setCancelable is never called, so the back key still
        // cancels.
        setCanceledOnTouchOutside(false);
        binding.etEmail.setAccountType("email");
        // modProfile is the business type the OTP input uses when it asks for a code.
        binding.etOtp.setBusinessType("modProfile");
        binding.ibClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.etEmail.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void onTipsIconClick() {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A valid address becomes the account the OTP is sent to, while an invalid one
                // turns off the get-code action.
                if (binding.etEmail.isContentRegexCorrect()) {
                    binding.etOtp.setOtpAccount(binding.etEmail.getInputContent());
                } else {
                    binding.etOtp.setVerificationEnable(false);
                }
                checkBtnSignInState();
            }
        });
        binding.etOtp.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void onTipsIconClick() {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears any earlier inline message, such as the incorrect-OTP tip, as soon as the
                // code is edited.
                binding.etOtp.showNormalTips("");
                checkBtnSignInState();
            }
        });
        // Chooses the mode. An empty email shows the OTP field, while a given email is prefilled
        // and the OTP field is hidden, so no code is needed.
        if (TextUtils.isEmpty(email)) {
            binding.tip.setTvTips(IWI18n.getInstance().t("tip_sent_to_email", "Your bill will be sent to this email address."));
            binding.etOtp.setVisibility(View.VISIBLE);
        } else {
            binding.etEmail.setInputText(email);
            binding.tip.setTvTips(IWI18n.getInstance().t("tip_sent_to_email_modification", "Your bill will be sent to this email address after modification"));
            binding.etOtp.setVisibility(View.GONE);
        }
        // In new-email mode confirm goes through modEmail, which decides whether the listener is
        // notified, so the direct listener call runs only in edit mode.
        binding.btnConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(email)) {
                modEmail();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (listener != null) {
                listener.onConfirmListener(binding.etEmail.getInputContent());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Disables confirm first and returns early, so every failed check leaves it off. For example,
     * a prefilled valid address enables confirm at once, while in new-email mode the same address
     * also needs a non-empty code.
     */
    private void checkBtnSignInState() {
        binding.btnConfirm.setEnabled(false);
        if (TextUtils.isEmpty(binding.etEmail.getInputContent()) || binding.etEmail.isContentRegexCorrect()==false) {
            return;
        }
        if (TextUtils.isEmpty(email)){
            if (TextUtils.isEmpty(binding.etOtp.getInputContent())) {
                return;
            }
        }
        binding.btnConfirm.setEnabled(true);
    }

    private void modEmail(){
        ModProfileReq req = new ModProfileReq();
        req.setEmail(binding.etEmail.getInputContent());
        req.setEmailOtp(binding.etOtp.getInputContent());
        // The loading overlay is dismissed at the start of both callbacks.
        LoadingDialogUtil.getInstance().showLoading();
        UserRepository.getRepository().modProfile(req, new BaseResp.CallBack<ProfileQryResp>() {
            @Override
            public void onSuccess(BaseResp<ProfileQryResp> baseResp) {
                LoadingDialogUtil.getInstance().dismissLoading();
                // This code is checked before the success flag, so it shows the localized
                // incorrect-OTP tip and skips the listener.
                if(TextUtils.equals(baseResp.getResultCode(),"40904106")){
                    binding.etOtp.showErrorTips(IWI18n.getInstance().t("lb_incorrect_otp", "Incorrect OTP"));
                }else{
                    // The cached user email is updated only when the response is successful and
                    // carries data, and the listener is then given the entered email.
                    if (baseResp.isSuccess() && baseResp.getData() != null){
                        CEEUserInfoManage.getInstance().setEmail(binding.etEmail.getInputContent());
                    }
                    if (listener != null) {
                        listener.onConfirmListener(binding.etEmail.getInputContent());
                    }
                }
            }

            @Override
            public void onError(BaseResp<ProfileQryResp> baseResp) {
                LoadingDialogUtil.getInstance().dismissLoading();
                if (TextUtils.equals(baseResp.getResultCode(), "40904106")){
                    binding.etOtp.showErrorTips(IWI18n.getInstance().t("lb_incorrect_otp", "Incorrect OTP"));
                }else {
                    if (listener != null) {
                        listener.onConfirmListener(binding.etEmail.getInputContent());
                    }
                }
            }
        });
    }

    public interface onBtnListener {
        void onConfirmListener(String email);
    }
}
