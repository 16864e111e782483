/*
 * Declares four Retrofit POST endpoints for marketing queries. None has a fixed path: each takes
 * the endpoint address as its first argument through @Url, so the caller picks the URL per call,
 * and a relative value resolves against the base URL. The second argument becomes the request
 * body. Return types are the response classes themselves, not wrapped in BaseResp, so callers read
 * any status fields from the response object.
 */
package com.selvizo.repository.dmc.api;

import com.selvizo.repository.dmc.entity.request.CampDetailReq;
import com.selvizo.repository.dmc.entity.request.CampaignInfoReq;
import com.selvizo.repository.dmc.entity.request.EventTriggerPromotionReq;
import com.selvizo.repository.dmc.entity.request.QryMrkContactsReq;
import com.selvizo.repository.dmc.entity.response.CampDetailResp;
import com.selvizo.repository.dmc.entity.response.CampaignInfoResp;
import com.selvizo.repository.dmc.entity.response.EventTriggerPromotionResp;
import com.selvizo.repository.dmc.entity.response.QryMrkContactsResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 查询活动列表
     */
    @POST
    Call<QryMrkContactsResp> marketQryCampInfo(@Url String suffix,
                                                          @Body QryMrkContactsReq qryMrkContactsReq);

    /**
     * 事件触发营销
     */
    @POST
    Call<EventTriggerPromotionResp> qryEventTriggerPromotion(@Url String suffix,
                                                             @Body EventTriggerPromotionReq eventTriggerPromotionReq);

    /**
     * 查询营销信息详情
     */
    @POST
    Call<CampDetailResp> qryMarketContactDetail(@Url String suffix,
                                                @Body CampDetailReq campDetailReq);

    /**
     * 营销活动集团2.0
     */
    @POST
    Call<CampaignInfoResp> qryCampaignInfo(@Url String suffix,
                                            @Body CampaignInfoReq campaignInfoReq);

}
