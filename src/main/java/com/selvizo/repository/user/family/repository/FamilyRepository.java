/*
 * Wraps the family-member endpoints in a singleton that sends each request asynchronously and
 * relays the result to the caller's BaseResp.CallBack. Every operation builds a service from
 * BaseNetApiManager and stores its Call in a field for that operation. It nulls that field once
 * the callback has run. clear() cancels whatever calls are still held, so pending requests can be
 * abandoned, and the singleton itself survives clearing.
 */
package com.selvizo.repository.user.family.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.user.family.api.ApiService;
import com.selvizo.repository.user.family.entity.request.OperateMemberReq;
import com.selvizo.repository.user.family.entity.response.FamilyMemberListResp;
import com.selvizo.repository.user.family.entity.response.OperateMemberResp;

import retrofit2.Call;

public class FamilyRepository implements IRepository {
    /**
     * Created lazily by getRepository; clear() leaves it in place, so the same instance is handed
     * out again after clearing.
     */
    private static FamilyRepository familyRepository;
    private Call<BaseResp<FamilyMemberListResp>> queryFamilyMembersCall;
    private Call<BaseResp<OperateMemberResp>> addFamilyMemberCall;
    private Call<BaseResp<OperateMemberResp>> modifyFamilyMemberCall;
    private Call<BaseResp<CommonResultResp>> deleteFamilyMemberCall;

    /**
     * Synchronized so two threads making the first call cannot each create an instance.
     */
    public static synchronized FamilyRepository getRepository() {
        if (familyRepository == null) {
            familyRepository = new FamilyRepository();
        }
        return familyRepository;
    }

    public void queryFamilyMembers(final BaseResp.CallBack<FamilyMemberListResp> result) {
        // A fresh Call per request is required because a Retrofit Call can be executed only once;
        // keeping it in the field is what lets clear() cancel it.
        queryFamilyMembersCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryFamilyMembers();
        queryFamilyMembersCall.enqueue(new IWCallBack<BaseResp<FamilyMemberListResp>>() {
            @Override
            public void onSuccess(BaseResp<FamilyMemberListResp> resp) {
                // The caller's callback runs first and the field is nulled afterwards, so a
                // finished call is no longer held for clear() to cancel.
                result.onSuccess(resp);
                queryFamilyMembersCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                // Errors arrive as a raw BaseResp and are passed on unchanged, so the caller's
                // onError sees the same object.
                result.onError(resp);
                queryFamilyMembersCall = null;
            }
        });
    }

    public void addFamilyMember(OperateMemberReq req, final BaseResp.CallBack<OperateMemberResp> result) {
        // Starting a second add before the first finishes overwrites this field, so clear() can
        // then cancel only the newer call.
        addFamilyMemberCall = BaseNetApiManager.getInstance().createService(ApiService.class).addFamilyMember(req);
        addFamilyMemberCall.enqueue(new IWCallBack<BaseResp<OperateMemberResp>>() {
            @Override
            public void onSuccess(BaseResp<OperateMemberResp> resp) {
                result.onSuccess(resp);
                addFamilyMemberCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                addFamilyMemberCall = null;
            }
        });
    }

    public void modifyFamilyMember(String memberId, OperateMemberReq req, final BaseResp.CallBack<OperateMemberResp> result) {
        // memberId goes into the URL path and req into the body; both are forwarded as given.
        modifyFamilyMemberCall = BaseNetApiManager.getInstance().createService(ApiService.class).modifyFamilyMember(memberId, req);
        modifyFamilyMemberCall.enqueue(new IWCallBack<BaseResp<OperateMemberResp>>() {
            @Override
            public void onSuccess(BaseResp<OperateMemberResp> resp) {
                result.onSuccess(resp);
                modifyFamilyMemberCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                modifyFamilyMemberCall = null;
            }
        });
    }

    public void deleteFamilyMember(String memberId,final BaseResp.CallBack<CommonResultResp> result) {
        deleteFamilyMemberCall = BaseNetApiManager.getInstance().createService(ApiService.class).deleteFamilyMember(memberId);
        deleteFamilyMemberCall.enqueue(new IWCallBack<BaseResp<CommonResultResp>>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                result.onSuccess(resp);
                deleteFamilyMemberCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                deleteFamilyMemberCall = null;
            }
        });
    }
    @Override
    public void clear() {
        // The isCanceled check skips a call cancelled elsewhere, leaving its reference in place; a
        // pending call is cancelled and its field nulled.
        if (queryFamilyMembersCall != null && !queryFamilyMembersCall.isCanceled()) {
            queryFamilyMembersCall.cancel();
            queryFamilyMembersCall = null;
        }
        if (addFamilyMemberCall != null && !addFamilyMemberCall.isCanceled()) {
            addFamilyMemberCall.cancel();
            addFamilyMemberCall = null;
        }
        if (modifyFamilyMemberCall != null && !modifyFamilyMemberCall.isCanceled()) {
            modifyFamilyMemberCall.cancel();
            modifyFamilyMemberCall = null;
        }
        if (deleteFamilyMemberCall != null && !deleteFamilyMemberCall.isCanceled()) {
            deleteFamilyMemberCall.cancel();
            deleteFamilyMemberCall = null;
        }
    }
}
