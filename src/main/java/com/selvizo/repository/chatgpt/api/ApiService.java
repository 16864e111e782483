/*
 * Declares the Retrofit call that posts an image-generation request with an Authorization header.
 * Its absolute URL replaces the client's base URL for this call.
 */
package com.selvizo.repository.chatgpt.api;

import com.selvizo.repository.chatgpt.entity.request.ChatGPTReq;
import com.selvizo.repository.chatgpt.entity.response.ChatGPTResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {
    @POST("https://imagegen.example/v1/images/generations")
    Call<ChatGPTResp> qryChatGPT(@Header("Authorization") String authorization,@Body ChatGPTReq req);
}
