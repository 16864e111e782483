/*
 * Service provider contract whose single method returns an IWSpBooster instance.
 */
package com.selvizo.basemodule.router.imp;

import com.selvizo.basemodule.router.IWServiceProvider;
import com.selvizo.basemodule.sp.IWSpBooster;

public interface IMMKVBoosterProvider extends IWServiceProvider {

    IWSpBooster getMMKVBooster();
}
