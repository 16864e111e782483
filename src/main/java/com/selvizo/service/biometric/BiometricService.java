/*
 * Checks whether the device can do biometric authentication, stores whether the user turned the
 * feature on, and shows a BiometricPrompt on request. onApplicationCreate must run before any
 * processBioAuth call, because it reads the application Context and picks the main-thread executor
 * that the prompt uses to deliver callbacks. Each processBioAuth call builds a new prompt and
 * keeps it in one field, which cancel() later acts on. With the shared callback, every
 * authentication error exits the app, while success does nothing beyond the base call.
 */
package com.selvizo.service.biometric;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.common.util.concurrent.HandlerExecutor;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;

import java.util.concurrent.Executor;

/**
 * Description  生物认证，指纹、人脸
 */
public class BiometricService implements IWhaleService {
    /**
     * Holds the most recent prompt built by processBioAuth; it is null until the first call, so
     * cancel() checks it.
     */
    private BiometricPrompt biometricPrompt;
    /**
     * Stays null until onApplicationCreate sets it, so prompts built before then receive null.
     */
    private Executor executor = null;

    private boolean isDeviceSupport;
    private Context context;

    /**
     * Key in the IWSp store for the user's on/off choice; reads default to false when it is
     * absent.
     */
    public static final String IS_OPEN_BIOMETRIC_SET = "IS_OPEN_BIOMETRIC_SET";

    /**
     * Callback used by the first two processBioAuth overloads; BiometricPrompt invokes it on the
     * executor.
     */
    private BiometricPrompt.AuthenticationCallback authenticationCallback
            = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode,
                                          CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            LogUtils.d("Biometric Authentication error: " + errorCode + "  MSG:" + errString);
            // Every branch exits the app after logging, so any error ends the session, for example
            // ERROR_NEGATIVE_BUTTON when the user taps the negative button.
            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                AppUtils.exitApp();
            } else if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                AppUtils.exitApp();
            } else if (errorCode == BiometricPrompt.ERROR_CANCELED) {
                AppUtils.exitApp();
            } else {
                AppUtils.exitApp();
            }
        }

        @Override
        public void onAuthenticationSucceeded(
                BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
        }

        // Called for a non-matching attempt; it is only logged, and the prompt stays open for
        // another try.
        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            LogUtils.d("Biometric Authentication failed");
        }
    };


    @Override
    public void onApplicationCreate(IWhaleApplication iWhaleApplication) {
        this.context = iWhaleApplication.getApplication();
        // Support is evaluated once here and is not refreshed later, for example after the user
        // enrolls a fingerprint.
        isDeviceSupport = isSupport(this.context);
        //初始化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Context.getMainExecutor exists from API 28; older versions wrap the main Looper in a
            // HandlerExecutor, so callbacks land on the main thread either way.
            executor = context.getMainExecutor();
        } else {
            executor = new HandlerExecutor(context.getMainLooper());
        }
    }

    @Override
    public void onApplicationDestroy(IWhaleApplication iWhaleApplication) {

    }

    @Override
    public void onApplicationOnForeground(Activity activity) {

    }

    @Override
    public void onApplicationOnBackground(Activity activity) {
    }

    @Override
    public void onApplicationExit(IWhaleApplication whaleApplication) {

    }

    /**
     * No actions are handled through serve; both overloads report false.
     */
    @Override
    public boolean serve(Context context, String s, Bundle bundle) {
        return false;
    }

    @Override
    public boolean serve(Context context, String s, Bundle bundle, ServeCallback serveCallback) {
        return false;
    }

    @Override
    public void clearData() {
        // Resets the on/off choice to false, the same value reads return when the key is missing.
        IWSp.with().put(IS_OPEN_BIOMETRIC_SET, false);
    }

    @Override
    public void logout() {

    }

    /**
     * Accepts strong or weak biometrics, and only BIOMETRIC_SUCCESS yields true. Codes without a
     * case, such as BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED, return false without logging.
     */
    public boolean isSupport(Context context) {
        boolean isSupport = false;
        BiometricManager biometricManager = BiometricManager.from(context);
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                isSupport = true;
                LogUtils.d("Biometric Applications can use biometric technology for authentication.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                LogUtils.d("Biometric The device is not equipped with available biometric functions.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                LogUtils.d("Biometric Biometric features are currently unavailable.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                LogUtils.d("Biometric The user did not enter biometric data.");
                break;
        }
        return isSupport;
    }

    public boolean isOpenBiometricSet() {
        return IWSp.with().getBoolean(IS_OPEN_BIOMETRIC_SET, false);
    }

    public void setOpenBiometricState(boolean open) {
        IWSp.with().put(IS_OPEN_BIOMETRIC_SET, open);
    }

    /**
     * Replaces any earlier prompt in the field, so a later cancel() reaches only this one.
     */
    public void processBioAuth(FragmentActivity activity, BiometricPrompt.PromptInfo promptInfo) {
        biometricPrompt = new BiometricPrompt(
                activity,
                executor,
                authenticationCallback);
        biometricPrompt.authenticate(promptInfo);
    }

    public void processBioAuth(Fragment fragment, BiometricPrompt.PromptInfo promptInfo) {
        biometricPrompt = new BiometricPrompt(
                fragment,
                executor,
                authenticationCallback);
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Uses the caller's callback instead of the shared one, so errors here do not exit the app
     * unless that callback does.
     */
    public void processBioAuth(FragmentActivity activity,
                               BiometricPrompt.PromptInfo promptInfo,
                               BiometricPrompt.AuthenticationCallback callback) {
        biometricPrompt = new BiometricPrompt(activity,
                executor, callback);
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Does nothing if no prompt has been built yet.
     */
    public void cancel() {
        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication();
        }
    }

}
