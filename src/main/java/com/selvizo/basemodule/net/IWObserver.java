/*
 * LiveData observer whose onChanged runs onIWChanged inside a try block. Any Exception thrown is
 * logged, and its message is passed to onError, which does nothing unless overridden.
 */
package com.selvizo.basemodule.net;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;

public  abstract  class IWObserver<T>  implements Observer<T> {



    @Override
    public void onChanged(T t) {
        try {
            onIWChanged(t);
        } catch (Exception e) {
            LogUtils.e("onChanged Error "+e.getMessage());
            onError(e.getLocalizedMessage());
        }

    }

    public  void  onError(String error){


    }

    public abstract void onIWChanged(T t);
}
