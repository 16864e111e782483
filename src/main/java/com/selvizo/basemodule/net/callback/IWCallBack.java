/*
 * Retrofit Callback that turns each call's outcome into onSuccess or onError(BaseResp). onResponse
 * judges a BaseResp body by isSuccess, accepts other bodies on a successful status, and otherwise
 * builds a BaseResp from the status code and the parsed error body. onFailure maps transport
 * failures to code "500", or "504" for timeouts, and posts a no-connection event through EventBus
 * when the device is offline. The static dealError is also used by DxpCallBack.
 */
package com.selvizo.basemodule.net.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.ErrorResp;
import com.selvizo.basemodule.utils.IWBaseToastUtils;
import com.selvizo.service.i18.IWI18n;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class IWCallBack<T> implements Callback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(BaseResp baseResp);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A BaseResp body is judged by its own isSuccess flag before the HTTP status is
        // considered.
        if (response.body() != null && response.body() instanceof BaseResp) {
            if (((BaseResp) response.body()).isSuccess()) {
                onSuccess(response.body());
            } else {
                // The status selects a localized message for 502, 401, 504 and 503; any other
                // status passes the server's BaseResp through unchanged.
                int errorCode = response.code();
                if (errorCode == 502) {
                    String errorString = IWI18n.getInstance().t("tips_service_is_unavailable");
                    onError(new BaseResp("" + response.code(), errorString));
                } else if (errorCode == 401) {
                    String errorString = IWI18n.getInstance().t("tip_token_401_expired", "Token has expired.Please log in again.");
                    onError(new BaseResp("" + response.code(), errorString));
                } else if (errorCode == 504) {
                    String errorString = IWI18n.getInstance().t("tip_something_wrong", "Something went wrong, please try again later!");
                    onError(new BaseResp("" + response.code(), errorString));
                } else if (errorCode == 503) {
                    String errorString = IWI18n.getInstance().t("tips_service_unavailable", "Oopsie! Looks like our system needs to take a short nap. Please try again later!");
                    // In this branch 503 is the only status that also shows a toast.
                    ToastUtils.showShort(errorString);
                    onError(new BaseResp("" + response.code(), errorString));
                } else {
                    onError((BaseResp) response.body());
                }
            }
        } else if (response.body() != null && response.isSuccessful()) {
            // A non-BaseResp body succeeds on any successful status, with no check of its content.
            onSuccess(response.body());
        } else {
            int errorCode = response.code();
            String errorString2 = "";
            String errorString = "";
            if (errorCode == 502) {
                errorString = IWI18n.getInstance().t("tips_service_is_unavailable");
            } else if (errorCode == 401) {
                errorString = "";
                IWBaseToastUtils.showToast(errorString);
            } else if (errorCode == 504) {
                errorString = IWI18n.getInstance().t("tip_something_wrong", "Something went wrong, please try again later!");
            } else if (errorCode == 503) {
                String error = IWI18n.getInstance().t("tips_service_unavailable", "Oopsie! Looks like our system needs to take a short nap. Please try again later!");
                ToastUtils.showShort(error);
                // Returns early, so a 503 error body is never read and the BaseResp carries empty
                // text fields.
                onError(new BaseResp("" + response.code(), "", null, "", ""));
                return;
            } else if (response.errorBody() != null) {
                try {
                    String error = response.errorBody().string();
                    // Both helpers parse the same string, because string() consumes the body and
                    // it cannot be read a second time.
                    errorString = dealError(error);
                    errorString2 = dealErrorResultCode(error);
                } catch (IOException e) {
                    LogUtils.e("IOException");
                }

            }
            // The result code goes in the second position and the message in the third. Example:
            // status 400 with body {"resultCode":"E1","message":"bad"} builds BaseResp("400",
            // "E1", "bad", "", "").
            onError(new BaseResp("" + response.code(), errorString2, errorString, "", ""));

        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Default message while a network is present; it is replaced when NetworkUtils reports no
        // connection.
        String errorString = IWI18n.getInstance().t("tips_service_is_unavailable");
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
            errorString = IWI18n.getInstance().t("tips_request_time_out", "Please check your network connection and try again later.");
            // Post network no connection event
            EventBus.getDefault().post(new EventMessage("EVENT_NO_CONNECTION"));
        }
        // A canceled request gives no message of its own
        String localizedMessage = t.getLocalizedMessage();
        // Both sides are lowercased, so "canceled" and "CANCELED" also match.
        if (!TextUtils.isEmpty(localizedMessage) && TextUtils.equals("Canceled".toLowerCase(), localizedMessage.toLowerCase())) {
            localizedMessage = "";
        }

        if(TextUtils.isEmpty(errorString)) {
            // The failure's own message is used only when the translated text is empty.
            errorString = localizedMessage;
        }
        // Every transport failure is reported as "500" except SocketTimeoutException, which
        // becomes "504".
        BaseResp baseResp = new BaseResp<>("500", errorString);
        if(t instanceof SocketTimeoutException){
            baseResp.setCode("504");
        }
        onError(baseResp);
    }

    /**
     * Returns a display message for an error body: a non-empty message field wins over resultMsg,
     * and either wins over the raw text. Example: {"resultMsg":"a","message":"b"} gives "b", while
     * non-JSON text such as "oops" makes Gson throw and is returned as is.
     */
    public static String dealError(String error) {
        try {
            Gson gson = new Gson();
            ErrorResp errorResp = gson.fromJson(error, ErrorResp.class);
            String errorMsg = error;
            // Gson returns null for null input, so this check has to come before errorResp is
            // dereferenced.
            if(error == null) {
                errorMsg = IWI18n.getInstance().t("tips_request_time_out", "Please check your network connection and try again later.");
            } else {
                if (!StringUtils.isEmpty(errorResp.getResultMsg())) {
                    errorMsg = errorResp.getResultMsg();
                }
                if (!StringUtils.isEmpty(errorResp.getMessage())) {
                    errorMsg = errorResp.getMessage();
                }
            }
            return errorMsg;
        } catch (Exception e) {
            return error;
        }
    }

    /**
     *  Get and deal with error resultCode
     */
    public static String dealErrorResultCode(String error) {
        // Starts as the raw text, so a body that does not parse or has an empty resultCode returns
        // the text itself.
        String errorCode = error;
        try {
            Gson gson = new Gson();
            ErrorResp errorResp = gson.fromJson(error, ErrorResp.class);
            if (!StringUtils.isEmpty(errorResp.getResultCode())) {
                errorCode = errorResp.getResultCode();
            }
        }catch (Exception e){}
        return errorCode;
    }

}
