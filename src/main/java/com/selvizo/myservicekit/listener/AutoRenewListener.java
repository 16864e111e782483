/*
 * Receives an auto-renew change request for one offer.
 */
package com.selvizo.myservicekit.listener;

import com.selvizo.myservicekit.subsservice.AutoRenewReqBean;

public interface AutoRenewListener {

    void onAutoRenewChangeListener(AutoRenewReqBean autoRenewReqBean);
}
