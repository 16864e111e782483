package com.selvizo.minekit.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.vm.myprofilevm.vm.ProfileVm;

/**
 * Backs the profile edit pages (nickname, contact email, contact number, ID binding): the inputs
 * are two-way bound to the fields below and the profile calls come from ProfileVm. Each field holds
 * no value until set.
 */
public class ChangeViewModel extends ProfileVm {
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> otp = new MutableLiveData<>();
    public MutableLiveData<String> idType = new MutableLiveData<>();
    public MutableLiveData<String> idNumber = new MutableLiveData<>();
}
