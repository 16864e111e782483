/*
 * Exposes MMKVBooster through the IMMKVBoosterProvider interface; init does nothing, and each
 * getMMKVBooster call builds a new MMKVBooster.
 */
package com.selvizo.basemodule.router;

import android.content.Context;

import com.selvizo.basemodule.router.imp.IMMKVBoosterProvider;
import com.selvizo.basemodule.sp.IWSpBooster;
import com.selvizo.basemodule.sp.MMKVBooster;

public class IMMKVService implements IMMKVBoosterProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public IWSpBooster getMMKVBooster() {
        return new MMKVBooster();
    }
}
