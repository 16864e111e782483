/*
 * Pulls a one-time code out of an incoming SMS through Play services, in one of two modes chosen
 * by SmsReceiverUseStatusManger. In SmsRetriever mode the broadcast carries the message, and the
 * code is pushed to OnSmsRetrieverListener. In UserConsent mode the broadcast carries a consent
 * Intent that is launched, and processSmsResult reads the code from the Activity result. The
 * constructor starts the chosen API and queries the code length. registerReceiver and
 * unregisterReceiver bracket the resumed period. When capture is off, the constructor, both
 * register calls and processSmsResult return at once.
 */
package com.selvizo.basemodule.sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.selvizo.basemodule.sms.listener.SmsBroadcastReceiverListener;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.module.Module;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsManager {

    /**
     * Request code for the consent Intent; processSmsResult reads a code only when this value
     * comes back. SmsUserConsentReceiver holds a separate constant with the same number.
     */
    public static final int REQ_USER_CONSENT = 2001;
    /**
     * Host Activity, used as context for the Play services client, receiver registration and the
     * config query; stays null when capture is off.
     */
    private Activity activity;

    private OnSmsRetrieverListener onSmsRetrieverListener;

    private SmsUserConsentReceiver smsUserConsentReceiver;

    private SmsRetrieverReceiver smsRetrieverReceiver;

    /**
     * Finds the first run of six consecutive digits, e.g. 'code 12345678' yields '123456';
     * qryOtpLength may swap in another length.
     */
    private Pattern pattern = Pattern.compile("(\\d{6})");

    /**
     * 获取短信的监听器
     */
    public interface OnSmsRetrieverListener {
        void OnSmsRetriever(String code);
    }

    public SmsManager(Activity activity, OnSmsRetrieverListener onSmsRetrieverListener) {
        // Returns before any field is set, so activity and the listener stay null; the other
        // methods re-check this same flag before touching them.
        if (!SmsReceiverUseStatusManger.getInstance().isUseSmsReceiver()) {
            LogUtils.d(SmsManager.class.getClass().getSimpleName() + "SmsManager 没有开启 短信回填");
            return;
        }
        this.activity = activity;
        // Runs after activity is assigned because the config query passes it as context.
        qryOtpLength();
        this.onSmsRetrieverListener = onSmsRetrieverListener;
        // Reads the static field directly, which works because the getInstance() call in the check
        // above has already created it.
        if (!SmsReceiverUseStatusManger.smsReceiverUseStatusManger.isUseSmsRetriever()) {
            LogUtils.d(SmsManager.class.getClass().getSimpleName() + "SmsManager 使用  UserConsent 开始监听");
            startSmsUserConsent();
        } else {
            LogUtils.d(SmsManager.class.getClass().getSimpleName() + "SmsManager 使用  SmsRetriever 开始监听");
            // Starting only arms listening and its outcome is just logged; the message itself
            // arrives as the broadcast set up in registerReceiver.
            Task<Void> task = SmsRetriever.getClient(activity).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    LogUtils.d("SmsManager onSuccess");
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    LogUtils.d("SmsManager onFailureTAG"+e.getLocalizedMessage()+"--"+e.getCause());
                }
            });
        }
    }

    /**
     * 开始监听 启动短信监听用户同意回调
     */
    private void startSmsUserConsent() {
        // A null sender lets a message from any number trigger the consent prompt; only the start
        // result is logged here.
        SmsRetriever.getClient(activity)
                .startSmsUserConsent(null)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        LogUtils.d("SmsManager onSuccess");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        LogUtils.d("SmsManager onFailureTAG"+e.getLocalizedMessage()+"--"+e.getCause());
                    }
                });
    }

    /**
     * activity onResume 方法里面， 注册监听
     */
    public void registerReceiver() {
        if (!SmsReceiverUseStatusManger.getInstance().isUseSmsReceiver()) {
            LogUtils.d("SmsManager  不使用 不注册 ");
            return;
        }
        // 动态注册广播接收器
        if (!SmsReceiverUseStatusManger.smsReceiverUseStatusManger.isUseSmsRetriever()) {
            LogUtils.d("SmsManager  注册 smsUserConsentReceiver");
            // Unregisters a receiver left from an earlier call, so repeated onResume calls never
            // stack two registrations.
            if (null != smsUserConsentReceiver) {
                activity.unregisterReceiver(smsUserConsentReceiver);
            }
            smsUserConsentReceiver = new SmsUserConsentReceiver();
            smsUserConsentReceiver.setSmsBroadcastReceiverListener(new SmsBroadcastReceiverListener() {
                @Override
                public void onSuccess(Intent intent) {
                    // Launches the consent screen with REQ_USER_CONSENT so the result returns to
                    // the Activity, where processSmsResult must be called.
                    activity.startActivityForResult(intent, REQ_USER_CONSENT);
                }

                @Override
                public void onFailure() {
                }
            });

            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // From API 33 a dynamically registered receiver must declare itself exported or not;
            // exported is needed because Play services sends the broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(smsUserConsentReceiver,
                        intentFilter,
                        SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            } else {
                activity.registerReceiver(smsUserConsentReceiver, intentFilter);
            }
        } else {
            LogUtils.d("SmsManager  注册 smsRetrieverReceiver");
            if (null != smsRetrieverReceiver) {
                activity.unregisterReceiver(smsRetrieverReceiver);
            }
            smsRetrieverReceiver = new SmsRetrieverReceiver();

            smsRetrieverReceiver.setSmsBroadcastReceiverListener(new SmsBroadcastReceiverListener() {
                @Override
                public void onSuccess(Intent intent) {
                    String result = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    String code = "";
                    Matcher matcher;
                    // With a four-digit pattern, 'PIN 987654' yields '9876'; an empty message or
                    // no match leaves the code as an empty string.
                    if (!StringUtils.isEmpty(result) && (matcher = pattern.matcher(result)).find()) {
                        code = matcher.group(0);
                    }
                    if (null != onSmsRetrieverListener) {
                        onSmsRetrieverListener.OnSmsRetriever(code);
                    }
                }

                @Override
                public void onFailure() {

                }
            });

            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(smsRetrieverReceiver, intentFilter,
                        SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            } else {
                activity.registerReceiver(smsRetrieverReceiver, intentFilter);
            }

        }
    }

    /**
     * activity onPause()， 注销监听的广播
     */
    public void unregisterReceiver() {
        if (!SmsReceiverUseStatusManger.getInstance().isUseSmsReceiver()) {
            return;
        }
        if (!SmsReceiverUseStatusManger.smsReceiverUseStatusManger.isUseSmsRetriever()) {
            if (null != smsUserConsentReceiver) {
                activity.unregisterReceiver(smsUserConsentReceiver);
                // Clearing the field stops the next registerReceiver from unregistering a receiver
                // that is no longer registered.
                smsUserConsentReceiver = null;
            }
        } else {
            if (null != smsRetrieverReceiver) {
                activity.unregisterReceiver(smsRetrieverReceiver);
                smsRetrieverReceiver = null;
            }
        }
    }

    /**
     * 在onActivityResult方法里 调用， 使用 SmsUserConsent
     */
    public String processSmsResult(int requestCode, int resultCode, Intent data) {
        String code = "";
        if (!SmsReceiverUseStatusManger.getInstance().isUseSmsReceiver()) {
            return code;
        }
        // In SmsRetriever mode codes go through the listener instead, so this path always yields
        // an empty string.
        if (SmsReceiverUseStatusManger.smsReceiverUseStatusManger.isUseSmsRetriever()) {
            return code;
        }
        switch (requestCode) {
            case REQ_USER_CONSENT:
                if (data != null) {
                    String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // Extract one-time code from the message
                    Matcher matcher = pattern.matcher(message);
                    // Takes the first match, e.g. '123456 is your code' gives '123456'; another
                    // request code or a null Intent returns an empty string.
                    if (matcher.find()) {
                        code = matcher.group(0);
                    }
                }
                break;
        }
        return code;
    }

    public void qryOtpLength() {
        // Looks the config service up under the name "config"; if none is found, the six-digit
        // default pattern stays.
        ConfigService configService = (ConfigService) Module.getService("config");
        if (configService != null) {
            configService.getConfigSimply(activity, "ecare.common.otp.length", String.class, result -> {
                if (result != null) {
                    // The value goes to ParseNumberUtils.parseInt with 6 as second argument, e.g.
                    // "4" builds (\d{4}); until this callback runs, the earlier pattern applies.
                    String s = ParseNumberUtils.parseInt(String.valueOf(result), 6) + "";
                    pattern = Pattern.compile("(\\d{" + s + "})");
                }
            });
        }
    }
}
