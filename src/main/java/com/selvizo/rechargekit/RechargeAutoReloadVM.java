/*
 * Holds a single string LiveData, submit, for views to observe or set.
 */
package com.selvizo.rechargekit;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;

public class RechargeAutoReloadVM extends BaseViewModel {

    public MutableLiveData<String> submit = new MutableLiveData<>();

}
