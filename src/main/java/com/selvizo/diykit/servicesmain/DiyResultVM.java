/*
 * ViewModel exposing an observable price string and a computed Double price, both empty until
 * something posts a value.
 */
package com.selvizo.diykit.servicesmain;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;

public class DiyResultVM extends BaseViewModel {

    public MutableLiveData<String>  price = new MutableLiveData<>();
    public MutableLiveData<Double>  calculatePrice = new MutableLiveData<>();
}
