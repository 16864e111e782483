/*
 * Declares the family-group endpoints as Retrofit methods returning RxJava Observables, covering
 * group queries and changes, avatar download and a remote-config lookup. Calls about one group put
 * its Long familyGroupId into the URL path. Service numbers and config codes travel as query
 * parameters or inside the body.
 */
package com.selvizo.repository.family.api;

import com.selvizo.repository.family.entity.request.QuitFamilyReq;
import com.selvizo.repository.family.entity.response.DismissFamilyGroupResp;
import com.selvizo.repository.family.entity.response.ModifyFamilyInfoResp;
import com.selvizo.repository.family.entity.response.QryFamilyGroupResp;
import com.selvizo.repository.family.entity.response.QueryFamilyRegexRuleResp;
import com.selvizo.repository.family.entity.response.QuitFamilyGroupResp;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @desc : 家庭通
 */
public interface ApiService {


    @GET("/dxp/product-ordering/v1/family-group")
    Observable<QryFamilyGroupResp> qryFamilyGroup(@Query("serviceNumber") String serviceNumber);

    /**
     * Returns the raw ResponseBody rather than a parsed type, so the caller reads the avatar bytes
     * itself.
     */
    @GET("/dxp/product-ordering/v1/family-group/avatar/{fileId}")
    Observable<ResponseBody> qryFamilyAvatar(@Path("fileId") String fileId);

    /**
     * The group id goes in the path, while the leaving member's number and the operator's number
     * travel in the QuitFamilyReq body.
     */
    @POST("/dxp/product-ordering/v1/family-group/{familyGroupId}/members/quit")
    Observable<QuitFamilyGroupResp> quitFamilyGroup(@Path("familyGroupId") Long familyGroupId, @Body QuitFamilyReq req);

    /**
     * Multipart PUT. The caller must wrap each text field as a RequestBody, and each goes out as a
     * part under the name given here; the avatar is a part the caller builds with its own name.
     */
    @Multipart
    @PUT("/dxp/product-ordering/v1/family-group/{familyGroupId}")
    Observable<ModifyFamilyInfoResp> modifyFamilyInfo(@Path("familyGroupId") Long familyGroupId, @Part("serviceNumber") RequestBody serviceNumber, @Part("familyName") RequestBody familyName, @Part MultipartBody.Part avatar);

    /**
     * This DELETE carries no body, so the acting service number is sent as a query parameter.
     */
    @DELETE("/dxp/product-ordering/v1/family-group/{familyGroupId}")
    Observable<DismissFamilyGroupResp> dismissFamilyGroup(@Path("familyGroupId") Long familyGroupId, @Query("serviceNumber") String serviceNumber);

    /**
     * Reads remote configuration selected by the configCodes query value and parses the reply as
     * QueryFamilyRegexRuleResp.
     */
    @GET("/dxp/common-management/v1/remote-configs")
    Observable<QueryFamilyRegexRuleResp> queryFamilyRegex(@Query("configCodes") String configCodes);
}
