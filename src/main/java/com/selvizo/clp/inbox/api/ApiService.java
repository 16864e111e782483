package com.selvizo.clp.inbox.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.clp.inbox.entity.request.CommonResultResp;
import com.selvizo.clp.inbox.entity.request.MessageContentReq;
import com.selvizo.clp.inbox.entity.request.MessageDeleteReq;
import com.selvizo.clp.inbox.entity.request.MessageListReq;
import com.selvizo.clp.inbox.entity.request.SetMessageReadReq;
import com.selvizo.clp.inbox.entity.response.MessageContentResp;
import com.selvizo.clp.inbox.entity.response.MessageDeleteResp;
import com.selvizo.clp.inbox.entity.response.MessageListResp;
import com.selvizo.clp.inbox.entity.response.MessageUnReadResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 消息相关接口
 */
public interface ApiService {

    /**
     * 获取系统通知列表
     */
    @POST
    Call<BaseResp<MessageListResp>> getNotificationList(@Url String url, @Body MessageListReq messageListReq);

    /**
     * 获取未读消息数
     */
    @POST
    Call<BaseResp<MessageUnReadResp>> getUnReadNum(@Url String url);

    /**
     * 标记消息已读
     */
    @POST
    Call<BaseResp<Void>> setRead(@Url String url, @Body SetMessageReadReq setMessageReadReq);

    /**
     * 标记全部消息已读
     */
    @POST
    Call<BaseResp<CommonResultResp>> setAllRead(@Url String url);

    /**
     * 消息详情
     */
    @POST
    Call<BaseResp<MessageContentResp>> getMessageDetail(@Url String url, @Body MessageContentReq stateLog);

    /**
     * 删除消息
     */
    @POST
    Call<BaseResp<MessageDeleteResp>> setMessageDelete(@Url String url, @Body MessageDeleteReq stateLog);

    /**
     * 全部删除消息
     */
    @POST
    Call<BaseResp<MessageDeleteResp>> setMessageDeleteAll(@Url String url);
}
