/*
 * Declares the Retrofit endpoints for listing, adding, updating and deleting family members. Each
 * method only builds a Call, so nothing is sent until a caller such as FamilyRepository enqueues
 * or executes it. Update and delete put the member id into the URL path, add and update send an
 * OperateMemberReq body, and listing posts with no body.
 */
package com.selvizo.repository.user.family.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.user.family.entity.request.OperateMemberReq;
import com.selvizo.repository.user.family.entity.response.FamilyMemberListResp;
import com.selvizo.repository.user.family.entity.response.OperateMemberResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * 查询家庭成员列表
     */
    @POST("/ecare/user/family/member/list")
    Call<BaseResp<FamilyMemberListResp>> queryFamilyMembers();

    /**
     * 添加家庭成员
     */
    @POST("/ecare/user/family/member")
    Call<BaseResp<OperateMemberResp>> addFamilyMember(@Body OperateMemberReq req);

    /**
     * 修改家庭成员
     */
    @PUT("/ecare/user/family/member/{memberId}")
    Call<BaseResp<OperateMemberResp>> modifyFamilyMember(@Path("memberId") String memberId, @Body OperateMemberReq req);

    /**
     * 删除家庭成员
     */
    @DELETE("/ecare/user/family/member/{memberId}")
    Call<BaseResp<CommonResultResp>> deleteFamilyMember(@Path("memberId") String memberId);
}
