/*
 * A full-screen gate that shows a biometric prompt as soon as it is created, using a biometric
 * service looked up by name from the module registry. Success finishes only this activity, while
 * every error, every rejected attempt and any Back press exits the whole app. If the device lacks
 * support or the biometric setting is off, no prompt appears and the activity simply stays open.
 * When the activity is destroyed, it fetches the same service again and calls its cancel method.
 */
package com.selvizo.pagebase.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selvizo.pagebase.databinding.ActivityDialogBiometricBinding;
import com.selvizo.service.biometric.BiometricService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;

/**
 * 描述 指纹验证
 *
 */
public class BiometricDialogActivity extends FragmentActivity {
    private ActivityDialogBiometricBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDialogBiometricBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        showDialog();

    }

    private void showDialog() {
        BiometricService biometricService = (BiometricService) Module.getService("biometric");
        // Both checks must pass for a prompt to show; otherwise the activity remains with no
        // prompt, and Back is the only way out.
        if (biometricService.isSupport(BiometricDialogActivity.this)) {
            if (biometricService.isOpenBiometricSet()) {
                // Confirmation is not required, so a passive biometric match reports success at
                // once without an extra tap.
                BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                        .setTitle(" ")//标题必须有数据，所以传入一个空格
                        .setSubtitle(IWI18n.getInstance().t("lb_enable_touch_id_to_unlock_app", "Enable Touch ID to Unlock App"))
                        .setNegativeButtonText(IWI18n.getInstance().t("btn_cancel", "Cancel"))
                        .setConfirmationRequired(false)
                        .build();
                biometricService.processBioAuth(BiometricDialogActivity.this, promptInfo, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        LogUtils.d("registerAppStatusChangedListener " + errorCode + "  " + errString);
                        // Every error code ends in exiting the app, whether it comes from the
                        // cancel button, a user cancel, a system cancel or anything else; the
                        // branches differ only in their comments.
                        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {//点击取消按钮
                            AppUtils.exitApp();

                        } else if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {//用户取消
                            AppUtils.exitApp();
                        }else if (errorCode ==BiometricPrompt.ERROR_CANCELED) { //锁屏时
                            AppUtils.exitApp();
                        }else{
                            AppUtils.exitApp();
                        }


                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        // Finishing returns to whatever lies under this activity; onDestroy then
                        // runs and asks the service to cancel.
                        finish();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A single rejected attempt, such as an unrecognised finger, exits the app
                        // at once instead of letting the prompt retry.
                        super.onAuthenticationFailed();
                        LogUtils.d("registerAppStatusChangedListener onAuthenticationFailed");
                        AppUtils.exitApp();
                    }
                });

            }
        }
    }




    //监听手机的返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键退出应用
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtils.exitApp();
            // Returning true consumes Back so the default finish never runs, and the app exits
            // instead of leaving this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }





    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LogUtils.d("onDestroy BiometricDialogActivity");
        super.onDestroy();
        // The service is fetched again rather than kept in a field, and cancel is requested on
        // every destroy, including after a successful finish; the null check lets teardown go on
        // without a service.
        BiometricService biometricService = (BiometricService) Module.getService("biometric");
        if (biometricService != null) biometricService.cancel();
    }
}
