/*
 * Builds a settings screen whose rows are shown, hidden or enabled according to two property
 * beans, "settings" and "global", which initView loads before it sets up the rows. initView
 * registers the fragment with EventBus, and onDestroy unregisters it. onResume re-reads the system
 * notification permission and the login state each time the page returns. initListener wires each
 * row to router pages, confirm dialogs, system settings screens, the biometric service or the
 * theme service. The preferred-language row gets its display name and code from an asynchronous
 * subscription query or from EventBus events, and it forwards both values when it is tapped.
 */
package com.selvizo.settingskit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.GlideCacheUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.widget.ClpConfirmTitleDialog;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.biometric.BiometricService;
import com.selvizo.service.i18.I18Service;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.UserService;
import com.selvizo.settingskit.databinding.SettingskitFragmentSettingBinding;
import com.selvizo.widgetbusiness.languagedialog.LanguageChangeDialog;
import com.selvizo.widgetbusiness.propertybean.SettingsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsFragment extends PageBaseVmTitleBaseFragment<SettingskitFragmentSettingBinding> {

    /**
     * Feature flags read from the "settings" property in initView. When it is null, the
     * notification row shows a switch, the about row stays clickable, and the account security,
     * preferred language and biometric rows are hidden.
     */
    private SettingsBean settingsBean;
    /**
     * Flags read from the "global" property. They gate the change-language row and the dark mode
     * row, and a null bean hides both rows.
     */
    private GlobalBean globalBean;

    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_setting;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_settings");
    }


    /**
     * Runs on the main thread because it writes to views. The display name goes into the right
     * text and the language code into the tag, which the preferred-language click listener later
     * reads back. Other event types are ignored, and so is any event that arrives once the
     * activity is gone or finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        if (TextUtils.equals("EVENT_MODIFY_PREFERRED_LANGUAGE", msg.getEventType())) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                mBinding.llPreferredLanguage.setRightText(msg.getMsg());
                mBinding.llPreferredLanguage.setTag(msg.getMsgCode());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so coming back from the system notification screen opened by
        // gotoSettings shows the permission as it now stands.
        checkNotificationPermission();
        // 是否显示退出登录
        mBinding.llSignOut.setVisibility((CEEUserInfoManage.getInstance().isLogin()) ? View.VISIBLE : View.GONE);

    }

    /**
     * 检查推送权限
     */
    private void checkNotificationPermission() {
        // Reads the app-level system setting. The switch only mirrors this value and never holds a
        // state of its own.
        boolean isOpened = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (settingsBean != null) {
            // When in-site notification setup is allowed, the row shows an arrow instead of a
            // switch. For example, isCanSetInsiteNotification true gives switch GONE and arrow
            // VISIBLE, and false gives the reverse.
            mBinding.llNotificationSetting.setSwitchButtonVisibility(settingsBean.isCanSetInsiteNotification() ? View.GONE : View.VISIBLE);
            mBinding.llNotificationSetting.getIvArrow().setVisibility(settingsBean.isCanSetInsiteNotification() ? View.VISIBLE : View.GONE);
            mBinding.llNotificationSetting.setVisibility(settingsBean.isShowNotificationSetting() ? View.VISIBLE : View.GONE);
        } else {
            // Without a settings bean, the switch is shown and the row's own visibility is left as
            // the layout defines it.
            mBinding.llNotificationSetting.setSwitchButtonVisibility(View.VISIBLE);
            mBinding.llNotificationSetting.getIvArrow().setVisibility(View.GONE);
        }
        mBinding.llNotificationSetting.getRightTextView().setVisibility(View.GONE);
        // Set whether or not the switch is visible, so it is already correct if later shown.
        mBinding.llNotificationSetting.setSwitchButtonChecked(isOpened);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips unregistering when registration never happened, for example if initView
        // did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so a repeated initView must not
        // register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Loaded before every visibility decision below, since each of them reads these beans.
        // checkNotificationPermission also reads settingsBean, and it takes its null branch if it
        // runs before this line.
        this.settingsBean = IWProperty.t("settings", SettingsBean.class);
        this.globalBean = IWProperty.t("global", GlobalBean.class);
        // 版本号
        mBinding.llAboutAPP.setRightText("V" + AppUtils.getAppVersionName());
        // 注销按钮
        mBinding.llSignOut.getLeftTextView().setTextColor(IWToken.tColor("ref-textButton-textColor-active"));

        // Converts 56dp to pixels for the seven rows listed in setItemHeight. The fingerprint and
        // dark mode rows keep their layout heights.
        setItemHeight(AutoSizeUtils.dp2px(getContext(), 56f));
        // 如果支持切换语言
        if (LanguageManager.getInstance().getSupportLanguages() != null
                && !LanguageManager.getInstance().getSupportLanguages().isEmpty()
                && LanguageManager.getInstance().getSupportLanguages().size() > 1 && globalBean != null && globalBean.isCanSwitchLang()) {
            mBinding.llChangeLanguage.setRightText(LanguageManager.getInstance().getSelectLanguageName());
        } else {
            mBinding.llChangeLanguage.setVisibility(View.GONE);
        }
        // 是否显示账号安全入口
        if (settingsBean != null && settingsBean.isCanManageAccountSecurity()) {
            mBinding.llAccountSecurity.setVisibility(View.VISIBLE);
        } else {
            mBinding.llAccountSecurity.setVisibility(View.GONE);
        }
        // 关于app入口是否可点击
        mBinding.llAboutAPP.setEnabled(settingsBean == null || settingsBean.isAboutAppPageMode());
        mBinding.llAboutAPP.setShowArrow(settingsBean == null || settingsBean.isAboutAppPageMode());
        // 是否显示默认语言设置
        if (settingsBean != null && settingsBean.isCanChangeDefLang()) {
            mBinding.llPreferredLanguage.setVisibility(View.VISIBLE);
            // Called only when the row is visible. The query fills the row asynchronously, so it
            // stays blank until the callback arrives.
            queryCurrentSubsDetail();
        } else {
            mBinding.llPreferredLanguage.setVisibility(View.GONE);
        }

        // 显示图片缓存大小
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(getContext());
        // Measured once here and not on resume. After clearing, clearCacheDialog writes a fixed
        // "0.0 Byte" instead of measuring again.
        mBinding.llClearCache.setRightText(cacheSize);
        // 生物识别
        checkFingerprintIdentification();
        // The switch is checked only when the theme in use is exactly "Dark". Any other theme name
        // shows it unchecked.
        if (globalBean != null && globalBean.isCanSetDarkMode()) {
            mBinding.llDarkMode.setVisibility(View.VISIBLE);
            String theme = getThemeService().getInUseTheme();
            mBinding.llDarkMode.setEnabled(true);
            mBinding.llDarkMode.setSwitchButtonVisibility(View.VISIBLE);
            if (TextUtils.equals("Dark", theme)) {
                mBinding.llDarkMode.setSwitchButtonChecked(true);
            } else {
                mBinding.llDarkMode.setSwitchButtonChecked(false);
            }
        } else {
            mBinding.llDarkMode.setVisibility(View.GONE);
        }
    }

    /**
     * 检测生物识别
     */
    private void checkFingerprintIdentification() {
        // The row is hidden when the bean is null or biometrics are not allowed. Otherwise its
        // visibility follows the result of canAuthenticate for weak biometrics.
        if (settingsBean != null) {
            if (!settingsBean.isCanUseBiometric()) {
                mBinding.llFingerprintIdentification.setVisibility(View.GONE);
                return;
            }
            mBinding.llFingerprintIdentification.setSwitchButtonVisibility(View.VISIBLE);
            mBinding.llFingerprintIdentification.getIvArrow().setVisibility(View.GONE);
            BiometricService biometricService = (BiometricService) Module.getService("biometric");
            int canAuth = BiometricManager.from(getContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
            // Result codes not listed below leave the row's visibility as the layout defines it.
            // The switch and arrow setup above still applies.
            switch (canAuth) {
                case BiometricManager.BIOMETRIC_SUCCESS:
                    LogUtils.d("Biometric Applications can use biometric technology for authentication.");
                    mBinding.llFingerprintIdentification.setVisibility(View.VISIBLE);
                    // The switch is disabled so taps reach the row's click listener, which runs a
                    // biometric prompt before it turns the setting on.
                    mBinding.llFingerprintIdentification.setSwitchButtonEnable(false);
                    boolean isOpen = biometricService.isOpenBiometricSet();
                    mBinding.llFingerprintIdentification.setSwitchButtonChecked(isOpen);
                    break;
                case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                    LogUtils.d("Biometric Biometric features are currently unavailable.");
                    mBinding.llFingerprintIdentification.setVisibility(View.GONE);
                    break;
                case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                    LogUtils.d("Biometric The user did not enter biometric data.");
                    // With nothing enrolled, the row stays visible but unchecked. A tap then goes
                    // through the isSupport check in the click listener.
                    mBinding.llFingerprintIdentification.setVisibility(View.VISIBLE);
                    mBinding.llFingerprintIdentification.setSwitchButtonEnable(false);
                    mBinding.llFingerprintIdentification.setSwitchButtonChecked(false);
                    break;
                case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                    mBinding.llFingerprintIdentification.setVisibility(View.GONE);
                    LogUtils.d("Biometric The device is not equipped with available biometric functions.");
                    break;
            }
        } else {
            mBinding.llFingerprintIdentification.setVisibility(View.GONE);
        }

    }

    /**
     * 查询系统当前订阅信息
     */
    private void queryCurrentSubsDetail() {
        // Looks up the current subscription for the logged-in account number. The callback writes
        // the default language name and code only when the activity is still alive and the
        // extension map is present.
        getSubsInfoService().querySelectionSubsDetailNotSaveSubsInfo(CEEUserInfoManage.getInstance().getAccNbr(), new SubsInfoService.OnSubsChangeListener() {
            @Override
            public void onChangeDone(SubsDetail subsDetail) {
                if (getActivity() != null && !getActivity().isFinishing() && subsDetail != null && subsDetail.getSubsExtMapDTO() != null) {
                    String defLang = subsDetail.getSubsExtMapDTO().getDefLang();
                    String defLangName = subsDetail.getSubsExtMapDTO().getDefLangName();
                    mBinding.llPreferredLanguage.setRightText(defLangName);
                    mBinding.llPreferredLanguage.setTag(defLang);
                }
            }
        });
    }

    /**
     * 跳转到系统通知设置
     */
    private void gotoSettings() {
        // First tries the per-app notification settings screen, passing the package and uid under
        // both the platform extra keys and the "app_package"/"app_uid" keys. If starting that
        // activity throws, for example when nothing handles the action, it falls back to the app
        // details page for this package.
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getContext().getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getContext().getApplicationInfo().uid);
            intent.putExtra("app_package", getContext().getPackageName());
            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * 设置item高度
     *
     * @param height 高
     */
    private void setItemHeight(int height) {
        // Only these seven rows get the shared height. Adding a row to the layout does not resize
        // it unless it is added here.
        mBinding.llAccountSecurity.setHeight(height);
        mBinding.llNotificationSetting.setHeight(height);
        mBinding.llChangeLanguage.setHeight(height);
        mBinding.llPreferredLanguage.setHeight(height);
        mBinding.llClearCache.setHeight(height);
        mBinding.llAboutAPP.setHeight(height);
        mBinding.llSignOut.setHeight(height);
    }

    /**
     * 清理缓存
     */
    private void clearCacheDialog() {
        // The left button only dismisses the dialog. The right button dismisses it, clears every
        // Glide image cache and resets the size label without measuring it again.
        ClpConfirmTitleDialog clpConfirmTitleDialog = new ClpConfirmTitleDialog(getContext());
        clpConfirmTitleDialog.setRightButtonText(IWI18n.getInstance().t("btn_confirm"));
        clpConfirmTitleDialog.setTitle(IWI18n.getInstance().t("lb_setting_clear_app_cache","Clear App Cache"));
        clpConfirmTitleDialog.setTips(IWI18n.getInstance().t("tip_clear_cache"));
        clpConfirmTitleDialog.setListener(new ClpConfirmTitleDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                clpConfirmTitleDialog.dismiss();
            }

            @Override
            public void onRightListener() {
                clpConfirmTitleDialog.dismiss();
                GlideCacheUtil.getInstance().clearImageAllCache(getActivity());
                mBinding.llClearCache.setRightText("0.0 Byte");
            }
        });
        clpConfirmTitleDialog.show();
    }

    /**
     * 注销对话框
     */
    private void logOutDialog() {
        // The tips text is hidden, so the title alone asks the question. Only the right button
        // starts the logout request.
        ClpConfirmTitleDialog clpConfirmTitleDialog = new ClpConfirmTitleDialog(getContext());
        clpConfirmTitleDialog.setLeftButtonText(IWI18n.getInstance().t("btn_sign_out_no","No"));
        clpConfirmTitleDialog.setRightButtonText(IWI18n.getInstance().t("btn_sign_out_yes","Yes"));
        clpConfirmTitleDialog.setTitle(IWI18n.getInstance().t("lb_login_out_tips", "Would you like to sign out?"));
        clpConfirmTitleDialog.setTvTipsVisibility(false);
        clpConfirmTitleDialog.setListener(new ClpConfirmTitleDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                clpConfirmTitleDialog.dismiss();
            }

            @Override
            public void onRightListener() {
                clpConfirmTitleDialog.dismiss();
                showLoading();
                // Captured before the asynchronous logout, because getActivity can return null
                // once the fragment is detached while the request is in flight.
                final Activity activity = getActivity();
                getUserService().logout(new UserService.LogoutCallBack() {
                    @Override
                    public void onSuccess() {
                        // Success and error take the same path: close the loading view, route to
                        // the home page URL, broadcast EVENT_LOGIN_OUT and finish the activity.
                        dismissLoading();
                        RouterUtils.jumpToActivity(activity, AppConfigManager.getInstance().getClpHomePageUrl());
                        EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_OUT"));
                        activity.finish();
                    }

                    @Override
                    public void onError() {
                        dismissLoading();
                        RouterUtils.jumpToActivity(activity, AppConfigManager.getInstance().getClpHomePageUrl());
                        EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_OUT"));
                        activity.finish();
                    }
                });
            }
        });
        clpConfirmTitleDialog.show();
    }

    @Override
    public boolean isNeedMarginTop() {
        return true;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initListener() {
        // 账号安全跳转
        mBinding.llAccountSecurity.setOnClickListener(view -> {
            // Logged-in users open the account security page. Everyone else is routed to the login
            // page through the application context.
            if (CEEUserInfoManage.getInstance().isLogin()) {
                RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/account_security");
            } else {
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 注销登录
        mBinding.llSignOut.setOnClickListener(view -> {
            logOutDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llNotificationSetting.setOnClickListener(view -> {
            gotoSettings();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llNotificationSetting.getSwitchButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoSettings();
                // The tap has already flipped the switch, so it is flipped back. The switch
                // therefore keeps showing the real permission until onResume reads it again.
                mBinding.llNotificationSetting.setSwitchButtonChecked(!mBinding.llNotificationSetting.getSwitchButton().isChecked());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 清除图片缓存
        mBinding.llClearCache.setOnClickListener(view -> {
            clearCacheDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llChangeLanguage.setOnClickListener(v -> {
            LanguageChangeDialog languageChangeDialog = new LanguageChangeDialog(getActivity());
            languageChangeDialog.setOnBtnClickListener(new LanguageChangeDialog.OnBtnClickListener() {
                @Override
                public void onLeftClick() {
                    languageChangeDialog.dismiss();
                }

                @Override
                public void onRightClick(int checkedPosition) {
                    languageChangeDialog.dismiss();
                    // Applies the language picked in the dialog. The page then routes to the home
                    // page URL, queries currency and finishes this activity.
                    LanguageManager.getInstance().changeLanguage(checkedPosition, false);
                    mBinding.llChangeLanguage.setRightText(LanguageManager.getInstance().getSelectLanguageName());
                    RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
                    new I18Service().queryCurrency();
                    getActivity().finish();
                }
            });
            languageChangeDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llPreferredLanguage.setOnClickListener(v -> {
            RouterParams routerParams = new RouterParams();
            HashMap<String, String> params = new HashMap<>();
            // Sends the current display name and code to the preferred-language page.
            // String.valueOf turns a tag that was never set into the text "null".
            params.put("DefLangName", mBinding.llPreferredLanguage.getRightText());
            params.put("DefLang", String.valueOf(mBinding.llPreferredLanguage.getTag()));
            routerParams.setParams(params);
            RouterUtils.jumpToActivity(getActivity(), "/clp_preferred_language/index", routerParams);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llAboutAPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/about");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 指纹识别
        mBinding.llFingerprintIdentification.setOnClickListener(view -> {
            // Reads the stored flag on each tap. Turning biometrics off happens at once with no
            // prompt, while turning them on needs a successful prompt first.
            BiometricService biometricService = (BiometricService) Module.getService("biometric");
            boolean isOpen = biometricService.isOpenBiometricSet();
            if (isOpen) {
                mBinding.llFingerprintIdentification.setSwitchButtonChecked(false);
                biometricService.setOpenBiometricState(false);
            } else {
                if (biometricService.isSupport(getContext())) {
                    // The title is a single space. Because confirmation is not required, a passive
                    // biometric completes without an extra tap.
                    BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                            .setTitle(" ")
                            .setSubtitle(IWI18n.getInstance().t("lb_enable_touch_id_to_unlock_app","Enable Touch ID to Unlock App"))
                            .setNegativeButtonText(IWI18n.getInstance().t("btn_cancel", "Cancel"))
                            .setConfirmationRequired(false)
                            .build();
                    biometricService.processBioAuth(getActivity(), promptInfo, new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                            super.onAuthenticationError(errorCode, errString);
                        }

                        @Override
                        public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);
                            // The switch and the stored flag change only after the user is
                            // matched.
                            mBinding.llFingerprintIdentification.setSwitchButtonChecked(true);
                            biometricService.setOpenBiometricState(true);
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            super.onAuthenticationFailed();
                        }
                    });

                } else {
                    IWToastUtils.showToast(IWI18n.getInstance().t("tip_please_set_up_biometrics_first","Please set up biometrics first!"));
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llDarkMode.setOnClickListener(view -> {
            processSwitchDarkMode();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Both the row click and the switch's checked change call the same toggle. The toggle
        // ignores the new checked value b and decides from the theme in use.
        mBinding.llDarkMode.setSwitchButtonOnClickListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                processSwitchDarkMode();
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    /**
     * 切换深色模式
     */
    private void processSwitchDarkMode() {
        // Flips between "Dark" and "Default". Any theme in use other than "Dark" switches to
        // "Dark".
        if (TextUtils.equals("Dark", getThemeService().getInUseTheme())) {
            getThemeService().switchTheme("Default");
        } else {
            getThemeService().switchTheme("Dark");
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public String getNavTitle() {
        // Uses the same translation key as bindTitle, so the navigation title and the page title
        // match.
        return IWI18n.getInstance().t("lb_settings");
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }
}
