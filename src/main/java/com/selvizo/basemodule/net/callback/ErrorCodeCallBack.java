/*
 * Observer that treats a BaseResp emission with code "200" as success and passes any other
 * BaseResp, with its resultMsg, to onError(BaseResp, String). Emissions of any other type go to
 * onSuccess unchecked. Stream failures reach onError(String): an HTTP error with a non-empty body
 * forwards the raw body text, and every other failure passes ERROR.
 */
package com.selvizo.basemodule.net.callback;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.net.BaseResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

@Deprecated
public abstract class ErrorCodeCallBack<T> implements Observer<T> {
    private static final String ERROR = "";

    public abstract void onSuccess(T result);

    public abstract void onError(String msg);
    public abstract void onError(BaseResp bseResp, String msg);


    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(T t) {
        try {
                if (t instanceof BaseResp) {
                    // The code is compared as the text "200"; any exception raised here goes to
                    // the catch and onError(ERROR).
                    if(((BaseResp) t).getCode().equals("200")) {
                        onSuccess(t);
                    }else {
                        // The "" + concatenation turns a null resultMsg into the text "null"
                        // rather than passing null.
                        onError(((BaseResp) t), ""+((BaseResp) t).getResultMsg());
                    }

                }else {
                    onSuccess(t);
                }

        } catch (Exception e) {
            LogUtils.e("onNext Error "+e);
            onError(ERROR);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                LogUtils.e("Net ERROR " + throwable.getCause());
                ResponseBody body = httpException.response().errorBody();
                if(body!=null) {
                    try {
                        // string() reads the whole body and closes it, so it can only be read
                        // once.
                        String error = body.string();
                        if (!StringUtils.isEmpty(error)) {
                            // The body is forwarded unparsed, so a JSON error body reaches the
                            // caller as raw JSON text.
                            onError(error);
                        } else {
                            onError(ERROR);
                        }
                    }catch (IOException e){
                        LogUtils.e("onError IOException");
                        onError(ERROR);
                    }
                }else {
                    onError(ERROR);
                }
            }else {
                onError(ERROR);
            }
        } catch (Exception e) {
            LogUtils.e("Net ERROR " + e.getCause());
            onError(ERROR);
        }
    }


    @Override
    public void onComplete() {

    }
}
