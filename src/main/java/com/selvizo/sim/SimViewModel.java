/*
 * Extends ProfileVm with three observable strings that screens share: ID type, ID number and OTP.
 */
package com.selvizo.sim;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.vm.myprofilevm.vm.ProfileVm;

public class SimViewModel extends ProfileVm {
    /** 证件类型 */
    public MutableLiveData<String> idType = new MutableLiveData<>();
    /** 证件号码 */
    public MutableLiveData<String> idNumber = new MutableLiveData<>();
    /** OTP验证码 */
    public MutableLiveData<String> otp = new MutableLiveData<>();

}
