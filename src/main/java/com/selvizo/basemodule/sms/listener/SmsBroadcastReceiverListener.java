/*
 * Callback contract for an SMS broadcast result: success hands over the received Intent, failure
 * carries no data.
 */
package com.selvizo.basemodule.sms.listener;

import android.content.Intent;

public interface SmsBroadcastReceiverListener {

    void onSuccess(Intent intent);

    void onFailure();
}
