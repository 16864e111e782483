/*
 * Serializes each request object with JsonUtils into a JSON request body and builds the endpoint
 * from BaseNetApiManager's ApiService. It enqueues the call and forwards the outcome unchanged to
 * the caller's BaseResp.CallBack: success to onSuccess, error to onError. Both methods follow this
 * path, and the class keeps no state beyond the shared media type.
 */
package com.selvizo.service.location;

import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.service.locationapi.ApiService;
import com.selvizo.service.locationapi.req.BusinessHallsReq;
import com.selvizo.service.locationapi.req.RegionReq;
import com.selvizo.service.locationapi.rsp.BusinessHallsRsp;
import com.selvizo.service.locationapi.rsp.RegionRsp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Calls the location endpoints, sending each request object as a JSON body.
 */
public class LocationServiceRepository {

    /**
     * Parsed once and shared by both methods, it sets the content type of each body to JSON with a
     * UTF-8 charset.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public void getNearbyBusinessHalls(BusinessHallsReq req, final BaseResp.CallBack<BusinessHallsRsp> result) {
        // The whole request object is turned into body text before the call is built.
        RequestBody body = RequestBody.create(JSON, JsonUtils.toJson(req));
        // enqueue runs the call asynchronously, so this method returns before either callback
        // fires.
        BaseNetApiManager.getInstance().createService(ApiService.class).getNearbyBusinessHalls(body).enqueue(new IWCallBack<BaseResp<BusinessHallsRsp>>() {
            @Override
            public void onSuccess(BaseResp<BusinessHallsRsp> resp) {
                result.onSuccess(resp);
            }

            @Override
            public void onError(BaseResp resp) {
                // Errors reach the caller as the raw BaseResp, without a type argument, exactly as
                // IWCallBack delivers them.
                result.onError(resp);
            }
        });
    }

    public void getRegionList(final BaseResp.CallBack<RegionRsp> result) {
        // The region query takes no input from the caller, so a new RegionReq built with its
        // no-argument constructor is serialized instead.
        RequestBody body = RequestBody.create(JSON, JsonUtils.toJson(new RegionReq()));
        BaseNetApiManager.getInstance().createService(ApiService.class).getRegionList(body).enqueue(new IWCallBack<BaseResp<RegionRsp>>() {
            @Override
            public void onSuccess(BaseResp<RegionRsp> resp) {
                result.onSuccess(resp);
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
            }
        });
    }
}
