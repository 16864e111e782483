/*
 * Starts an image-generation request and hands the caller's callback straight to Retrofit, so
 * success and error handling stay with the caller. getRepository lazily builds one shared
 * instance. clear cancels the stored call if it is not already cancelled, then drops the instance
 * so that a later getRepository call creates a new one.
 */
package com.selvizo.repository.chatgpt.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.chatgpt.api.ApiService;
import com.selvizo.repository.chatgpt.entity.request.ChatGPTReq;
import com.selvizo.repository.chatgpt.entity.response.ChatGPTResp;

import retrofit2.Call;

public class ChatGPTRepository implements IRepository {
    public static ChatGPTRepository repository;
    /**
     * Each qryChatGPT call replaces this field. It is not reset when a request completes, because
     * the callback is passed through unwrapped.
     */
    private Call<ChatGPTResp> chatGPTRespCall;


    public static synchronized ChatGPTRepository getRepository() {
        if (repository == null) {
            repository = new ChatGPTRepository();
        }

        return repository;
    }

    public void qryChatGPT(String authorization,ChatGPTReq req, IWCallBack<ChatGPTResp> back) {
        chatGPTRespCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryChatGPT(authorization,req);
        chatGPTRespCall.enqueue(back);
    }

    @Override
    public void clear() {
        if (chatGPTRespCall != null) {
            if (!chatGPTRespCall.isCanceled()) {
                chatGPTRespCall.cancel();
                chatGPTRespCall = null;
            }
        }
        repository = null;

    }
}
