/*
 * Retrofit interface declaring one POST call that sends the webhook status request body and
 * returns it wrapped in BaseResp.
 */
package com.selvizo.push.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.push.entity.request.InboxWebhookStatuesReq;
import com.selvizo.push.entity.response.InboxWebhookStatuesResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("/ecare/common/apppush/webhook/status")
    public Call<BaseResp<InboxWebhookStatuesResp>> getInboxWebhookStatus(@Body InboxWebhookStatuesReq req);

}
