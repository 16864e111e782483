/*
 * Service provider contract with two no-argument calls that register Fcm and Hms push topics.
 */
package com.selvizo.basemodule.router.imp;

import com.selvizo.basemodule.router.IWServiceProvider;

public interface IPushTopicRegister extends IWServiceProvider {

    void registerFcmTopic();


    void registerHmsTopic();
}
