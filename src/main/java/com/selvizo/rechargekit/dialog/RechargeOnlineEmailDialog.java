/*
 * Shows a bottom-anchored dialog that collects the email address a recharge bill is sent to. The
 * constructors inflate the layout and prepare the window. onCreate fills in the amount, the
 * account line and the optional terms block, and wires input listeners that all feed into
 * checkBtnSignInState to enable or disable the confirm button. With no preset email, the user must
 * enter an email and an OTP, and confirm saves the email through the profile service before
 * calling the listener. With a preset email, the OTP field is hidden and confirm calls the
 * listener at once with the typed address.
 */
package com.selvizo.rechargekit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.LoadingDialogUtil;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.rechargekit.databinding.PagekitRechargeDialogOnlineEmailBinding;
import com.selvizo.repository.user.user.entity.request.ModProfileReq;
import com.selvizo.repository.user.user.entity.response.ProfileQryResp;
import com.selvizo.repository.user.user.repository.UserRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RechargeOnlineEmailDialog extends Dialog {

    private PagekitRechargeDialogOnlineEmailBinding binding;
    /**
     * Preset email. Null or empty means the user must verify an address by OTP, and it also
     * decides what confirm does.
     */
    private String email;
    private String price;
    private String accountNumber;
    /**
     * Last state of the terms checkbox, kept so that text edits can re-run the button check with
     * it.
     */
    private boolean isTcChecked;
    /**
     * Receives the chosen email. It may be null, and every use checks for that first.
     */
    private onBtnListener listener;

    public onBtnListener getListener() {
        return listener;
    }

    public void setListener(onBtnListener listener) {
        this.listener = listener;
    }

    /**
     * Leaves email, price and account number null, so onCreate treats the email as missing.
     */
    public RechargeOnlineEmailDialog(@NonNull Context context) {
        super(context);
        binding = PagekitRechargeDialogOnlineEmailBinding.inflate(LayoutInflater.from(context));
        init();
    }

    public RechargeOnlineEmailDialog(@NonNull Context context, String email, String price, String accountNumber) {
        super(context);
        binding = PagekitRechargeDialogOnlineEmailBinding.inflate(LayoutInflater.from(context));
        this.email = email;
        this.price = price;
        this.accountNumber = accountNumber;
        init();
    }

    public RechargeOnlineEmailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = PagekitRechargeDialogOnlineEmailBinding.inflate(LayoutInflater.from(context));
        init();
    }

    protected RechargeOnlineEmailDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        binding = PagekitRechargeDialogOnlineEmailBinding.inflate(LayoutInflater.from(context));
        init();
    }

    /**
     * Runs from every constructor, before onCreate calls setContentView. This order matters
     * because requestFeature fails once content has been added.
     */
    protected void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, content height and pinned to the bottom edge, over a transparent window
        // background.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        // Taps outside the dialog do not dismiss it; the close button does.
        setCanceledOnTouchOutside(false);
        binding.etEmail.setAccountType("email");
        binding.etOtp.setBusinessType("modProfile");
        binding.csMoney.setPriceTextColor(IWToken.tColor("ref-global-offerPrice-color", "#242424"));
        binding.csMoney.setValue(price);
        // The terms block is shown and made to block the next step only when the cached project
        // code equals this constant. checkBtnSignInState reads its visibility to decide whether a
        // tick is required.
        if(TextUtils.equals(IWSp.with().getString("sp_cached_project_code"),"6102")){
            binding.tcLayout.setVisibility(View.VISIBLE);
            binding.tcLayout.setBlockPageNextStep(true);
            String text = IWI18n.getInstance().t("tips_terms_of_service_and_privacy_policy","I have read, understand, and accept the <a href=\"https://sampletel.example/terms-policy/\">Terms of Service & Privacy Policy</a> of Sample Telecom Company (\"SAMPLETEL\")");
            binding.tcLayout.setTerms(text);
        }

        String str =  IWI18n.getInstance().t("lb_you_are_recharging_for", "You are recharging for");
        // Builds label, space, grouped account number and period. For example, a 22-character
        // label and a 5-character grouped number give 29 characters: span 22..28 covers the space
        // and the number, and span 28..29 covers the period.
        SpannableString spannableString = new SpannableString(str + " " + PageBaseStringUtils.separateStringFollowProperty(accountNumber)+ ".");
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL),
                0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);
        // The TypefaceSpan constructor that takes a Typeface exists only from API 28. Older
        // devices keep the default font for the number and get only the colour span.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new TypefaceSpan(typeface), str.length(),
                    str.length() + PageBaseStringUtils.separateStringFollowProperty(accountNumber).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#242424")), str.length(), str.length() + PageBaseStringUtils.separateStringFollowProperty(accountNumber).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL),
                str.length() + PageBaseStringUtils.separateStringFollowProperty(accountNumber).length() + 1,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvNumber.setText(spannableString);
        binding.ibClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tcLayout.getCbIAgree().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isTcChecked = b;
                checkBtnSignInState(b);
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        binding.etEmail.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only a well-formed address is handed to the OTP view as its target; otherwise
                // sending a code is disabled.
                if (binding.etEmail.isContentRegexCorrect()){
                    binding.etOtp.setOtpAccount(binding.etEmail.getInputContent());
                }else{
                    binding.etOtp.setVerificationEnable(false);
                }
                checkBtnSignInState(isTcChecked);
            }

            @Override
            public void onTipsIconClick() {

            }
        });
        binding.etOtp.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clears any earlier OTP error as soon as the code is edited.
                binding.etOtp.showNormalTips("");
                checkBtnSignInState(isTcChecked);
            }

            @Override
            public void onTipsIconClick() {

            }
        });

        // No preset email: show the bill tip and require an OTP. Preset email: prefill it, show
        // the modification tip and hide the OTP field, which also drops the OTP check in
        // checkBtnSignInState.
        if (TextUtils.isEmpty(email)) {
            binding.tip.setTvTips(IWI18n.getInstance().t("tip_sent_to_email", "Your bill will be sent to this email address."));
            binding.etOtp.setVisibility(View.VISIBLE);
        }else{
            binding.etEmail.setInputText(email);
            binding.tip.setTvTips(IWI18n.getInstance().t("tip_sent_to_email_modification", "Your bill will be sent to this email address after modification"));
            binding.etOtp.setVisibility(View.GONE);
        }

        // Branches on the preset email, not the typed one. With a preset email, an edited address
        // goes straight to the listener with no OTP and no save.
        binding.btnConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(email)) {
                modEmail();
            } else {
                if (null != listener) {
                    listener.onConfirmListener(binding.etEmail.getInputContent());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Disables the button first and re-enables it only if every check passes: a non-empty email, a
     * matching format, an OTP when no email was preset, and a tick when the terms block is
     * visible. For example, a preset email with a valid address and no visible terms block enables
     * the button even with an empty OTP field.
     */
    private void checkBtnSignInState(boolean isTrue) {

        binding.btnConfirm.setEnabled(false);
        if (TextUtils.isEmpty(binding.etEmail.getInputContent())){
            return;
        }
        if (!binding.etEmail.isContentRegexCorrect()){
            return;
        }
        if (TextUtils.isEmpty(email)&&TextUtils.isEmpty(binding.etOtp.getInputContent())){
            return;
        }
        if(binding.tcLayout.getVisibility() == View.VISIBLE && !isTrue){
            return;
        }
        binding.btnConfirm.setEnabled(true);
    }

    /**
     * Called with the confirmed email, either directly from the confirm button or after the
     * profile save returns.
     */
    public interface onBtnListener{
        void onConfirmListener(String email);
    }

    /**
     * Sends the typed email and OTP as a profile update while the loading indicator is shown. This
     * method never dismisses the dialog, so what happens next is up to the listener.
     */
    private void modEmail() {
        ModProfileReq req = new ModProfileReq();
        req.setEmail(binding.etEmail.getInputContent());
        req.setEmailOtp(binding.etOtp.getInputContent());
        LoadingDialogUtil.getInstance().showLoading();
        UserRepository.getRepository().modProfile(req, new BaseResp.CallBack<ProfileQryResp>() {
            @Override
            public void onSuccess(BaseResp<ProfileQryResp> baseResp) {
                LoadingDialogUtil.getInstance().dismissLoading();
                // A result code matching this constant shows the incorrect-OTP error under the OTP
                // field and skips the listener, so the user can retype the code.
                if (TextUtils.equals(baseResp.getResultCode(), "40904106")) {
                    binding.etOtp.showErrorTips(IWI18n.getInstance().t("lb_incorrect_otp", "Incorrect OTP"));
                } else {
                    // Only a successful response with data updates the cached user email, but the
                    // listener is called either way.
                    if (baseResp.isSuccess() && baseResp.getData() != null) {
                        CEEUserInfoManage.getInstance().setEmail(binding.etEmail.getInputContent());
                    }
                    if (null != listener) {
                        listener.onConfirmListener(binding.etEmail.getInputContent());
                    }
                }
            }

            @Override
            public void onError(BaseResp<ProfileQryResp> baseResp) {
                LoadingDialogUtil.getInstance().dismissLoading();
                // Same code check as on success. Other failures still pass the typed email to the
                // listener, without caching it.
                if (TextUtils.equals(baseResp.getResultCode(), "40904106")) {
                    binding.etOtp.showErrorTips(IWI18n.getInstance().t("lb_incorrect_otp", "Incorrect OTP"));
                } else {
                    if (null != listener) {
                        listener.onConfirmListener(binding.etEmail.getInputContent());
                    }
                }
            }
        });
    }
}
