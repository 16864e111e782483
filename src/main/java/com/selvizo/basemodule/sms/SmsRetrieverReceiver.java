/*
 * Forwards SMS Retriever results to a single listener, which the owner sets through the setter. A
 * broadcast that arrives while no listener is set is dropped, not queued. Each broadcast is first
 * reported to the analytics helper and is then checked for the retrieved action and a status.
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

/**
 * Receives SMS Retriever broadcasts (no user prompt). On SUCCESS the broadcast intent itself is
 * passed on, so the listener reads SmsRetriever.EXTRA_SMS_MESSAGE from it; a timeout or any other
 * status calls onFailure. Broadcasts without a status are ignored.
 */
public class SmsRetrieverReceiver extends BroadcastReceiver {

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
        // A null intent or any other action stops here, so only SMS_RETRIEVED_ACTION reaches the
        // status check.
        if (intent == null || !TextUtils.equals(intent.getAction(), SmsRetriever.SMS_RETRIEVED_ACTION)) {
            return;
        }
        Bundle extras = intent.getExtras();
        // Missing extras give a null status, which the next check handles like an absent status.
        Status status = (Status) (extras != null ? extras.get(SmsRetriever.EXTRA_STATUS) : null);
        if (status == null || smsBroadcastReceiverListener == null) {
            return;
        }
        // Only SUCCESS hands over the intent; every other code reaches onFailure with no data.
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            LogUtils.d("SmsManager SmsRetrieverReceiver SUCCESS");
            smsBroadcastReceiverListener.onSuccess(intent);
        } else {
            smsBroadcastReceiverListener.onFailure();
        }
    }
}
