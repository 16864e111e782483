/*
 * Turns an RxJava stream of responses into onSuccess and two onError callbacks. onNext uses
 * reflection to find String fields named resultCode and resultMsg on the response's class and
 * decides success from the code. onError(Throwable) maps HTTP status codes to localized messages,
 * shows a toast for 401 and 503, and otherwise parses the error body with IWCallBack.dealError.
 * onSubscribe and onComplete do nothing, so disposing the subscription is up to the caller.
 */
package com.selvizo.basemodule.net.callback;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.utils.IWBaseToastUtils;
import com.selvizo.service.i18.IWI18n;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Field;

import retrofit2.HttpException;

public abstract class DxpCallBack<T> implements Observer<T> {

    /**
     * Localized fallback text, looked up once when the class loads; used for null responses,
     * reflection failures, non-HTTP throwables and HTTP errors with no better message.
     */
    private static final String ERROR = IWI18n.getInstance().t("tips_request_time_out", "Please check your network connection and try again later.");
    /**
     * Public and not final, so assigning it changes the success code for every instance; "DXP-0"
     * is accepted as success either way.
     */
    public static String SUCCESS_CODE = "0";

    public abstract void onSuccess(T result);

    public abstract void onError(String msg);

    /**
     * Receives the server's code when a response reports failure; transport and reflection
     * failures use the one-argument overload instead.
     */
    public abstract void onError(String errorCode, String msg);


    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(T t) {
        try {
            if (t == null) {
                onError(ERROR);
            } else {
                // getDeclaredFields only sees fields declared on the runtime class itself, so
                // resultCode or resultMsg inherited from a superclass is not found and the
                // response counts as success.
                Field[] fields = t.getClass().getDeclaredFields();
                Field resultCode = null;
                Field resultMsg = null;
                for (Field field : fields) {
                    if (field.getName().equals("resultCode"))
                        resultCode = field;
                    if (field.getName().equals("resultMsg"))
                        resultMsg = field;
                }
                // Both fields must be present; a class with only one of them falls through to
                // onSuccess.
                if (resultCode != null && resultMsg != null) {
                    resultCode.setAccessible(true);
                    resultMsg.setAccessible(true);
                    // A field of a non-String type makes this cast throw, which the catch turns
                    // into onError(ERROR).
                    String code = (String) resultCode.get(t);
                    String msg = (String) resultMsg.get(t);
                    // Example: code null, "0" or "DXP-0" gives onSuccess; code "E12" with an empty
                    // msg gives onError("E12", ERROR).
                    if (code == null || SUCCESS_CODE.equals(code) || "DXP-0".equals(code)) {
                        onSuccess(t);
                    } else {
                        if (StringUtils.isEmpty(msg)) {
                            onError(code, ERROR);
                        } else {
                            onError(code, msg);
                        }
                    }
                } else {
                    onSuccess(t);
                }
            }
        } catch (Exception e) {
            // Exceptions thrown by a subclass's onSuccess or onError also land here, so a failing
            // onSuccess is followed by onError(ERROR).
            LogUtils.e("onNext Error " + e);
            onError(ERROR);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                LogUtils.e("Net ERROR " + throwable.getCause());
                String errorString = ERROR;
                int errorCode = httpException.response().code();
                if (errorCode == 502) {
                    // This lookup passes no default text, unlike the other status codes.
                    errorString = IWI18n.getInstance().t("tips_service_is_unavailable");
                } else if (errorCode == 401) {
                    errorString = IWI18n.getInstance().t("tip_token_401_expired", "Token has expired.Please log in again.");
                    IWBaseToastUtils.showToast(errorString);
                } else if (errorCode == 503) {
                    errorString = IWI18n.getInstance().t("tips_service_unavailable", "Oopsie! Looks like our system needs to take a short nap. Please try again later!");
                    IWBaseToastUtils.showToast(errorString);
                } else if (errorCode == 504) {
                    errorString = IWI18n.getInstance().t("tip_something_wrong", "Something went wrong, please try again later!");
                } else if (httpException.response().errorBody() != null) {
                    try {
                        String error = httpException.response().errorBody().string();
                        // dealError prefers the JSON message field over resultMsg and returns the
                        // raw body text when it is not parseable JSON.
                        errorString = IWCallBack.dealError(error);
                    } catch (IOException e) {
                        LogUtils.e("IOException");
                    }
                }
                onError(errorString);
            } else if (throwable instanceof IllegalArgumentException) {
                // Argument exceptions pass their own message straight through.
                onError(throwable.getMessage());
            } else {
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
