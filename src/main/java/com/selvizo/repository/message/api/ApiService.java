package com.selvizo.repository.message.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.menu.entity.response.PersistentFlowResp;
import com.selvizo.repository.message.entity.request.PersistentFlowReq;
import com.selvizo.repository.message.entity.response.MessageUnReadResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Message endpoints used by the toolbar badge and the persistent notification bar. Paths starting
 * with a slash resolve from the host root of the base URL.
 */
public interface ApiService {

    /**
     * 获取未读消息数
     */
    @POST("/ecare/message/unRead")
    Call<BaseResp<MessageUnReadResp>> getUnReadNum();

    /**
     * 查询常驻通知流水
     */
    @POST("/ecare/message/persistent/flow")
    Call<BaseResp<PersistentFlowResp>> qryPersistentFlow(@Body PersistentFlowReq req);
}
