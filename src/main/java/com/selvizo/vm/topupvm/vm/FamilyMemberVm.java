/*
 * Drives the family member screens. Query, add, modify and delete each set the inherited
 * isShowLoading flag and call the family repository. When the call finishes they clear the flag
 * and post the BaseResp, success or error, into that operation's own stream. A successful query
 * also copies the member list into familyMemberLists, so screens can observe either the whole
 * response or just the list. On destroy the view model calls clear on the repository instance.
 */
package com.selvizo.vm.topupvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.balance.recharge.repository.RechargeRepository;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.user.family.entity.request.OperateMemberReq;
import com.selvizo.repository.user.family.entity.response.FamilyMemberListResp;
import com.selvizo.repository.user.family.entity.response.OperateMemberResp;
import com.selvizo.repository.user.family.repository.FamilyRepository;

import java.util.ArrayList;

/**
 * @ClassName FamilyMemberVm
 */
public class FamilyMemberVm extends BaseViewModel {
    /**
     * Posted only when a query succeeds with a non-null member list, so it keeps its previous list
     * after errors or empty data.
     */
    public MutableLiveData<ArrayList<FamilyMemberListResp.MemberList>> familyMemberLists = new MutableLiveData<>();
    // 家庭成员
    private MutableLiveData<BaseResp<FamilyMemberListResp>> familyMemberListResp = new MutableLiveData<>();
    // 新增家庭成员
    private MutableLiveData<BaseResp<OperateMemberResp>> addMemberResp = new MutableLiveData<>();
    // 修改家庭成员
    private MutableLiveData<BaseResp<OperateMemberResp>> modifyMemberResp = new MutableLiveData<>();
    // 删除家庭成员
    private MutableLiveData<BaseResp<CommonResultResp>> deleteMemberResp = new MutableLiveData<>();

    /**
     * Read-only view of familyMemberLists for observers that need only the member list, not the
     * wrapping response.
     */
    public LiveData<ArrayList<FamilyMemberListResp.MemberList>> getFamilyMemberLists() {
        return familyMemberLists;
    }

    /**
     * 查询家庭成员
     */
    public LiveData<BaseResp<FamilyMemberListResp>> getFamilyMemberListResp() {
        return familyMemberListResp;
    }

    /**
     * 新增家庭成员
     */
    public LiveData<BaseResp<OperateMemberResp>> getAddMemberResp() {
        return addMemberResp;
    }

    /**
     * 修改家庭成员
     */
    public LiveData<BaseResp<OperateMemberResp>> getModifyMemberResp() {
        return modifyMemberResp;
    }

    /**
     * 删除家庭成员
     */
    public LiveData<BaseResp<CommonResultResp>> getDeleteMemberResp() {
        return deleteMemberResp;
    }


    /**
     * 查询家庭成员
     */
    public void queryFamilyMembers() {
        // Loading is turned on before the request and turned off in both callbacks, so every
        // completed call hides the indicator.
        isShowLoading.postValue(true);
        FamilyRepository.getRepository().queryFamilyMembers(new BaseResp.CallBack<FamilyMemberListResp>() {
            @Override
            public void onSuccess(BaseResp<FamilyMemberListResp> response) {
                isShowLoading.postValue(false);
                // The full response is posted first, whatever its data, so observers of the
                // response stream see it even when the list below is skipped.
                familyMemberListResp.postValue(response);

                // Both checks are needed because the data and its list can each be null; in either
                // case familyMemberLists keeps its last value.
                if (response.getData() != null && response.getData().getFamilyMemberList() != null){
                    // The cast requires getFamilyMemberList to return an ArrayList at run time;
                    // any other List implementation would throw ClassCastException here.
                    familyMemberLists.postValue((ArrayList<FamilyMemberListResp.MemberList>) response.getData().getFamilyMemberList());
                }
            }

            @Override
            public void onError(BaseResp<FamilyMemberListResp> errResp) {
                isShowLoading.postValue(false);
                familyMemberListResp.postValue(errResp);
            }
        });
    }

    /**
     * 新增家庭成员
     */
    public void addFamilyMember(OperateMemberReq req) {
        // Same loading-on, loading-off pattern as the query; the result goes only to
        // addMemberResp, and the member list is not refreshed here.
        isShowLoading.postValue(true);
        FamilyRepository.getRepository().addFamilyMember(req, new BaseResp.CallBack<OperateMemberResp>() {
            @Override
            public void onSuccess(BaseResp<OperateMemberResp> response) {
                isShowLoading.postValue(false);
                addMemberResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<OperateMemberResp> errResp) {
                isShowLoading.postValue(false);
                addMemberResp.postValue(errResp);
            }
        });
    }

    /**
     * 修改家庭成员
     */
    public void modifyFamilyMember(String destClass, OperateMemberReq req) {
        isShowLoading.postValue(true);
        // destClass is passed straight through beside the request and is not interpreted by this
        // view model.
        FamilyRepository.getRepository().modifyFamilyMember(destClass, req, new BaseResp.CallBack<OperateMemberResp>() {
            @Override
            public void onSuccess(BaseResp<OperateMemberResp> response) {
                isShowLoading.postValue(false);
                modifyMemberResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<OperateMemberResp> errResp) {
                isShowLoading.postValue(false);
                modifyMemberResp.postValue(errResp);
            }
        });
    }

    /**
     * 删除家庭成员
     */
    public void deleteFamilyMember(String delServ) {
        isShowLoading.postValue(true);
        // The member to delete is identified only by the delServ string, which is passed through
        // unchanged.
        FamilyRepository.getRepository().deleteFamilyMember(delServ, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> response) {
                isShowLoading.postValue(false);
                deleteMemberResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> errResp) {
                isShowLoading.postValue(false);
                deleteMemberResp.postValue(errResp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after the base teardown on the instance getRepository returns.
        FamilyRepository.getRepository().clear();
    }
}
