/*
 * Retrofit service declaring the inventory endpoints: each method POSTs its request object as the
 * body to a fixed path and returns an unstarted Call of BaseResp around its response type, which
 * InventoryRepository enqueues.
 */
package com.selvizo.repository.inventory.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.inventory.entity.request.CheckSimAvailableReq;
import com.selvizo.repository.inventory.entity.request.SimActivePreCheckReq;
import com.selvizo.repository.inventory.entity.request.SimCardReq;
import com.selvizo.repository.inventory.entity.response.CheckSimAvailableResp;
import com.selvizo.repository.inventory.entity.response.SimActivePreCheckResp;
import com.selvizo.repository.inventory.entity.response.SimCardResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each invocation yields a fresh Call, and Retrofit lets a Call run only once.
 */
public interface ApiService {

    @POST("/ecare/sim/activate/preCheck")
    Call<BaseResp<SimActivePreCheckResp>> simActivePrecheck(@Body SimActivePreCheckReq simActivePrecheckBean);

    @POST("/ecare/inventory/simCard")
    Call<BaseResp<SimCardResp>> simCard(@Body SimCardReq simCardReq);

    @POST("/ecare/inventory/empty-card/check-available")
    Call<BaseResp<CheckSimAvailableResp>> checkSimAvailable(@Body CheckSimAvailableReq checkSimAvailableReq);

}
