/*
 * Observer that reports each emission through onSuccess or a single onError(String). A BaseResp
 * succeeds only when its code is "200"; a raw ResponseBody is peeked at and, if it holds JSON,
 * parsed as BaseResp and judged by isSuccess. Non-JSON bodies and other types pass to onSuccess.
 * Stream failures forward a non-empty HTTP error body as raw text and otherwise pass ERROR;
 * onSubscribe ignores the Disposable.
 */
package com.selvizo.basemodule.net.callback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.JsonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSource;

import retrofit2.HttpException;

public abstract class IWAutoDisposeCallBack<T> implements Observer<T> {
    private static final String ERROR = "";

    public abstract void onSuccess(T result);

    public abstract void onError(String msg);

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(T t) {
        try {
            if (t instanceof BaseResp) {
                if(((BaseResp) t).getCode().equals("200")) {
                    onSuccess(t);
                }else {
                    // A null resultMsg becomes the text "null" through the concatenation.
                    onError(""+((BaseResp) t).getResultMsg());
                }
            } else if (t instanceof ResponseBody) {
                // The whole body is buffered and its text read from a copy of the buffer, so the
                // ResponseBody handed to onSuccess can still be read.
                BufferedSource source = ((ResponseBody) t).source();
                // Requesting Long.MAX_VALUE loads everything up to the end of the source into
                // memory, blocking until it is read in full.
                source.request(Long.MAX_VALUE);
                // Only the clone is consumed by readUtf8, leaving the original buffer untouched.
                String str = source.buffer().clone().readUtf8();
                if(JsonUtils.isJson(str)) {
                    BaseResp signInResp = GsonUtils.fromJson(str, BaseResp.class);
                    // JSON bodies are judged by isSuccess, not by the "200" code check used for
                    // BaseResp emissions above.
                    if(signInResp != null && signInResp.isSuccess()){
                        onSuccess(t);
                    }else {
                        onError(signInResp.getResultMsg());
                    }
                }else {
                    // Non-JSON bodies, such as binary downloads, go to onSuccess without any
                    // check.
                    onSuccess(t);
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
                        // string() consumes and closes the error body, so it is read only once.
                        String error = body.string();
                        if (!StringUtils.isEmpty(error)) {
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
