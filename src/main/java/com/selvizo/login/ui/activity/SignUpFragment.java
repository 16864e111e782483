/*
 * Runs an email sign-up screen: the user enters an email, an emailed OTP, a password and its
 * confirmation, and submits a registration request through a view model fetched at activity scope.
 * Each input's edit listener calls checkBtnSignInState, which enables the sign-up button only when
 * every check passes. Asking for an OTP first checks whether the email is already registered.
 * Submitting requires the agreement checkbox. The register response, observed in
 * initLiveDataObserve, is traced, and on success the email is saved and a success page opens.
 * Links in the localized agreement tip are rewritten into clickable spans that open an agreement
 * page chosen by code.
 */
package com.selvizo.login.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.SecurityUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.databinding.FragmentSignUpBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.widget.ClpRichTextDialog;
import com.selvizo.pagebase.widget.ClpTermsDialog;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.user.register.entity.request.RegisterReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.vm.loginvm.vm.RegisterPageVm;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.languagedialog.LanguageChangeDialog;
import com.selvizo.widgetbusiness.propertybean.LoginBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class SignUpFragment extends PageBaseVmBaseFragment<FragmentSignUpBinding> {

    /**
     * Set in initViewModel. Both normalRegister and initLiveDataObserve rely on it being set
     * first.
     */
    private RegisterPageVm registerViewModel;
    /**
     * Created lazily by showTermsDialog on first use, then reused for later calls.
     */
    private ClpTermsDialog termsDialog;
    /**
     * Created lazily by showPrivacyPolicyDialog. Each call replaces its title and content before
     * showing it.
     */
    private ClpRichTextDialog privacyPolicyDialog;
    /**
     * Created lazily by showTermsAndConditionsDialog and refilled on every call, the same way as
     * privacyPolicyDialog.
     */
    private ClpRichTextDialog termsAndConditionsDialog;

    @Override
    public int bindLayout() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {

        // Obtained with activity scope rather than fragment scope.
        registerViewModel = getActivityScopeViewModel(RegisterPageVm.class);

    }

    @Override
    public void initView() {
        // Uses the utilcode keyboard workaround, so the layout still resizes when the soft
        // keyboard opens in a full-screen activity.
        KeyboardUtils.fixAndroidBug5497(getActivity());

        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        // The language row shows only when the global config exists and allows switching.
        // Otherwise it is hidden, so its click listener cannot be reached.
        if(globalBean!=null && globalBean.isCanSwitchLang()) {
            mBinding.tvCurrentLanguage.setText(LanguageManager.getInstance().getSelectLanguageName());
        }else {
            mBinding.llChangeLanguage.setVisibility(View.GONE);
        }

        // The translation may be null, so an empty string is passed to Html.fromHtml instead. The
        // lookup runs twice: once for the null check and once for the value.
        CharSequence mainTxt = getClickableHtml(IWI18n.getInstance().t("tip_i_agree_terms") == null?"":IWI18n.getInstance().t("tip_i_agree_terms"));
        getBinding().tvIAgreeTips.setText(mainTxt);
        // Without LinkMovementMethod, the ClickableSpans built by getClickableHtml would not
        // receive taps.
        getBinding().tvIAgreeTips.setMovementMethod(LinkMovementMethod.getInstance());

        //设置业务类型
        mBinding.etSms.setBusinessType("register");

        //设置邮箱账号类型
        mBinding.etEmail.setAccountType("email");

        LoginBean loginBean = IWProperty.t("login", LoginBean.class);
        // The login config decides whether both password fields show the visibility toggle. Both
        // fields get the same setting.
        boolean isCanViewPwd = loginBean.isCanViewPwd();
        mBinding.etPassword.setEyesIconVisible(isCanViewPwd);
        mBinding.etConfirmPassword.setEyesIconVisible(isCanViewPwd);

    }

    @Override
    public void initListener() {

        mBinding.llChangeLanguage.setOnClickListener(v -> {
            LanguageChangeDialog changeDialog = new LanguageChangeDialog(getActivity());
            changeDialog.setOnBtnClickListener(new LanguageChangeDialog.OnBtnClickListener() {
                @Override
                public void onLeftClick() {
                    changeDialog.dismiss();
                }

                @Override
                public void onRightClick(int newPos) {
                    // The dialog is dismissed before the language changes. The chosen position is
                    // passed to changeLanguage with false as its second argument.
                    changeDialog.dismiss();
                    //切换语言
                    LanguageManager.getInstance().changeLanguage(newPos,false);
                }
            });
            changeDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        getBinding().ivBack.setOnClickListener(v -> {
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        getBinding().btnSignUp.setOnClickListener(v -> {
            processSignUp();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        mBinding.etEmail.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable editable) {

                // The OTP field gets the email as its account only while the email matches its
                // pattern. Otherwise the OTP request is disabled. Either way, the button state is
                // then re-evaluated.
                if(mBinding.etEmail.isContentRegexCorrect()) {
                    mBinding.etSms.setOtpAccount(mBinding.etEmail.getInputContent());
                }else {
                    mBinding.etSms.setVerificationEnable(false);
                }

                checkBtnSignInState();
            }

            @Override
            public void onTipsIconClick() {

            }
        });

        mBinding.etPassword.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkBtnSignInState();
                // The mismatch tip is refreshed only once the confirmation has text. This way,
                // typing the first password alone never shows an error on the empty confirmation
                // field.
                if(!TextUtils.isEmpty(mBinding.etConfirmPassword.getInputContent())) {
                    confirmEqualPwd();
                }
            }

            @Override
            public void onTipsIconClick() {

            }
        });

        mBinding.etConfirmPassword.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkBtnSignInState();
                // The mismatch tip is refreshed from this field, and from the first password
                // field once this one holds text.
                confirmEqualPwd();
            }

            @Override
            public void onTipsIconClick() {

            }
        });

        mBinding.etSms.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Typing the OTP can complete the set of required inputs, so the button state is
                // checked again.
                checkBtnSignInState();
            }

            @Override
            public void onTipsIconClick() {

            }
        });

        mBinding.etSms.setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {

                // Asks whether the email is already registered before sending an OTP. Only the
                // exact value "Y" blocks the send; any other value, including null, clears the
                // email tip and sends. A failed result, missing data or a transport error shows
                // the server message.
                mBinding.etEmail.mobileRegistered(new BaseResp.CallBack<UserRegisteredResp>() {
                    @Override
                    public void onSuccess(BaseResp<UserRegisteredResp> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            if (!TextUtils.equals("Y", result.getData().getUserRegistered())) {
                                // Clears any earlier tip on the email field, such as "already
                                // exists", before the OTP is sent.
                                mBinding.etEmail.showNormalTips("");
                                mBinding.etSms.sendOtp();
                            }else {
                                mBinding.etEmail.showErrorTips(IWI18n.getInstance().t("lb_account_already_exist","The account already exists."));
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResp<UserRegisteredResp> result) {
                        IWToastUtils.showToast(result.getResultMsg());
                    }
                });

            }
            @Override
            public void focus(boolean hasFocus) {

            }
        });
    }


    /**
     * An empty first password counts as a match and shows the correct tip. For example, password
     * "abc1" with confirmation "abc" shows the mismatch error. Once the password is cleared, the
     * correct tip is shown whatever the confirmation holds.
     */
    public void confirmEqualPwd(){
        String confirmPwd = mBinding.etConfirmPassword.getInputContent();
        String newPwd = mBinding.etPassword.getInputContent();
        if(TextUtils.isEmpty(newPwd) || TextUtils.equals(confirmPwd,newPwd)){
            mBinding.etConfirmPassword.showCorrectTips("");
        }else {
            mBinding.etConfirmPassword.showErrorTips(IWI18n.getInstance().t("lb_the_confirm_pwd_does_not_match",
                    "The Confirm password does not match the new password."));
        }
    }

    private void checkBtnSignInState() {
        // The button is disabled first, and each failed check returns early. So it ends up enabled
        // only if every check below passes, and it goes back to disabled as soon as any input
        // breaks a rule.
        mBinding.btnSignUp.setEnabled(false);

        //判断email
        if(TextUtils.isEmpty(mBinding.etEmail.getInputContent())){
            return;
        }

        //判断密码
        if(TextUtils.isEmpty(mBinding.etPassword.getInputContent())){
            return;
        }

        //判断确认密码
        if(TextUtils.isEmpty(mBinding.etConfirmPassword.getInputContent())){
            return;
        }

        //判断密码格式
        if(!mBinding.etPassword.isContentRegexCorrect()){
            return;
        }

        //判断两次密码输入是否一致
        if(!TextUtils.equals(mBinding.etPassword.getInputContent(),mBinding.etConfirmPassword.getInputContent())){
            return;
        }

        //检查验证码
        if(TextUtils.isEmpty(mBinding.etSms.getInputContent()) || !mBinding.etSms.isGetSuccess()){
            return;
        }

        mBinding.btnSignUp.setEnabled(true);
    }


    private void processSignUp() {
        // If the agreement is not checked, the terms dialog opens and nothing is submitted.
        // Accepting the dialog only ticks the box, so the user has to tap sign up again.
        if(!getBinding().cbIAgree.isChecked()){
            showTermsDialog();
            return;
        }
        String emailStr = getBinding().etEmail.getInputContent();
        // The mobile value is read from etMobile, not from any of the fields that
        // checkBtnSignInState checks.
        String mobileStr = getBinding().etMobile.getInputContent();
        String smsStr = getBinding().etSms.getInputContent();
        String passwordStr = getBinding().etPassword.getInputContent();

        //  创建注册请求体
        RegisterReq body = new RegisterReq();
        body.setMobile(mobileStr);
        body.setEmail(emailStr);
        body.setEmailOtp(smsStr);
        // Only the password is encrypted, with AES-256 through SecurityUtil. The email, mobile and
        // OTP go into the request as typed.
        body.setPassword(SecurityUtil.aES256Encrypt(passwordStr));
        normalRegister(body);

    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_sign_up");
    }

    private void normalRegister(RegisterReq body) {
        // The loading indicator is dismissed by the register-response observer in
        // initLiveDataObserve, for both success and failure.
        showLoading();
        registerViewModel.register(body);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initLiveDataObserve() {
        // Observed with the fragment as lifecycle owner, so results are delivered only while the
        // fragment is active.
        registerViewModel.getRegisterResp().observe(this, new IWObserver<BaseResp<Void>>() {
            @Override
            public void onIWChanged(BaseResp<Void> result) {
                dismissLoading();
                // The traced email and the saved email are read from the field when the response
                // arrives, not from the request body.
                EventTraceData eventTraceData = new EventTraceData()
                        .addProperty("email", mBinding.etEmail.getInputContent())
                        .addProperty("isSuccess", result.isSuccess())
                        .setEventName("Register");
                IWEventTrace.getInstance().trace(eventTraceData);
                if (result.isSuccess() ) {
                    // On success, the email is stored as the last login account and the success
                    // page opens, then the host activity finishes. On failure the server message
                    // is shown as a toast and the user stays on the form.
                    IWSp.with().put("lastLoginAccount", mBinding.etEmail.getInputContent());
                    RouterUtils.jumpPageByUrl(getContext(),1, "/tm_login/success");
                    getActivity().finish();
                } else {
                    IWToastUtils.showToast(result.getResultMsg());
                }
            }
        });
    }

    /**
     * Accepting the dialog ticks the agreement checkbox. Declining only closes it, so the checkbox
     * stays as it was.
     */
    private void showTermsDialog(){
        if(termsDialog==null){
            termsDialog = new ClpTermsDialog(getContext());
            termsDialog.setOnBtnListener(new ClpTermsDialog.OnBtnListener() {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // An empty text gives the range 0 to 0, so no spans are found and the builder comes back
        // unchanged. Otherwise every URLSpan in the parsed HTML is replaced.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, !TextUtils.isEmpty(spannedHtml)?spannedHtml.length():0, URLSpan.class);
        for(URLSpan span : urls){
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }


    /**
     * The URLSpan is swapped for a ClickableSpan over the same range with the same flags. The
     * click handler compares the link's URL with two action keys: for example, an anchor whose
     * href is click_privacy_policy opens the agreement page with code SIGN_UP_PRIVACY_POLICY. Any
     * other URL only records the tracking click.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                if(TextUtils.equals(url,"click_terms_and_conditions"))
                    gotoAgreement("SIGN_UP_TERMS");

                if(TextUtils.equals(url,"click_privacy_policy"))
                    gotoAgreement("SIGN_UP_PRIVACY_POLICY");

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // URLSpan is itself a ClickableSpan. Removing it leaves the new span as the only one that
        // LinkMovementMethod can trigger on this range, so the href is never opened as a real
        // link.
        clickableHtmlBuilder.removeSpan(urlSpan);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        // The link text takes its color from the active text-button theme token and gets a white
        // background.
        clickableHtmlBuilder.setSpan(new ForegroundColorSpan(IWToken.tColor("ref-textButton-textColor-active")), start, end, flags);
        clickableHtmlBuilder.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFFFF")), start, end, flags);
    }

    //显示隐私策略对话框
    private void showPrivacyPolicyDialog(String title,String content){
        // The dialog is built only once. Later calls only change its title and content and show it
        // again.
        if(privacyPolicyDialog == null)
            privacyPolicyDialog = new ClpRichTextDialog(getContext());
        privacyPolicyDialog.setShowRichText(title,content);
        privacyPolicyDialog.show();
    }

    //请求隐私策略内容
    private void queryPrivacyPolicy(){
        // Requests the privacy policy in the currently selected language. The dialog opens only
        // when the response succeeds and has data. Errors and empty responses are ignored without
        // any message.
        AgreementReq req = new AgreementReq();
        req.setContentCode("PRIVACY_POLICY");
        req.setLang(LanguageManager.getInstance().getSelectLanguage());
        CommonRepository.getRepository().qryAgreement(req, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> result) {
                if(result.isSuccess() && result.getData()!=null){
                    showPrivacyPolicyDialog(IWI18n.getInstance().t("lb_privacy_policy"),result.getData().getContent());
                }
            }

            @Override
            public void onError(BaseResp<AgreementResp> result) {

            }
        });
    }

    /**
     * Opens the shared agreement page and passes the given code under the router parameter "code".
     * For example, SIGN_UP_TERMS comes from the terms link.
     */
    private void gotoAgreement(String code){
        RouterParams routerParams = new RouterParams();
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        routerParams.setParams(map);
        RouterUtils.jumpToFragmentPage(getContext(),"/common/agreement",routerParams);
    }

    //请求条款与条件内容
    private void queryTermsConditions(){
        // Same flow as queryPrivacyPolicy, but it requests the terms-and-conditions content and
        // shows it in its own dialog.
        AgreementReq req = new AgreementReq();
        req.setContentCode("TERMS_AND_CONDITIONS");
        req.setLang(LanguageManager.getInstance().getSelectLanguage());
        CommonRepository.getRepository().qryAgreement(req, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> result) {
                if(result.isSuccess() && result.getData()!=null){
                    showTermsAndConditionsDialog(IWI18n.getInstance().t("lb_terms_conditions"),result.getData().getContent());
                }
            }

            @Override
            public void onError(BaseResp<AgreementResp> result) {

            }
        });
    }

    //显示条款与条件对话框
    private void showTermsAndConditionsDialog(String title,String content){
        // Like privacyPolicyDialog, this dialog is created once and then refilled with the new
        // title and content each time it is shown.
        if(termsAndConditionsDialog == null)
            termsAndConditionsDialog = new ClpRichTextDialog(getContext());
        termsAndConditionsDialog.setShowRichText(title,content);
        termsAndConditionsDialog.show();
    }

}
