/*
 * Fetches promotions through the promotions ApiService and hands the server's BaseResp straight to
 * the caller's callback without rewrapping it. A lazily created shared instance keeps the latest
 * in-flight Call in a field, and each completion handler releases that field after notifying the
 * caller.
 */
package com.selvizo.repository.dmcpromotions.repository;

import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.dmcpromotions.api.ApiService;
import com.selvizo.repository.dmcpromotions.entity.request.DmcPromotionReq;
import com.selvizo.repository.dmcpromotions.entity.response.DmcPromotionResp;

import retrofit2.Call;

public class DmcPromotionsRepository {

    /**
     * Public, and never reset inside this class, so the instance persists until code elsewhere
     * changes the field.
     */
    public static DmcPromotionsRepository dmcPromotionsRepository;
    private Call<BaseResp<DmcPromotionResp>> getDmcPromotionsRespCall;

    public static synchronized DmcPromotionsRepository getRepository(){
        if (dmcPromotionsRepository== null){
            dmcPromotionsRepository =new DmcPromotionsRepository();
        }
        return dmcPromotionsRepository;
    }

    public void getDmcPromotions(DmcPromotionReq req, BaseResp.CallBack<DmcPromotionResp> result) {
        getDmcPromotionsRespCall = BaseNetApiManager.getInstance().createService(ApiService.class).getDmcPromotions(req);
        getDmcPromotionsRespCall.enqueue(new IWCallBack<BaseResp<DmcPromotionResp>>() {
            @Override
            public void onSuccess(BaseResp<DmcPromotionResp> dmcPromotionRespCall) {
                // The reply is already a BaseResp, so unlike the marketing repository no "200"
                // code is added here.
                result.onSuccess(dmcPromotionRespCall);
                getDmcPromotionsRespCall=null;
            }

            @Override
            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                getDmcPromotionsRespCall=null;
            }
        });

    }
}
