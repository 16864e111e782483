/*
 * Wraps androidx BiometricManager and BiometricPrompt. Two checks turn the canAuthenticate result
 * into a yes or no, showBiometricPrompt runs the authentication sheet, and cancel stops the latest
 * prompt. The checks differ only when no biometric is enrolled: isSupport returns false and shows
 * a dialog that offers the system Settings screen, while isShowLayout returns true and shows
 * nothing. The dialog and the latest prompt sit in static fields shared by every caller, and the
 * prompt field is cleared when the activity that showed it is destroyed.
 */
package com.selvizo.pagebase.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.widgets.NormalDialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * des: Biometric Authentication
 */
public class PageBaseBiometricUtils {

    /**
     * Latest prompt from showBiometricPrompt, and the one cancel acts on. It is null before any
     * prompt has been shown and after the activity that showed it is destroyed.
     */
    private static BiometricPrompt biometricPrompt;

    /**
     * Built with the context passed in and rebuilt when a different context is passed; the
     * settings intent starts from the context the dialog was built with.
     */
    private static NormalDialog normalDialog;

    /**
     * Compared by identity with the incoming context. Once the referenced context is collected,
     * get returns null, which differs from any context passed in, so the dialog is rebuilt.
     */
    private static WeakReference<Context> dialogContext;

    // Biometric is not entered. Do you want to set it now
    public static void showDidNotEnterBiometricDialog(final Context context){
        if(normalDialog == null || dialogContext == null || dialogContext.get() != context){
            // The listener captures this local, so each button dismisses the dialog it was built
            // for, even after normalDialog is replaced.
            final NormalDialog dialog = new NormalDialog(context);
            normalDialog = dialog;
            dialogContext = new WeakReference<>(context);
            normalDialog.setTips("Biometric is not entered. Do you want to set it now");
            normalDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
                @Override
                public void onLeftBtnClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightBtnClick() {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    context.startActivity(intent);
                    dialog.dismiss();
                }
            });
        }
        normalDialog.show();
    }

    /**
     * Whether to support biometric functions
     */
    public static boolean isSupport(Context context) {
        boolean isSupport = true;
        // Results other than the four listed fall to default and count as unsupported.
        switch (BiometricManager.from(context).canAuthenticate()) {
            // has biometrics
            case BiometricManager.BIOMETRIC_SUCCESS:
                LogUtils.d("Biometric Applications can use biometric technology for authentication.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                LogUtils.d("Biometric The device is not equipped with available biometric functions.");
                isSupport = false;
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                LogUtils.d("Biometric Biometric features are currently unavailable.");
                isSupport = false;
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                // Only in this case does the check have a side effect: the enroll dialog is shown
                // before false is returned.
                showDidNotEnterBiometricDialog(context);
                LogUtils.d("Biometric The user did not enter biometric data.");
                isSupport = false;
                break;
            default:
                isSupport = false;
                break;
        }
        return isSupport;
    }

    /**
     * About biometric authentication service processing
     */
    public static boolean isShowLayout(Context context){
        boolean isSupport = true;
        switch (BiometricManager.from(context).canAuthenticate()) {
            // has biometrics
            case BiometricManager.BIOMETRIC_SUCCESS:
                LogUtils.d("Biometric Applications can use biometric technology for authentication.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                LogUtils.d("Biometric The device is not equipped with available biometric functions.");
                isSupport = false;
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                LogUtils.d("Biometric Biometric features are currently unavailable.");
                isSupport = false;
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                LogUtils.d("Biometric The user did not enter biometric data.");
                // Unlike isSupport, this case counts as supported here and shows no dialog.
                isSupport = true;
                break;
            default:
                isSupport = false;
                break;
        }
        return isSupport;
    }

    /**
     * Builds the prompt info, creates a prompt tied to the activity, records it for cancel, then
     * starts authentication, with results delivered to callback through executor. Confirmation is
     * turned off so passive biometrics such as face finish without an extra tap. The builder
     * requires the negative button text because device credentials are not allowed.
     */
    public static void showBiometricPrompt(FragmentActivity fragmentActivity, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        //Set your biometric prompt
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
            //Set the title to display.
            .setTitle(" ")
            //Set the subtitle to display.
            .setSubtitle("Enable Touch ID to Unlock App")
            //Set the text for the negative button.
            .setNegativeButtonText("Cancel")
            .setConfirmationRequired(false)
            .build();

        final BiometricPrompt prompt = new BiometricPrompt(fragmentActivity, executor, callback);
        biometricPrompt = prompt;
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // The field is cleared only if it still holds this prompt, so a newer prompt from
                // another activity stays reachable by cancel.
                if (event == Lifecycle.Event.ON_DESTROY && biometricPrompt == prompt) {
                    biometricPrompt = null;
                }
            }
        });
        prompt.authenticate(promptInfo);
    }

    public static void cancel(){
        // Covers the cases where no prompt was shown yet or the field was cleared on destroy.
        if(biometricPrompt != null){
            biometricPrompt.cancelAuthentication();
        }
    }

}
