package com.selvizo.pagerbuild.api;

import com.selvizo.pagerbuild.entity.resp.MembershipInfoResp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * Loyalty membership query of the DXP gateway.
 */
public interface MembershipApi {

    /**
     * 查询会员等级
     */
    @GET("dxp/loyalty-management/v1/mms/info")
    @Headers({
            "Content-Type:application/json"
    })
    Observable<MembershipInfoResp> dxpLoyaltyManagementV1MmsInfoGet();
}
