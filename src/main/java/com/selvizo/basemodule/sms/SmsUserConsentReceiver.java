/*
 * Handles the Play services SMS-retrieved broadcast in user-consent mode and passes its outcome to
 * one SmsBroadcastReceiverListener: the consent Intent on success, a plain failure call on timeout
 * or any other status. Broadcasts with another action, or without a status extra, are ignored.
 */
package com.selvizo.basemodule.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.selvizo.basemodule.sms.listener.SmsBroadcastReceiverListener;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class SmsUserConsentReceiver extends BroadcastReceiver {
    public static final int REQ_USER_CONSENT = 2001;

    private SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    public SmsBroadcastReceiverListener getSmsBroadcastReceiverListener() {
        return smsBroadcastReceiverListener;
    }

    public void setSmsBroadcastReceiverListener(SmsBroadcastReceiverListener smsBroadcastReceiverListener) {
        this.smsBroadcastReceiverListener = smsBroadcastReceiverListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(action, SmsRetriever.SMS_RETRIEVED_ACTION)) {
            Bundle extras = intent.getExtras();
            // Extras can be absent; a null status then ends handling without calling the listener.
            Status smsRetrieverStatus = (Status) (extras != null ? extras.get(SmsRetriever.EXTRA_STATUS) : null);
            if (smsRetrieverStatus == null) {
                return;
            }
            switch (smsRetrieverStatus.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    LogUtils.d("SmsManager s SmsUserConsentReceiver SUCCESS");
                    // The consent Intent, once launched, asks the user to share the message; its
                    // result carries the SMS text.
                    Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    // The listener has no null check here, so it must be set before the receiver
                    // is registered.
                    smsBroadcastReceiverListener.onSuccess(consentIntent);
                    break;
                // TIMEOUT means Play services stopped waiting without a matching message; it is
                // handled like any other failure.
                case CommonStatusCodes.TIMEOUT:
                    smsBroadcastReceiverListener.onFailure();
                    break;
                default:
                    smsBroadcastReceiverListener.onFailure();
                    break;
            }
        }
    }

}
