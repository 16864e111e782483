/*
 * Callback interface that reports an authentication result as one success flag.
 */
package com.selvizo.service.subs;

public interface SubsOTPAuthListener {

    void authResult(boolean authSuccess);
}
