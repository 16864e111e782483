/*
 * A bottom-anchored dialog that collects a bill payment amount and reports it through
 * OnButtonClickListener.onConfirm. When the myBill property asks for receipt by email, it also
 * collects a contact email and, if no address was passed in, an OTP. setPayBtnState is the single
 * gate for the confirm button. Every input listener (amount, terms checkbox, email, OTP) calls it
 * again, so the button state always reflects the latest inputs. init runs from the constructors to
 * shape the window. onCreate then inflates the layout and wires listeners, and initView reads the
 * theme properties and sets the initial button state.
 */
package com.selvizo.mybillv2kit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.LoadingDialogUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.mybillv2kit.R;
import com.selvizo.repository.billing.bill.entity.response.PayAmountLimitResp;
import com.selvizo.repository.user.user.entity.request.ModProfileReq;
import com.selvizo.repository.user.user.entity.response.ProfileQryResp;
import com.selvizo.repository.user.user.repository.UserRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbase.currencyinput.IWCurrencyEditText;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbusiness.TermsAndConditionsLayout;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.propertybean.MyBillBean;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;

public class BillPaymentDialog extends Dialog {

    private UserAccountInput etEmail;
    private OTPInput etOtp;
    private TipView tip;
    private LinearLayout llEmail;

    private int getSMSTimeOut = 60;
    private ImageButton ibClose;
    private Button btnConfirm;

    private LinearLayout llPayAndSign;
    private TextView tvAutoPay;
    private IWSwitchButton switchButton;
    private IWCurrencyEditText etPrice;
    private TextView tvTitle;
    private ImageView ivEdit;
    private OnButtonClickListener onButtonClickListener;
    /**
     * Formats with grouping separators and at most three fraction digits.
     */
    DecimalFormat df = new DecimalFormat("#,###,###,###,###.###");
    private final String mBillPrice;
    private LinearLayout llErrorTip;
    private TextView tvErrorTip;
    /**
     * When still null at validation time, setPayBtnState replaces it with a default 1 to 2000
     * range, so the getter then returns that default object.
     */
    private PayAmountLimitResp payAmountLimitResp;
    private MyBillBean property;
    private String email;

    private boolean isTcChecked = false;
    private TermsAndConditionsLayout tcLayout;
    /**
     * Stored from the four-argument constructor.
     */
    private Long mandateId;

    public PayAmountLimitResp getPayAmountLimitResp() {
        return payAmountLimitResp;
    }

    public void setPayAmountLimitResp(PayAmountLimitResp payAmountLimitResp) {
        this.payAmountLimitResp = payAmountLimitResp;
    }

    /**
     * The context is cast to Activity for setOwnerActivity, so passing any other Context throws
     * ClassCastException. init runs here, before onCreate inflates any content.
     */
    public BillPaymentDialog(Context context, String mBillPrice) {
        super(context, R.style.CustomDialog);
        setOwnerActivity((Activity)context);
        this.mBillPrice = mBillPrice;
        init();
    }

    public BillPaymentDialog(Context context, String mBillPrice, String email) {
        super(context, R.style.CustomDialog);
        setOwnerActivity((Activity)context);
        this.mBillPrice = mBillPrice;
        this.email = email;
        init();
    }

    public BillPaymentDialog(Context context, String mBillPrice, String email, Long mandateId) {
        super(context, R.style.CustomDialog);
        setOwnerActivity((Activity)context);
        this.mBillPrice = mBillPrice;
        this.email = email;
        this.mandateId = mandateId;
        init();
    }

    public int getGetSMSTimeOut() {
        return getSMSTimeOut;
    }

