/*
 * ViewModel holding the currently entered number and the price as observable strings.
 */
package com.selvizo.transferkit;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;

public class TransferVM extends BaseViewModel {
    public MutableLiveData<String> currentNumber = new MutableLiveData<>();
    public MutableLiveData<String> price = new MutableLiveData<>();
}
