package com.selvizo.settingskit.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.vm.myprofilevm.vm.ProfileVm;

/**
 * Backs the change-email and change-mobile pages: the inputs are two-way bound to the fields below
 * and the profile calls come from ProfileVm. Each field holds no value until set.
 */
public class ChangeViewModel extends ProfileVm {
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> otp = new MutableLiveData<>();
}