    public void setGetSMSTimeOut(int getSMSTimeOut) {
        this.getSMSTimeOut = getSMSTimeOut;
    }

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Only ACTION_DOWN is inspected. The event is always passed on to super, so hiding the
     * keyboard never consumes a touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前的焦点视图
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                KeyboardUtils.hideSoftInput(getWindow());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The comparisons are strict, so a touch exactly on the focused EditText's edge counts as
     * outside and hides the keyboard. Example: a field at left 100 with width 200 spans 100 to
     * 300, so rawX 300 returns true. Any non-EditText focus, including null, returns false.
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent ev) {
        boolean hideFlag = false;
        if (view instanceof EditText) {
            int[] vLeftAndTop = {0, 0};
            view.getLocationOnScreen(vLeftAndTop);
            int vLeft = vLeftAndTop[0];
            int vTop = vLeftAndTop[1];
            int vRight = vLeft + view.getWidth();
            int vBottom = vTop + view.getHeight();
            hideFlag = !(ev.getRawX() > vLeft) || !(ev.getRawX() < vRight)
                    || !(ev.getRawY() > vTop) || !(ev.getRawY() < vBottom);
        }
        return hideFlag;
    }

    /**
     * requestFeature has to run before any content is set, which is why this is called from the
     * constructors and not from onCreate. Together with the zero decor padding and the transparent
     * background, the settings make the layout span the full width and sit at the bottom of the
     * screen.
     */
    protected void init() {
        final Window dialogWindow = getWindow();
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wgtpage_dialog_billpayment);
        initView();

        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The button is enabled only when setPayBtnState passes. When email receipts are on and no
        // address was given, the profile update in modEmail runs first and confirms from its
        // callback. Otherwise the raw amount text goes straight to the listener, and nothing is
        // sent when it is empty or no listener is set.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (property.isReceiptByEmail() && TextUtils.isEmpty(email)) {
                    modEmail();
                } else {
                    if (!TextUtils.isEmpty(etPrice.getText().toString())) {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onConfirm(etPrice.getText().toString());
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Focuses the amount field, opens the keyboard and moves the cursor to the end of any
        // existing text so typing appends.
        ivEdit.setOnClickListener(v -> {
            etPrice.requestFocus();
            KeyboardUtils.showSoftInput(etPrice);
            if (etPrice.getText().length() > 0) {
                etPrice.setSelection(etPrice.getText().length());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        // The maximum input length comes from the global theme property, and the number of
        // decimals comes from the current currency symbol's display scale.
        etPrice.initLength(globalBean.getAmountInputLengthLimit(), CurrencySymbolManager.getInstance().getCurrencySymbol().getDisplayScale());
        // The edit icon is shown only while the amount field is unfocused, so it acts as an entry
        // point back into editing.
        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ivEdit.setVisibility(View.VISIBLE);
                } else {
                    ivEdit.setVisibility(View.GONE);
                }
            }
        });
        etPrice.setOnInputEditText(new IWCurrencyEditText.ICallBack() {
            @Override
            public void afterTextChanged(String amount) {
                setPayBtnState(isTcChecked);
            }

            @Override
            public void onInputEditText(String amount) {

            }
        });
    }

    /**
     * The button is disabled first, so every early return leaves it disabled. It is enabled again
     * only after all checks pass, in this order: the amount is non-empty, the terms are accepted
     * if the terms layout is visible, the parsed amount is greater than 0, the amount is inside
     * the min/max range, and the email conditions are met. The parameter shadows the isTcChecked
     * field, and callers pass the same value.
     */
    private void setPayBtnState(boolean isTcChecked) {
        btnConfirm.setEnabled(false);
        if (TextUtils.isEmpty(etPrice.getText())) {
            llErrorTip.setVisibility(View.GONE);
            return;
        }
        if (tcLayout.getVisibility() == View.VISIBLE && !isTcChecked) {
            return;
        }
        // Unparsable text falls back to 0.0, which the next check treats like an empty amount and
        // hides the error.
        double money = ParseNumberUtils.parseDouble(etPrice.getText().toString(), 0.0);
        if (money <= 0) {
            llErrorTip.setVisibility(View.GONE);
            return;
        }
        if (payAmountLimitResp == null) {
            payAmountLimitResp = new PayAmountLimitResp();
            payAmountLimitResp.setMinAmount("1");
            payAmountLimitResp.setMaxAmount("2000");
        }
        if (payAmountLimitResp != null) {
            // The limits are parsed as integers, with -1 marking a failed parse. If either limit
            // fails to parse, the range check is skipped and the error is hidden.
            int min = ParseNumberUtils.parseInt(payAmountLimitResp.getMinAmount(), -1);
            int max = ParseNumberUtils.parseInt(payAmountLimitResp.getMaxAmount(), -1);
            if (min != -1 && max != -1) {
                // Example with the default limits 1 and 2000: an amount of 2500 shows the error
                // "between 1-2000" and leaves the button disabled, while 500 hides the error and
                // continues.
                if (money < min || money > max) {
                    String errorTip = String.format(IWI18n.getInstance().t("tip_error_bill_payment_input", "Please enter amount between %s-%s"), payAmountLimitResp.getMinAmount(), payAmountLimitResp.getMaxAmount());
                    tvErrorTip.setText(errorTip);
                    llErrorTip.setVisibility(View.VISIBLE);
                    return;
                } else {
                    llErrorTip.setVisibility(View.GONE);
                }
            } else {
                llErrorTip.setVisibility(View.GONE);
            }
        }

        // Requires a non-empty email that matches the input's pattern. The OTP is required only
        // when no email was supplied to the constructor, because that is the case where the OTP
        // field is shown.
        if (property.isReceiptByEmail()) {
            if (TextUtils.isEmpty(etEmail.getInputContent())
                    || !etEmail.isContentRegexCorrect()
                    || (TextUtils.isEmpty(email) && TextUtils.isEmpty(etOtp.getInputContent()))) {
                return;
            }
        }
        btnConfirm.setEnabled(true);

    }

    private void initView() {
        etEmail = (UserAccountInput) findViewById(R.id.et_email);
        etOtp = (OTPInput) findViewById(R.id.et_otp);
        tip = (TipView) findViewById(R.id.tip);
        llEmail = (LinearLayout) findViewById(R.id.ll_email);
        ibClose = (ImageButton) findViewById(R.id.ib_close);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        llPayAndSign = (LinearLayout) findViewById(R.id.ll_payAndSign);
        tvAutoPay = findViewById(R.id.tv_auto_pay);
        switchButton = findViewById(R.id.switch_pay_sign);
        tvTitle = findViewById(R.id.tv_title);
        etPrice = findViewById(R.id.etPrice);
        ivEdit = findViewById(R.id.ivEdit);
        TextView tvEnterSmsTips = findViewById(R.id.tv_enter_sms_tips);
        // With no bill price the hint falls back to "0.00". The text is set before the input
        // callback is attached in onCreate, so this initial value is validated by the explicit
        // setPayBtnState call at the end of initView.
        etPrice.setHint(TextUtils.isEmpty(mBillPrice) ? "0.00" : mBillPrice);
        etPrice.setText(mBillPrice);
        llErrorTip = findViewById(R.id.llErrorTip);
        tvErrorTip = findViewById(R.id.tv_input_error_tip);

        tvTitle.setText(IWI18n.getInstance().t("lb_bill_payment"));
        btnConfirm.setText(IWI18n.getInstance().t("btn_confirm"));
        tcLayout = findViewById(R.id.tcLayout);
        tvEnterSmsTips.setText(IWI18n.getInstance().t("lb_confirm_your_bill_payment"));
        // property must be assigned before the receipt-by-email checks below and before any
        // setPayBtnState call, because both read it.
        property = IWProperty.t("myBill", MyBillBean.class);
        // The terms layout is made visible and filled in only when the cached project code equals
        // this literal. Otherwise it keeps its visibility from the layout, and setPayBtnState
        // skips the terms check unless it is visible.
        if (TextUtils.equals(IWSp.with().getString("sp_cached_project_code"), "6102")) {
            tcLayout.setVisibility(View.VISIBLE);
            tcLayout.setBlockPageNextStep(true);
            String terms = IWI18n.getInstance().t("tips_terms_of_service_and_privacy_policy", "I have read, understand, and accept the <a href=\"https://telco.example/terms-policy/\">Terms of Service & Privacy Policy</a> of Sample Mobile Company (\"SMC\")");
            tcLayout.setTerms(terms);
        }
        if (property.isReceiptByEmail()) {
            initEmail();
        }

        // The field is updated before revalidating, so later revalidations from other inputs see
        // the same checkbox state.
        tcLayout.getCbIAgree().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isTcChecked = isChecked;
                setPayBtnState(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        setPayBtnState(isTcChecked);
    }


    /**
     * Reads the auto-pay switch from the layout. This class never changes it.
     */
    public boolean isSwitchAuto() {
        return switchButton.isChecked();
    }

    public interface OnButtonClickListener {
        void onConfirm(String eTPrice);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Unregisters the soft input listener on the dialog window after the dialog is dismissed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    /**
     * Called only when receipts go by email. The email input is set to accept an email address and
     * the OTP input to the "modProfile" business type, then the listeners are attached before
     * initView's final setPayBtnState call.
     */
    private void initEmail() {
        llEmail.setVisibility(View.VISIBLE);
        etEmail.setAccountType("email");
        etOtp.setBusinessType("modProfile");
        etEmail.setTips(IWI18n.getInstance().t("lb_contact_email", "Contact Email"));
        etOtp.setTips(IWI18n.getInstance().t("tip_verification_code", "Verification Code"));
        etEmail.setHintText(IWI18n.getInstance().t("lb_change_contact_email_tips", "Enter your contact email"));
        etOtp.setHintText(IWI18n.getInstance().t("lb_change_contact_otp_tips", "Enter the verification code"));

        etEmail.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // OTP handling applies only while the OTP field is shown. A valid email becomes
                // the OTP target account, and an invalid one disables requesting a code.
                if (etOtp.getVisibility() == View.VISIBLE) {
                    if (etEmail.isContentRegexCorrect()) {
                        etOtp.setOtpAccount(etEmail.getInputContent());
                    } else {
                        etOtp.setVerificationEnable(false);
                    }
                }
                setPayBtnState(isTcChecked);
            }

            @Override
            public void onTipsIconClick() {

            }
        });
        etOtp.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clears any earlier error, such as "Incorrect OTP", as soon as the user edits the
                // code.
                etOtp.showNormalTips("");
                setPayBtnState(isTcChecked);
            }

            @Override
            public void onTipsIconClick() {

            }
        });
        // With no known address, the user must enter an email and verify it by OTP. With a known
        // address, it is prefilled and the OTP field is hidden, so the confirm button skips
        // modEmail.
        if (TextUtils.isEmpty(email)) {
            tip.setTvTips(IWI18n.getInstance().t("tip_sent_to_email", "Your bill will be sent to this email address."));
            etOtp.setVisibility(View.VISIBLE);
        } else {
            etEmail.setInputText(email);
            tip.setTvTips(IWI18n.getInstance().t("tip_sent_to_email_modification", "Your bill will be sent to this email address after modification"));
            etOtp.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the entered email and OTP as a profile update while a loading dialog is shown. Both
     * callbacks close the loader. Both stop on the incorrect-OTP result code and show that error
     * on the OTP field. For any other result, success or error, they still confirm with the
     * amount, so payment goes ahead even when the email update fails.
     */
    private void modEmail() {
        ModProfileReq req = new ModProfileReq();
        req.setEmail(etEmail.getInputContent());
        req.setEmailOtp(etOtp.getInputContent());
        LoadingDialogUtil.getInstance().showLoading();
        UserRepository.getRepository().modProfile(req, new BaseResp.CallBack<ProfileQryResp>() {
            @Override
            public void onSuccess(BaseResp<ProfileQryResp> baseResp) {
                LoadingDialogUtil.getInstance().dismissLoading();
                if (TextUtils.equals(baseResp.getResultCode(), "40904106")) {
                    etOtp.showErrorTips(IWI18n.getInstance().t("lb_incorrect_otp", "Incorrect OTP"));
                    return;
                }
                // The new email is stored in the user info manager only on success with data. The
                // email field of this dialog is left unchanged.
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    CEEUserInfoManage.getInstance().setEmail(etEmail.getInputContent());
                }
                if (!TextUtils.isEmpty(etPrice.getText().toString())) {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onConfirm(etPrice.getText().toString());
                    }
                }
            }

            @Override
            public void onError(BaseResp<ProfileQryResp> baseResp) {
                LoadingDialogUtil.getInstance().dismissLoading();
                if (TextUtils.equals(baseResp.getResultCode(), "40904106")) {
                    etOtp.showErrorTips(IWI18n.getInstance().t("lb_incorrect_otp", "Incorrect OTP"));
                    return;
                }
                if (!TextUtils.isEmpty(etPrice.getText().toString())) {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onConfirm(etPrice.getText().toString());
                    }
                }
            }
        });
    }

    /**
     * Returns the email input's current content, which may differ from the address passed to the
     * constructor.
     */
    public String getEmail() {
        return etEmail.getInputContent();
    }

    /**
     * Reports the visibility that the pay-and-sign row has from the layout, since this class never
     * sets it.
     */
    public boolean isShowAutoPayment() {
        return llPayAndSign.getVisibility() == View.VISIBLE;
    }
}
