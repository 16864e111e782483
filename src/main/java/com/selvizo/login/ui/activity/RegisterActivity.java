/*
 * Runs a sign-up screen that collects an email with its OTP, a mobile number with its SMS OTP, and
 * a password entered twice, then registers either a plain account or one linked to a third-party
 * login. Text watchers check each field as it changes, update inline hints, and recompute through
 * setSignUpBtnEnable whether the sign-up button is enabled. Clicks build request objects and hand
 * them to RegisterPageVm. Results come back through the LiveData observers set up in
 * initLiveDataObserve, which close the loading indicator, start OTP countdowns or chain the next
 * request. In the linked flow a successful registration triggers an OAuth login, then a
 * subscription lookup, after which stored user info is filled in and a login-success event is
 * posted; isFromBind and oauthLoginReq, taken from the intent, choose the flow.
 */
package com.selvizo.login.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWRegexUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.SecurityUtil;
import com.selvizo.basemodule.utils.TimeCountdownUtils;
import com.selvizo.login.ui.PwdMatchesUtils;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.databinding.ActivityRegisterBinding;
import com.selvizo.login.ui.dialog.PrivacyPolicyDialog;
import com.selvizo.login.ui.dialog.TermsAndConditionsDialog;
import com.selvizo.login.ui.dialog.TermsDialog;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendEmailOtpReq;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.user.login.entity.request.OauthLoginReq;
import com.selvizo.repository.user.login.entity.response.LoginInfoResp;
import com.selvizo.repository.user.register.entity.request.EmailRegisteredReq;
import com.selvizo.repository.user.register.entity.request.OauthNewUserReq;
import com.selvizo.repository.user.register.entity.request.RegisterReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.loginvm.vm.RegisterPageVm;
import com.selvizo.widgetbusiness.operationedittext.ReminderInfo;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends PageBaseVmBaseActivity<ActivityRegisterBinding> {

    /**
     * Activity-scoped view model, assigned in initViewModel and used by every request method and
     * observer, so it must be set before either of those runs.
     */
    private RegisterPageVm registerViewModel;

    /**
     * Boxed, so the null guard in initLocalData applies; true selects the OAuth-binding branch in
     * getOtp, sendEmailOtp, the sign-up click and the register observer.
     */
    Boolean isFromBind = false;

    /**
     * Third-party login data from the intent. The binding sign-up path reads its open id, token
     * and platform with no null check, so it must be present whenever isFromBind is true; the
     * OAuth-register observer does check it before logging in.
     */
    OauthLoginReq oauthLoginReq = null;

    /**
     * Returning true opts this screen into ARouter injection, whose syringe for RegisterActivity
     * reads isFromBind and oauthLoginReq from the intent extras.
     */
    @Override
    protected boolean isNeedARouterInject() {
        return true;
    }

    @Override
    public void initLocalData() {
        // Normalizes a null isFromBind to false, so the later if (isFromBind) tests, which unbox
        // the Boolean, never see null.
        if (isFromBind == null) {
            isFromBind = false;
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_register;
    }

    /**
     * Created on first use by showTermsDialog and reused after that.
     */
    private TermsDialog termsDialog;

    /**
     * Each caches the last verifyAccount result of its field, written by the email and mobile
     * watchers.
     */
    private boolean checkEmail;
    private boolean checkMobileNumber;

    /**
     * Countdown length handed to TimeCountdownUtils.startCountdown each time an OTP send succeeds.
     */
    private int secondTime = 60;
    /**
     * Starts true and is rewritten by the etCivil watcher: true only when that text is exactly 12
     * characters.
     */
    private boolean checkCivil = true;

    /**
     * Rebuilds both password hints on every change: the first tracks length, the second the
     * character mix. Null or empty input shows both as neutral (type 1); otherwise each becomes 2
     * when met and 3 when not. For example "abc123!" has 7 characters, so length gets 3 while
     * pattern gets 2, and "abcdefgh1" gets length 2 but pattern 3 because it has no symbol.
     */
    private void checkPassword(Editable s) {
        ReminderInfo lengthInfo = new ReminderInfo();
        lengthInfo.setContent(getString(R.string.password_char_number));
        ReminderInfo patternInfo = new ReminderInfo();
        patternInfo.setContent(getString(R.string.password_tips));
        // initView calls this with null to draw the neutral hints before any typing.
        if (s == null) {
            lengthInfo.setReminderType(1);
            patternInfo.setReminderType(1);
            showMultiError(lengthInfo, patternInfo);
            return;
        }
        String password = s.toString();
        if (TextUtils.isEmpty(password)) {
            lengthInfo.setReminderType(1);
            patternInfo.setReminderType(1);
            showMultiError(lengthInfo, patternInfo);
            return;
        }
        // Eight is the minimum, so exactly 8 characters already counts as met.
        if(password.length()>=8){
            lengthInfo.setReminderType(2);
        }else{
            lengthInfo.setReminderType(3);
        }
        // At least one digit, one letter and one symbol
        String regex = "^(?=.*[\\d])(?=.*[a-zA-Z])(?=.*[\\W_]).{1,}$";
        // Pattern.matches needs the whole string to match; the lookaheads do the real test and
        // .{1,} only consumes the text.
        if (Pattern.matches(regex, password)) {
            patternInfo.setReminderType(2);
        } else {
            patternInfo.setReminderType(3);
        }
        showMultiError(lengthInfo, patternInfo);
    }

    /**
     * Replaces the contents of llErrorPasswordLayout with one row per hint, in argument order.
     * Views are removed first so each call redraws instead of appending. A null array hides the
     * layout, while a call with no arguments leaves it visible with no rows.
     */
    public void showMultiError(ReminderInfo... reminderInfo) {
        getBinding().llErrorPasswordLayout.removeAllViews();
        if (reminderInfo == null) {
            getBinding().llErrorPasswordLayout.setVisibility(View.GONE);
            return;
        }
        getBinding().llErrorPasswordLayout.setVisibility(View.VISIBLE);
        // Each row is a horizontal LinearLayout holding the status icon followed by the text, with
        // 4dp of top padding separating rows.
        for (ReminderInfo info : reminderInfo) {
            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.START;

            linearLayout.setLayoutParams(lp);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setPadding(0, SizeUtils.dp2px(4), 0, 0);

            TextView textView = new TextView(this);
            LinearLayout.LayoutParams lp1 =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp1.gravity = Gravity.START | Gravity.TOP;
            lp1.leftMargin = SizeUtils.dp2px(8);
            textView.setLayoutParams(lp1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setText(info.getContent());

            ImageView iv = new ImageView(this);
            LinearLayout.LayoutParams lp2 =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp2.topMargin = SizeUtils.dp2px(8);
            iv.setLayoutParams(lp2);
            // 1: neutral, 2: satisfied, 3: not satisfied
            switch (info.getReminderType()) {
                case 2:
                    textView.setTextColor(Color.parseColor("#00BD76"));
                    iv.setBackgroundResource(R.drawable.econet_icon_gou);
                    break;
                case 1:
                    textView.setTextColor(Color.parseColor("#858585"));
                    iv.setBackgroundResource(R.drawable.icon_corner_25_858585_4_4);
                    break;
                case 3:
                    textView.setTextColor(Color.parseColor("#E20020"));
                    iv.setBackgroundResource(R.drawable.icon_corner_25_e200020_4_4);
                // A type other than 1, 2 or 3 leaves the text in its default colour and the icon
                // with no background.
                default:
                    break;
            }
            linearLayout.addView(iv);
            linearLayout.addView(textView);
            getBinding().llErrorPasswordLayout.addView(linearLayout);
        }
    }

    /**
     * Enables sign-up only when the cached email check passed, the email OTP field is non-empty,
     * the password passes PwdMatchesUtils.isPwdMatch, and the confirmation equals the password
     * character for character. Every watcher calls this after its own update, so the button
     * follows the latest field state. The comparison uses untrimmed text, so "pass1!ab " against
     * "pass1!ab" keeps the button disabled, unlike the click handler, which trims.
     */
    private void setSignUpBtnEnable() {
        if (
                !checkEmail
                        || TextUtils.isEmpty(getBinding().etEmailOtp.getText())||
                        !PwdMatchesUtils.isPwdMatch(getBinding().etPassword.getText().toString())
                        || !TextUtils.equals(getBinding().etPassword.getText(), getBinding().etConfirmPassword.getText())
        ) {
            getBinding().btnSignUp.setEnabled(false);
        } else {
            getBinding().btnSignUp.setEnabled(true);
        }
    }

    /**
     * Shows the loading indicator and starts plain registration; the getRegisterResp observer
     * dismisses it.
     */
    private void normalRegister(RegisterReq registerReq) {
        showLoading();
        registerViewModel.register(registerReq);
    }

    /**
     * Shows loading and starts the linked registration; the getOauthRegisterResp observer either
     * dismisses it or keeps it up while chaining doOauthLogin.
     */
    private void doOauthRegister(OauthNewUserReq oauthNewUserReq) {
        showLoading();
        registerViewModel.oauthNewUser(oauthNewUserReq);
    }

    /**
     * No loading call here: its only caller is the OAuth-register observer, which runs while the
     * indicator from doOauthRegister is still showing.
     */
    private void doOauthLogin(OauthLoginReq oauthLoginReq) {
        registerViewModel.oauthLogin(oauthLoginReq);
    }

    /**
     * Looks up the subscription for the given number; the getSubsDetail observer stores the ids
     * and completes login.
     */
    private void queryAccountDetail(String accNbr) {
        SubsReq subsReq = new SubsReq();
        subsReq.setAccNbr(accNbr);
        registerViewModel.querySubsDetail(subsReq);
    }

    /**
     * Checks an email or mobile number and toggles the matching check icon and error text. Empty
     * input returns false before any view is touched, which is why the watchers hide the error
     * themselves when a field is cleared. Mobile numbers must be all digits and at least 8 long:
     * "1234567" fails on length, "1234567a" fails on the digit rule, and "12345678" passes.
     */
    private Boolean verifyAccount(String account, Boolean isEmail) {
        if (StringUtils.isEmpty(account)) {
            return false;
        }
        if (isEmail) {
            if (IWRegexUtils.isEmail(account)) {
                getBinding().ivEmialFlag.setVisibility(View.VISIBLE);
                getBinding().tvEmailError.setVisibility(View.GONE);
                return true;
            } else {
                getBinding().ivEmialFlag.setVisibility(View.GONE);
                getBinding().tvEmailError.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            // 手机号码
            if (IWRegexUtils.isMatch("^[0-9]*$", account) && account.length() >= 8) {
                getBinding().ivMobileFlag.setVisibility(View.VISIBLE);
                getBinding().tvMobileError.setVisibility(View.GONE);
                return true;
            } else {
                getBinding().ivMobileFlag.setVisibility(View.GONE);
                getBinding().tvMobileError.setVisibility(View.VISIBLE);
                return false;
            }
        }
    }

    /**
     * Shown when sign-up is tapped with the agree box unchecked. The right button ticks the box
     * but does not resubmit, so the user taps sign-up again; the left button only closes the
     * dialog.
     */
    private void showTermsDialog() {
        if (termsDialog == null) {
            termsDialog = new TermsDialog(this);
            termsDialog.setOnBtnListener(new TermsDialog.OnBtnListener() {
                @Override
                public void onLeftBtnClick() {
                    termsDialog.dismiss();
                }

                @Override
                public void onRightBtnClick() {
                    termsDialog.dismiss();
                    getBinding().cbIAgree.setChecked(true);
                }
            });
        }
        termsDialog.show();
    }

    /**
     * Turns the translated HTML agreement text into a span string whose links open in-app dialogs
     * instead of URLs, handing each URLSpan found to setLinkClickable. Empty HTML gives a
     * zero-length search range and so nothing to convert.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls =
                clickableHtmlBuilder.getSpans(
                        0, TextUtils.isEmpty(spannedHtml) ? 0 : spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    private void setLinkClickable(
            final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        // Range and flags are read before the URLSpan is removed, because getSpanStart and
        // getSpanEnd return -1 once a span is detached.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        // Link targets act as keywords: "click_terms_and_conditions" and "click_privacy_policy"
        // each open their dialog, and any other target does nothing on click.
        ClickableSpan clickableSpan =
                new ClickableSpan() {
                    public void onClick(View view) {
                        String urlString = urlSpan.getURL();
                        if (TextUtils.equals(urlString, "click_terms_and_conditions")) {
                            showTermsAndConditionsDialog();
                        }
                        if (TextUtils.equals(urlString, "click_privacy_policy")) {
                            showPrivacyPolicyDialog();
                        }
                    }
                };
        // Removing the URLSpan drops its own click behaviour, which would try to open the keyword
        // as a URL, so only the ClickableSpan reacts.
        clickableHtmlBuilder.removeSpan(urlSpan);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        clickableHtmlBuilder.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFFFF")), start, end, flags);
    }

    /**
     * Both dialogs are created lazily on the first tap of their link and reused afterwards.
     */
    private PrivacyPolicyDialog privacyPolicyDialog;
    private TermsAndConditionsDialog termsAndConditionsDialog;

    private void showPrivacyPolicyDialog() {
        if (privacyPolicyDialog == null) {
            privacyPolicyDialog = new PrivacyPolicyDialog(this);
        }
        privacyPolicyDialog.show();
    }

    private void showTermsAndConditionsDialog() {
        if (termsAndConditionsDialog == null) {
            termsAndConditionsDialog = new TermsAndConditionsDialog(this);
        }
        termsAndConditionsDialog.show();
    }

    /**
     * Starts the cooldown for the email or mobile "get" button. Each tick disables the button and
     * shows the time text supplied by TimeCountdownUtils; on finish the button is enabled again
     * and its label reset to the translated "btn_get" text. Its only callers are the two send-OTP
     * observers, after a successful send.
     */
    private void timeCountdown(Boolean isEmail) {
        TimeCountdownUtils.CallBackListener callBackListener =
                new TimeCountdownUtils.CallBackListener() {
                    @Override
                    public void onTick(String time) {
                        if (isEmail) {
                            getBinding().tvEmailGet.setEnabled(false);
                            getBinding().tvEmailGet.setText(time);
                        } else {
                            getBinding().tvMobileGet.setEnabled(false);
                            getBinding().tvMobileGet.setText(time);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (isEmail) {
                            getBinding().tvEmailGet.setEnabled(true);
                            getBinding().tvEmailGet.setText(IWI18n.getInstance().t("btn_get"));
                        } else {
                            getBinding().tvMobileGet.setEnabled(true);
                            getBinding().tvMobileGet.setText(IWI18n.getInstance().t("btn_get"));
                        }
                    }
                };
        TimeCountdownUtils.startCountdown(true, secondTime, callBackListener);
    }

    /**
     * Starts an OTP request and shows loading, returning quietly on empty input. Email goes
     * through a registration check first, and the getEmailRegisteredResp observer sends the OTP
     * through sendEmailOtp only when the address is free. Mobile sends at once, with business type
     * "oauthBinding" in the binding flow and "register" otherwise.
     */
    private void getOtp(String account, Boolean isEmail) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        showLoading();
        if (isEmail) {
            EmailRegisteredReq emailRegisteredReq = new EmailRegisteredReq();
            emailRegisteredReq.setEmail(account);
            registerViewModel.checkEmailRegistered(emailRegisteredReq);
        } else {
            SendOtpReq sendOtpReq = new SendOtpReq();
            sendOtpReq.setAccNbr(account);
            if (isFromBind) {
                sendOtpReq.setBusinessType("oauthBinding");
            } else {
                sendOtpReq.setBusinessType("register");
            }
            registerViewModel.sendOtp(sendOtpReq);
        }
    }

    /**
     * Runs from the email-registered observer while loading is still shown; the
     * getSendEmailOtpResp observer dismisses it and starts the countdown. The business type
     * follows the same isFromBind rule as the mobile OTP.
     */
    private void sendEmailOtp(String email) {
        SendEmailOtpReq sendEmailOtpReq = new SendEmailOtpReq();
        sendEmailOtpReq.setEmail(email);
        if (isFromBind) {
            sendEmailOtpReq.setBusinessType("oauthBinding");
        } else {
            sendEmailOtpReq.setBusinessType("register");
        }
        registerViewModel.sendEmailOtp(sendEmailOtpReq);
    }

    /**
     * Wires every input: the back button, text watchers that check fields and refresh the sign-up
     * button, the clickable agreement text, the sign-up and OTP buttons, and the two show-password
     * toggles.
     */
    @Override
    public void initView() {
        // Draws both password hints in their neutral state before any input.
        checkPassword(null);
        getBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getBinding().etCivil.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Exactly 12 characters is accepted; any other length, empty included, shows the
                // error.
                if (editable.toString().length() != 12) {
                    getBinding().tvCivilError.setVisibility(View.VISIBLE);
                    checkCivil = false;
                } else {
                    getBinding().tvCivilError.setVisibility(View.GONE);
                    checkCivil = true;
                }
                setSignUpBtnEnable();
            }
        });
        getBinding().etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field hides the error here, since verifyAccount leaves the views
                // alone for empty text.
                if (TextUtils.isEmpty(editable.toString())) {
                    getBinding().tvEmailError.setVisibility(View.GONE);
                }
                // Trimmed text is checked, so a trailing space does not fail the email check; the
                // result is cached in checkEmail for setSignUpBtnEnable.
                checkEmail = verifyAccount(editable.toString().trim(), true);
                setSignUpBtnEnable();
            }
        });
        getBinding().etEmailOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The OTP hint disappears only at exactly 6 characters; 5 or 7 characters bring it
                // back.
                if (editable != null && editable.length() == 6) {
                    mBinding.tvOtpTips.setVisibility(View.GONE);
                } else {
                    mBinding.tvOtpTips.setVisibility(View.VISIBLE);
                }
                setSignUpBtnEnable();
            }
        });
        getBinding().etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    getBinding().tvMobileError.setVisibility(View.GONE);
                }
                // As with email, the trimmed text is checked and the result cached, here in
                // checkMobileNumber.
                checkMobileNumber = verifyAccount(editable.toString().trim(), false);
                setSignUpBtnEnable();
            }
        });
        getBinding().etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The SMS text is not checked itself; this only refreshes the button state.
                setSignUpBtnEnable();
            }
        });
        getBinding().etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hints are rebuilt before the button state, so both reflect the same text.
                checkPassword(editable);
                setSignUpBtnEnable();
            }
        });
        getBinding().etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the confirmation can flip the equality test in setSignUpBtnEnable.
                setSignUpBtnEnable();
            }
        });

        // t() may return null; an empty string is passed instead so Html.fromHtml always gets
        // text.
        CharSequence charSequence = getClickableHtml(IWI18n.getInstance().t("tip_i_agree_terms") == null ? "" : IWI18n.getInstance().t("tip_i_agree_terms"));
        getBinding().tvIAgreeTips.setText(charSequence);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not react.
        getBinding().tvIAgreeTips.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unchecked agreement box opens the terms dialog and stops here; nothing is
                // checked until the box is ticked.
                if (!getBinding().cbIAgree.isChecked()) {
                    showTermsDialog();
                    return;
                }
                // Every value is trimmed. Mobile and SMS are put into the request as they are,
                // even when empty, since this handler does not check them.
                String account = getBinding().etEmail.getText().toString().trim();
                String mobile = getBinding().etMobile.getText().toString().trim();
                String sms = getBinding().etSms.getText().toString().trim();
                String emailOtp = getBinding().etEmailOtp.getText().toString().trim();
                String password = getBinding().etPassword.getText().toString().trim();
                String confirmPassword = getBinding().etConfirmPassword.getText().toString().trim();
                // The email must be present and valid, and then its OTP non-empty. An empty email
                // shows a toast here and returns at the check that follows.
                if (!StringUtils.isEmpty(account)) {
                    if (verifyAccount(account, true)) {
                        if (StringUtils.isEmpty(emailOtp)) {
                            IWToastUtils.showToast("Please input Email OTP");
                            return;
                        }
                    } else {
                        IWToastUtils.showToast("Please input Email Address");
                        return;
                    }
                } else {
                    IWToastUtils.showToast("Please input Email Address");
                }
                if (StringUtils.isEmpty(account)) {
                    return;
                }
                // Password rules run in order and stop at the first failure: present, isPwdMatch,
                // confirmation present, confirmation isPwdMatch, then equality. A mismatch between
                // the two returns with no message.
                if (StringUtils.isEmpty(password)) {
                    IWToastUtils.showToast("Please input Password");
                    return;
                }
                if (!PwdMatchesUtils.isPwdMatch(password)) {
                    IWToastUtils.showToast("Use 8 or more characters with a mix of letters, numbers and symbols.");
                    return;
                }
                if (StringUtils.isEmpty(confirmPassword)) {
                    IWToastUtils.showToast("Please input Confirm Password");
                    return;
                }

                if (!PwdMatchesUtils.isPwdMatch(confirmPassword)) {
                    IWToastUtils.showToast("Use 8 or more characters with a mix of letters, numbers and symbols.");
                    return;
                }
                if (!TextUtils.equals(password, confirmPassword)) {
                    return;
                }
                // Binding flow: the request carries both OTPs plus the open id, token and platform
                // from oauthLoginReq, which must be non-null here.
                if (isFromBind) {
                    OauthNewUserReq oauthNewUserReq = new OauthNewUserReq();
                    oauthNewUserReq.setMobile(mobile);
                    oauthNewUserReq.setEmail(account);
                    oauthNewUserReq.setOtp(sms);
                    oauthNewUserReq.setEmailOtp(emailOtp);
                    oauthNewUserReq.setOauthOpenId(oauthLoginReq.getOauthOpenId());
                    oauthNewUserReq.setOauthToken(oauthLoginReq.getOauthToken());
                    oauthNewUserReq.setPlatform(oauthLoginReq.getPlatform());
                    // The trimmed password goes through SecurityUtil.aES256Encrypt, and only that
                    // result is put in the request.
                    oauthNewUserReq.setPassword(SecurityUtil.aES256Encrypt(password.trim()));
                    doOauthRegister(oauthNewUserReq);
                } else {
                    // Plain flow: the same account fields without the OAuth data.
                    RegisterReq registerReq = new RegisterReq();
                    registerReq.setMobile(mobile);
                    registerReq.setEmail(account);
                    registerReq.setEmailOtp(emailOtp);
                    registerReq.setOtp(sms);
                    registerReq.setPassword(SecurityUtil.aES256Encrypt(password.trim()));
                    normalRegister(registerReq);
                }
            }
        });
        getBinding().tvEmailGet.setTextColor(Color.parseColor("#0021CD"));
        // Emptiness is judged on the trimmed email, while verifyAccount and getOtp receive the
        // untrimmed text.
        getBinding().tvEmailGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isEmpty(getBinding().etEmail.getText().toString().trim())
                        || !verifyAccount(getBinding().etEmail.getText().toString(), true)) {
                    IWToastUtils.showToast(IWI18n.getInstance().t("tip_please_input_email"));
                    return;
                }
                getOtp(getBinding().etEmail.getText().toString(), true);
                // The OTP hint shows as soon as a request starts; the etEmailOtp watcher hides it
                // at 6 characters.
                mBinding.tvOtpTips.setVisibility(View.VISIBLE);

            }
        });
        getBinding().tvMobileGet.setTextColor(Color.parseColor("#0021CD"));
        getBinding().tvMobileGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard for mobile: non-empty after trimming and valid per verifyAccount, or
                // else a translated prompt.
                if (StringUtils.isEmpty(getBinding().etMobile.getText().toString().trim())
                        || !verifyAccount(getBinding().etMobile.getText().toString(), false)) {
                    IWToastUtils.showToast(IWI18n.getInstance().t("please_input_phone"));
                    return;
                }
                getOtp(getBinding().etMobile.getText().toString(), false);
            }
        });
        // Switches the password between plain and masked display to match the checkbox.
        getBinding().cbPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBinding().cbPwd.isChecked()) {
                    //明文
                    getBinding().etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //暗文
                    getBinding().etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end, since swapping the transformation method can
                // reset the selection.
                getBinding().etPassword.setSelection(getBinding().etPassword.getText().toString().length());
            }
        });
        getBinding().cbConfirmPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBinding().cbConfirmPwd.isChecked()) {
                    //明文
                    getBinding().etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //暗文
                    getBinding().etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Same cursor reset for the confirmation field.
                getBinding().etConfirmPassword.setSelection(getBinding().etConfirmPassword.getText().toString().length());
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewModel() {
        // Activity-scoped, so one instance lasts as long as this screen; it must exist before
        // initLiveDataObserve registers observers.
        registerViewModel = getActivityScopeViewModel(RegisterPageVm.class);
    }

    /**
     * Registers one observer per request type. Together they form two chains: email check, then
     * email OTP, then countdown; and, for binding, register, then OAuth login, then subscription
     * lookup, then login completion. Each observer decides whether to dismiss loading or leave it
     * up while the next request runs.
     */
    @Override
    public void initLiveDataObserve() {
        registerViewModel
                .getSendOtpResp()
                .observe(
                        this,
                        new IWObserver<BaseResp<CommonResultResp>>() {
                            @Override
                            public void onIWChanged(BaseResp<CommonResultResp> commonResultRespBaseResp) {
                                // Success starts the mobile countdown and failure shows the server
                                // message; loading is dismissed either way.
                                if (commonResultRespBaseResp.isSuccess()) {
                                    dismissLoading();
                                    timeCountdown(false);
                                } else {
                                    dismissLoading();
                                    IWToastUtils.showToast(commonResultRespBaseResp.getResultMsg());
                                }
                            }
                        });
        registerViewModel
                .getSendEmailOtpResp()
                .observe(
                        this,
                        new IWObserver<BaseResp<CommonResultResp>>() {
                            @Override
                            public void onIWChanged(BaseResp<CommonResultResp> commonResultRespBaseResp) {
                                // Same handling for the email OTP, starting the email countdown.
                                if (commonResultRespBaseResp.isSuccess()) {
                                    dismissLoading();
                                    timeCountdown(true);
                                } else {
                                    dismissLoading();
                                    IWToastUtils.showToast(commonResultRespBaseResp.getResultMsg());
                                }
                            }
                        });
        registerViewModel
                .getEmailRegisteredResp()
                .observe(
                        this,
                        new IWObserver<BaseResp<UserRegisteredResp>>() {
                            @Override
                            public void onIWChanged(BaseResp<UserRegisteredResp> commonResultRespBaseResp) {
                                if (commonResultRespBaseResp.isSuccess()) {
                                    // "N" means the address is free, so the email OTP is sent next
                                    // and loading stays up until that result; any other value is
                                    // treated as already registered.
                                    if (TextUtils.equals("N", commonResultRespBaseResp.getData().getUserRegistered())) {
                                        sendEmailOtp(getBinding().etEmail.getText().toString());
                                    } else {
                                        dismissLoading();
                                        IWToastUtils.showToast("This email address is already in use. Please register with another email address.");
                                    }
                                } else {
                                    dismissLoading();
                                    IWToastUtils.showToast(commonResultRespBaseResp.getResultMsg());
                                }
                            }
                        });

        registerViewModel
                .getRegisterResp()
                .observe(
                        this,
                        new IWObserver<BaseResp<Void>>() {
                            @Override
                            public void onIWChanged(BaseResp<Void> statusRespBaseResp) {
                                // In the plain flow, success stores the entered email as
                                // lastLoginAccount, opens "/tm_login/success" and closes this
                                // screen; in the binding flow only the loading indicator is
                                // closed.
                                if (statusRespBaseResp.isSuccess()) {
                                    if (!isFromBind) {
                                        IWSp.with().put("lastLoginAccount", mBinding.etEmail.getText().toString());
                                        RouterUtils.jumpPageByUrl(RegisterActivity.this, 1, "/tm_login/success");
                                        finish();
                                    }
                                    dismissLoading();
                                } else {
                                    dismissLoading();
                                    IWToastUtils.showToast(statusRespBaseResp.getResultMsg());
                                }
                            }
                        });

        registerViewModel
                .getOauthRegisterResp()
                .observe(
                        this,
                        new IWObserver<BaseResp<Void>>() {
                            @Override
                            public void onIWChanged(BaseResp<Void> statusRespBaseResp) {
                                // Success goes on to doOauthLogin when oauthLoginReq is present,
                                // keeping loading up; otherwise, and on failure, loading is just
                                // dismissed with no message.
                                if (statusRespBaseResp.isSuccess()) {
                                    if (oauthLoginReq != null) {
                                        doOauthLogin(oauthLoginReq);
                                    } else {
                                        dismissLoading();
                                    }
                                } else {
                                    dismissLoading();
                                }
                            }
                        });

        registerViewModel
                .getThirdPartLoginInfoResp()
                .observe(
                        this,
                        new IWObserver<BaseResp<LoginInfoResp>>() {
                            @Override
                            public void onIWChanged(BaseResp<LoginInfoResp> baseResp) {
                                // On success with user info, the info and token are stored. A user
                                // with no mobile finishes login at once; otherwise the
                                // subscription lookup runs first and the getSubsDetail observer
                                // finishes login.
                                if (baseResp.isSuccess()) {
                                    if (baseResp.getData() != null && baseResp.getData().getUserInfo() != null) {
                                        // 第三方登录成功
                                        JsonParser parser = new JsonParser();
                                        // The user info object is serialized with Gson and parsed
                                        // back into a JsonObject, the form packageUserInfo takes.
                                        String userInfo = GsonUtils.toJson(baseResp.getData().getUserInfo());
                                        JsonObject o = (JsonObject) parser.parse(userInfo);
                                        CEEUserInfoManage.getInstance().packageUserInfo(o);
                                        CEEUserInfoManage.getInstance().setToken(baseResp.getData().getToken());

                                        if (StringUtils.isEmpty(baseResp.getData().getUserInfo().getMobile())) {
                                            // Login completion: post the success event, then close
                                            // LoginActivityNew and this screen.
                                            EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
                                            ActivityUtils.finishActivity(LoginActivityNew.class);
                                            finish();
                                        } else {
                                            queryAccountDetail(baseResp.getData().getUserInfo().getMobile() + "");
                                        }
                                    } else {
                                        // Success with no user info: if data exists, the
                                        // account-binding page opens with the same oauthLoginReq
                                        // under the key "OauthLoginReq", and this screen stays
                                        // open.
                                        dismissLoading();
                                        if (baseResp.getData() != null) {
                                            ARouter.getInstance()
                                                    .build("/tm_login/account_binding")
                                                    .withSerializable("OauthLoginReq", oauthLoginReq)
                                                    .navigation();
                                        }
                                        LogUtils.d("登陆失败");
                                    }
                                } else {
                                    // Failure closes this screen, then shows the server message.
                                    finish();
                                    IWToastUtils.showToast(baseResp.getResultMsg());
                                }
                            }
                        });

        registerViewModel
                .getSubsDetail()
                .observe(
                        this,
                        new IWObserver<BaseResp<SubsDetail>>() {
                            @Override
                            public void onIWChanged(BaseResp<SubsDetail> subsDetailRespBaseResp) {
                                // Only values that are present are stored; account, customer and
                                // subscription ids are turned into strings by concatenating "",
                                // while offer id and number are passed as given.
                                if (subsDetailRespBaseResp.isSuccess()) {
                                    // success
                                    dismissLoading();
                                    if (subsDetailRespBaseResp.getData().getDefaultAcctId() != null) {
                                        CEEUserInfoManage.getInstance()
                                                .setAcctId(subsDetailRespBaseResp.getData().getDefaultAcctId() + "");
                                    }

                                    if (subsDetailRespBaseResp.getData().getCustId() != null) {
                                        CEEUserInfoManage.getInstance()
                                                .setCustId(subsDetailRespBaseResp.getData().getCustId() + "");
                                    }
                                    if (subsDetailRespBaseResp.getData().getSubsId() != null) {
                                        CEEUserInfoManage.getInstance()
                                                .setSubsId(subsDetailRespBaseResp.getData().getSubsId() + "");
                                    }

                                    if (subsDetailRespBaseResp.getData().getOfferId() != null) {
                                        CEEUserInfoManage.getInstance()
                                                .setOfferId(subsDetailRespBaseResp.getData().getOfferId());
                                    }

                                    if (!StringUtils.isEmpty(subsDetailRespBaseResp.getData().getAccNbr())) {
                                        CEEUserInfoManage.getInstance()
                                                .setAccNbr(subsDetailRespBaseResp.getData().getAccNbr());
                                    }
                                    // Both outcomes end the same way, with the success event
                                    // posted and the login screen and this one closed; on failure
                                    // the stored ids are left untouched and a toast shows the
                                    // message.
                                    EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
                                    ActivityUtils.finishActivity(LoginActivityNew.class);
                                    finish();
                                } else {
                                    dismissLoading();
                                    IWToastUtils.showToast(subsDetailRespBaseResp.getResultMsg());
                                    EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
                                    ActivityUtils.finishActivity(LoginActivityNew.class);
                                    finish();
                                }
                            }
                        });
    }

    @Override
    public void initListener() {

    }
}
