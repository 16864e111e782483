/*
 * Screen where a subscriber picks a new default language and submits it, optionally guarded by an
 * OTP. initView starts the available-language query, creates the popup, asks the config service
 * whether OTP is needed and fetches the number masking rule. initData resolves the current default
 * language from router params or from the selected subscription. The language LiveData filters out
 * the current language and feeds the popup, whose selection sets selectedLangId; the OTP LiveData
 * and OTP-view callbacks rerun updateConfirmButtonState. Confirm validates and sends
 * ModifySubsLanguageReq, and a true result posts an event, opens the success page and finishes.
 */
package com.selvizo.settingskit;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.base.activity.PageBaseVmTitleBarBaseActivity;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.repository.subs.entity.request.ModifySubsLanguageReq;
import com.selvizo.repository.subs.entity.response.AvailableLanguagesResp;
import com.selvizo.repository.subs.entity.response.LanguageInfo;
import com.selvizo.repository.subs.entity.response.ModifySubsLanguageResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.config.ConfigListResult;
import com.selvizo.service.config.ConfigReq;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.settingskit.bean.PreferredLanguageInfoBean;
import com.selvizo.settingskit.databinding.SettingskitFragmentPreferredLanguageBinding;
import com.selvizo.settingskit.dialog.PreferredLanguagePopupWindow;
import com.selvizo.settingskit.viewmodel.PreferredLanguageViewModel;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PreferredLanguageFragment extends PageBaseVmTitleBarBaseActivity<SettingskitFragmentPreferredLanguageBinding> {

    /**
     * Created in initView; initListener attaches its listeners and selectCurrentLanguage needs it
     * to exist.
     */
    private PreferredLanguagePopupWindow preferredLanguagePopupWindow;
    private PreferredLanguageViewModel subsVm;

    /**
     * Available languages minus the current default, rebuilt on each list response and read by
     * selectCurrentLanguage.
     */
    private List<LanguageInfo> languageList = new ArrayList<>();
    /**
     * Id sent as defLangId; empty means nothing is chosen, which keeps confirm disabled and OTP
     * verification off.
     */
    private String selectedLangId;
    /**
     * Filled asynchronously by queryMaskingRule, so it stays null until that query answers.
     */
    private String maskingRule;
    /**
     * Latest OTP from the view model's otp LiveData; it goes into the request only when
     * needOtpValidation is true.
     */
    private String otp;
    /**
     * Starts as the subscriber's current default language, but onSelect overwrites it with the
     * chosen id, so after a selection it equals selectedLangId and is what the success event
     * carries.
     */
    private String currentDefLang;
    private String currentDefLangName;
    /**
     * Starts true, so OTP stays required until checkOtpRule's callback decides otherwise.
     */
    private boolean needOtpValidation = true;
    /**
     * Filled from the Intent's "params" extra by the injector, because isNeedARouterInject returns
     * true; read in initCurrentDefLang.
     */
    RouterParams params;

    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_preferred_language;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_preferred_language");
    }

    @Override
    public void initLocalData() {

    }

    private void queryMaskingRule() {
        PageBaseMaskingUtil.getInstance()
                .qryNbrMaskingRule(this,
                        result -> {
                            // Only a String result is kept; any other result leaves maskingRule
                            // unchanged.
                            if (result instanceof String) {
                                maskingRule = (String) result;
                            }
                        });
    }

    @Override
    public void initView() {
        // This is a substring check on the selected app language tag. Tags containing "ar", "ps"
        // or "prs" align the chosen-language text to the end, and all others align it to the
        // start.
        if (LanguageManager.getInstance().getSelectLanguage().contains("ar") ||
                LanguageManager.getInstance().getSelectLanguage().contains("ps") ||
                LanguageManager.getInstance().getSelectLanguage().contains("prs")) {
            mBinding.tvSelectedLanguage.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        } else {
            mBinding.tvSelectedLanguage.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });

        // Business type used to look up the OTP configuration
        mBinding.etOtp.setBusinessType("changeDefLang");

        // Query available languages
        subsVm.queryAvailableLanguages();

        // Guarded so that an existing popup, together with the listeners initListener attached to
        // it, is kept.
        if(preferredLanguagePopupWindow == null) {
            preferredLanguagePopupWindow = new PreferredLanguagePopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Check OTP rule for changeDefLang
        checkOtpRule();

        queryMaskingRule();
    }

    @Override
    public void initData() {
        initCurrentDefLang();
    }

    @Override
    public void initListener() {
        mBinding.llLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopUp();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The listeners are attached only if the popup already exists, which depends on initView
        // having created it.
        if (preferredLanguagePopupWindow != null) {
            preferredLanguagePopupWindow.setPopupListener(new PreferredLanguagePopupWindow.PopupListener() {
                @Override
                public void show() {

                }

                @Override
                public void dismiss() {
                }
            });

            preferredLanguagePopupWindow.setOnSelectClickListener(new PreferredLanguagePopupWindow.OnSelectClickListener() {
                @Override
                public void onSelect(PreferredLanguageInfoBean bean) {
                    // A selection updates both the chosen id and the current-language fields, so
                    // the success event later carries this choice.
                    mBinding.tvSelectedLanguage.setText(bean.getContent());
                    selectedLangId = bean.getLangID();
                    currentDefLang = bean.getLangID();
                    currentDefLangName = bean.getContent();
                    updateConfirmButtonState();
                }
            });
        }

        // Set confirm button click listener
        mBinding.btnConfirm.setOnClickListener(v -> {
            // validateAndSubmit only checks; the request is built here. The button is normally
            // disabled until these conditions hold, but the same checks run again and show toasts.
            if (validateAndSubmit()) {
                showLoading();
                // Build request
                ModifySubsLanguageReq req = new ModifySubsLanguageReq();
                req.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
                req.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
                req.setDefLangId(selectedLangId);
                // Without OTP validation, setOtp is skipped and the request's OTP stays unset.
                if (needOtpValidation) {
                    req.setOtp(otp);
                }
                // Call API
                subsVm.modifySubsLanguage(req);
            }
            // The click is tracked whether or not validation passed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Update the OTP status and button state when getting the OTP succeeds or fails
        mBinding.etOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String otpValue) {
                // Only a non-empty value is masked and shown in the status line. Success and
                // failure both recompute the button, because isGetSuccess may have changed.
                if (!TextUtils.isEmpty(otpValue)) {
                    mBinding.tvOtpStatus.setVisibility(View.VISIBLE);
                    mBinding.tvOtpStatus.setText(maskingRuleString(otpValue));
                }
                updateConfirmButtonState();
            }

            @Override
            public void onFailed() {
                updateConfirmButtonState();
            }
        });

        // Send the OTP when the get action is triggered
        mBinding.etOtp.setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {
                mBinding.etOtp.sendOtp();
            }

            @Override
            public void focus(boolean isFocus) {
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds subsVm to the layout's vm variable, so initViewModel must already have set subsVm.
        return new DataBindingConfig()
                .addBindingParam(BR.vm, subsVm);
    }

    @Override
    public void initViewModel() {
        // Must run before initView and initLiveDataObserve, which dereference subsVm.
        subsVm = getFragmentScopeViewModel(PreferredLanguageViewModel.class);
    }

    @Override
    public void initLiveDataObserve() {
        subsVm.getAvailableLanguagesLiveData().observe(this, new Observer<BaseResp<AvailableLanguagesResp>>() {
            @Override
            public void onChanged(BaseResp<AvailableLanguagesResp> resp) {
                // A failed response, or one without data, shows the server message and leaves the
                // current list and popup untouched.
                if (resp.isSuccess() && resp.getData() != null) {
                    handleLanguageListResponse(resp.getData());
                } else {
                    // Handle error
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });

        subsVm.getModifySubsLanguageLiveData().observe(this, new Observer<BaseResp<ModifySubsLanguageResp>>() {
            @Override
            public void onChanged(BaseResp<ModifySubsLanguageResp> resp) {
                // Loading is cleared first so it disappears on every outcome, pairing with
                // showLoading in the confirm handler.
                dismissLoading();
                if (resp.isSuccess() && resp.getData() != null) {
                    // A successful call can still report a false result. That case gets the
                    // localized "Change failed!" toast and keeps the screen open.
                    if (resp.getData().isResult()) {
                        // Listeners receive the new language name as msg and its id as msgCode.
                        // The success page is opened before this screen finishes.
                        EventMessage eventMessage = new EventMessage("EVENT_MODIFY_PREFERRED_LANGUAGE");
                        eventMessage.setMsg(currentDefLangName);
                        eventMessage.setMsgCode(currentDefLang);
                        EventBus.getDefault().post(eventMessage);
                        RouterUtils.jumpToFragmentPage(PreferredLanguageFragment.this, "/clp_preferred_language/success");
                        finish();
                    } else {
                        IWToastUtils.showToast(IWI18n.getInstance().t("lb_preferred_language_change_failed","Change failed!"));
                    }
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });

        subsVm.otp.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String otpValue) {
                // otp follows the view model's value, so the button reacts as that value changes.
                otp = otpValue;
                updateConfirmButtonState();
            }
        });
    }

    private void handleLanguageListResponse(AvailableLanguagesResp resp) {
        List<LanguageInfo> filteredList = new ArrayList<>();
        // A null or empty response clears the list, and selectCurrentLanguage then returns without
        // touching the popup.
        if (resp != null && !resp.isEmpty()) {
            for (LanguageInfo info : resp) {
                // Add all languages except the current language
                if (!StringUtils.equals(currentDefLang, info.getLangId())) {
                    // Example: with currentDefLang "en" and languages en, fr, ar, the list becomes
                    // fr, ar. While currentDefLang is still null, only entries with a null id are
                    // dropped.
                    filteredList.add(info);
                }
            }
        }

        languageList.clear();
        languageList.addAll(filteredList);

        selectCurrentLanguage();
    }

    private void initCurrentDefLang() {
        // Router params take priority, and both the id and the name come from them.
        if (params != null && params.getParams() != null) {
            currentDefLang = params.getParams().get("DefLang");
            currentDefLangName = params.getParams().get("DefLangName");
        }
        // The fallback reads only the id, from the selected subscription's extension map. The name
        // stays unset unless selectCurrentLanguage finds that id in languageList.
        if (StringUtils.isEmpty(currentDefLang)) {
            SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
            if (subsDetail.getSubsExtMapDTO() != null) {
                currentDefLang = subsDetail.getSubsExtMapDTO().getDefLang();
            }
        }
        // Covers the case where the language list arrived first; with an empty list this call does
        // nothing.
        selectCurrentLanguage();
        // currentDefLangName can still be null here when the id came from the subscription
        // fallback.
        mBinding.tvSelectedLanguage.setText(currentDefLangName);

        // The OTP is tied to the logged-in account number.
        mBinding.etOtp.setOtpAccount(CEEUserInfoManage.getInstance().getAccNbr());
    }

    /**
     * Get language display name with i18n support
     * First try to get from i18n with key tips_subs_lang_name_{langId}
     * If not found, use langName from API
     */
    private String getLanguageDisplayName(LanguageInfo info) {
        String i18nKey = "tips_subs_lang_name_" + info.getLangId();
        // Example: langId "fr" looks up "tips_subs_lang_name_fr". An empty result, or one equal to
        // that key, falls back to the API's langName.
        String i18nValue = IWI18n.getInstance().t(i18nKey, null);

        // If i18n value exists and is not empty, use it
        if (!TextUtils.isEmpty(i18nValue) && !i18nValue.equals(i18nKey)) {
            return i18nValue;
        }

        // Otherwise use langName from API
        return info.getLangName();
    }

    /**
     * set current selected language to popup window
     */
    private void selectCurrentLanguage() {
        // The popup gets no data until the list has entries.
        if (languageList.isEmpty()) {
            return;
        }
        // if current selected language exist in available language list, mark it as selected
        for (int i = 0; i < languageList.size(); i++) {
            // currentDefLang may be null here, so it is compared null-safely. A match also fixes
            // selectedLangId and takes the API name, not the i18n
            // one.
            if (StringUtils.equals(currentDefLang, languageList.get(i).getLangId())) {
                selectedLangId = currentDefLang;
                currentDefLangName = languageList.get(i).getLangName();
                break;
            }
        }

        List<PreferredLanguageInfoBean> langList = new ArrayList<>();
        int size = languageList.size();
        for (int i = 0; i < size; i++) {
            LanguageInfo info = languageList.get(i);
            String langName = getLanguageDisplayName(info);
            PreferredLanguageInfoBean bean = new PreferredLanguageInfoBean();
            bean.setLangID(info.getLangId());
            bean.setContent(langName);
            // Only add divider if this is NOT the last item
            bean.setShowLine(i != size - 1);
            langList.add(bean);
        }
        // Passes the title, the current language name and the rebuilt items to the popup.
        preferredLanguagePopupWindow.setData(IWI18n.getInstance().t("lb_select_language"), currentDefLangName, langList);
    }

    /**
     * check OTP rule for changeDefLang
     * Call configService to get list of config
     */
    private void checkOtpRule() {
        // The service is looked up by the key "config". When it is absent, the OTP section is
        // shown and the button state is not recomputed here.
        ConfigService configService = (ConfigService) Module.getService("config");
        if (configService == null) {
            // If config service is not available, default to require OTP
            needOtpValidation = true;
            mBinding.layoutOtp.setVisibility(View.VISIBLE);
            return;
        }

        List<ConfigReq> configs = new ArrayList<>();
        ConfigReq configReq = new ConfigReq();
        configReq.setConfigCode("ecare.otp.rule");
        // The rule is requested as a HashMap so the callback can read per-business flags such as
        // changeDefLang.
        configReq.setTargetClass(HashMap.class);
        configs.add(configReq);

        configService.getConfig4Multi(this, configs, new ConfigListResult() {
            @Override
            public void onResult(HashMap<String, Object> results) {
                if (results != null && !results.isEmpty()) {
                    // Get the first value (ecare.otp.rule)
                    Object ruleObj = results.values().iterator().next();
                    if (ruleObj instanceof HashMap) {
                        @SuppressWarnings("unchecked")
                        HashMap<String, String> rules = (HashMap<String, String>) ruleObj;
                        // Get the rule value for changeDefLang, default to "Y"
                        String ruleValue = rules.get("changeDefLang");

                        if (TextUtils.isEmpty(ruleValue)) {
                            ruleValue = "Y";
                        }

                        // "Y" means OTP validation is required
                        needOtpValidation = "Y".equalsIgnoreCase(ruleValue);
                    } else {
                        // If rule object is not HashMap, default to require OTP
                        needOtpValidation = true;
                    }
                } else {
                    // If config not found, default to require OTP
                    needOtpValidation = true;
                }

                // Update layout visibility and button state
                if (mBinding != null) {
                    // Hiding the OTP layout and recomputing the button lets the language alone
                    // enable confirm. The binding is checked first because the callback arrives
                    // asynchronously.
                    mBinding.layoutOtp.setVisibility(needOtpValidation ? View.VISIBLE : View.GONE);
                    updateConfirmButtonState();
                }
            }
        });
    }

    /**
     * Validate and submit the change request
     * @return true if validation passed, false otherwise
     */
    private boolean validateAndSubmit() {
        // Validate language selection
        if (TextUtils.isEmpty(selectedLangId)) {
            // The checks run in the order language, OTP text, then OTP sent, and each stops at the
            // first failure with an untranslated toast.
            IWToastUtils.showToast("Please select a language");
            return false;
        }

        // Validate OTP only if OTP validation is required
        if (needOtpValidation) {
            if (TextUtils.isEmpty(otp)) {
                IWToastUtils.showToast("Please enter verification code");
                return false;
            }

            // Check if OTP has been successfully retrieved
            if (!mBinding.etOtp.isGetSuccess()) {
                IWToastUtils.showToast("Please get verification code first");
                return false;
            }
        }

        return true;
    }

    /**
     * Update confirm button enable/disable state
     * Button is enabled only when:
     * - Language is selected
     * - If OTP is required: OTP is entered and get success
     * - If OTP is not required: Language is selected
     */
    private void updateConfirmButtonState() {
        // Example: with OTP required, a chosen language and OTP "123456" still leave confirm
        // disabled until isGetSuccess is true. With OTP off, the language alone enables it.
        boolean hasLanguageSelected = !TextUtils.isEmpty(selectedLangId);
        // OTP verification is allowed only after a language is chosen.
        mBinding.etOtp.setVerificationEnable(hasLanguageSelected);

        boolean canSubmit;
        if (needOtpValidation) {
            canSubmit = hasLanguageSelected && !TextUtils.isEmpty(otp) && mBinding.etOtp.isGetSuccess();
        } else {
            // If OTP is not required, only language selection is needed
            canSubmit = hasLanguageSelected;
        }

        mBinding.btnConfirm.setEnabled(canSubmit);
    }

    private String maskingRuleString(String value) {
        // maskingRule may still be null if queryMaskingRule has not answered yet.
        String maskedString = PageBaseMaskingUtil.getInstance()
                .getMaskedString(maskingRule, value);
        // A non-empty notice translation is used as a format string with the masked value as its
        // argument. Otherwise the bare masked value is returned.
        return !TextUtils.isEmpty(IWI18n.getInstance().t("lb_verification_code_notice")) ?
               String.format(IWI18n.getInstance().t("lb_verification_code_notice"), maskedString) : maskedString;
    }

    private void showPopUp() {
        if (preferredLanguagePopupWindow != null) {
            // The popup is dismissed first, then shown again anchored at the root view.
            preferredLanguagePopupWindow.dismiss();
            preferredLanguagePopupWindow.showPopupWindow(mBinding.getRoot());
        }
    }

    @Override
    protected boolean isNeedARouterInject() {
        // Returning true turns on injection, which fills params from the Intent.
        return true;
    }
}
