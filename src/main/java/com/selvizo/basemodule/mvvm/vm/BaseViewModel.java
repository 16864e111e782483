/*
 * ViewModel base that exposes a loading flag through a read-only LiveData getter and offers an
 * empty onDestroy hook where subclasses release data.
 */
package com.selvizo.basemodule.mvvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * @desc 封装ViewModel
 */
public abstract class BaseViewModel extends ViewModel {

    /**
     * 加载状态回调
     */
    public MutableLiveData<Boolean> isShowLoading = new MutableLiveData<>();

    public LiveData<Boolean> getIsShowLoading() {
        return isShowLoading;
    }


    /**
     * 销毁时, 释放数据
     */
    public void onDestroy() {
    }

}
