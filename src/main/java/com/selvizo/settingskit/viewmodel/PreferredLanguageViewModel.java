/*
 * Keeps one observable otp string; it starts with no value until set.
 */
package com.selvizo.settingskit.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.vm.subs.vm.SubsVm;

public class PreferredLanguageViewModel extends SubsVm {
    public MutableLiveData<String> otp = new MutableLiveData<>();
}
