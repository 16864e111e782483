/*
 * Inspects every response after the call and returns it unchanged. A non-empty "token" header
 * becomes the stored token. A 401 from the ecare or DXP base URL clears the user data and fires
 * the token-invalid listener. A 593 on an /ecare/ URL posts a maintenance event on the default
 * EventBus.
 */
package com.selvizo.basemodule.net.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.IWNetUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // The lookup is case-insensitive, and the empty default makes a missing header a no-op.
        String tokenHeader = response.header("token", "");

        if (!TextUtils.isEmpty(tokenHeader)){
            CEEUserInfoManage.getInstance().setToken(tokenHeader);
        }
        if (response.code()==401){
           String url=request.url().toString();
            String ECARE_BASE_URL = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl();
            String DXP_BASE_URL = AppEnvConfigManager.getInstance().getDxpBaseUrl();
            boolean isTokenInValid=false;
            // An empty base URL counts as no match, because contains("") would be true for every
            // URL.
            isTokenInValid=StringUtils.isEmpty(ECARE_BASE_URL)?false:url.contains(ECARE_BASE_URL);
            // Either base URL is enough to treat a 401 as an expired session.
            isTokenInValid=isTokenInValid||(StringUtils.isEmpty(DXP_BASE_URL)?false:url.contains(DXP_BASE_URL));
            if (isTokenInValid){
               //token失效
                CEEUserInfoManage.getInstance().clearData();
                if (  IWNetUtil.getTokenInvalidListener()!=null){
                  IWNetUtil.getTokenInvalidListener().onTokenInvalidEvent(request.url().toString());
                }
            }
        }
        //处理服务器升级场景
        if (response.code() == 593 && request.url().toString().contains("/ecare/")) {
            EventMessage eventMessage = new EventMessage();
            eventMessage.setEventType("EVENT_SHOW_MAINTENANCE");
            // peekBody() copies the body without consuming it, and the text becomes the event
            // message.
            eventMessage.setMsg(response.peekBody(Long.MAX_VALUE).string());
            EventBus.getDefault().post(eventMessage);
        }
        return response;
    }
}
