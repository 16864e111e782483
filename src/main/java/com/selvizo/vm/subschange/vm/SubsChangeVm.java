/*
 * Queries a subscription's detail, the subscription list, a family plan's member list and the list
 * for adding family members, each through the subscription repository, and posts every full
 * BaseResp to its own LiveData. Detail and list are exposed read-only, while the two family plan
 * streams have getters and setters, so a caller can swap in its own MutableLiveData.
 * clearSubsListResp posts null to reset the list stream, so observers of it have to handle a null
 * value. On destroy the subscription repository is cleared.
 */
package com.selvizo.vm.subschange.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.subs.entity.request.FamilyPlanMemberListReq;
import com.selvizo.repository.subs.entity.request.SubsListReq;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsListResp;
import com.selvizo.repository.subs.repository.SubsRepository;

public class SubsChangeVm extends BaseViewModel {

    private MutableLiveData<BaseResp<SubsDetail>> subsDetail = new MutableLiveData<>();
    private MutableLiveData<BaseResp<SubsListResp>> subsListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<FamilyPlanMemberListResp>> familyPlanMemberListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AddMemberListResp>> familyPlanAddMemberListResp = new MutableLiveData<>();

    public LiveData<BaseResp<SubsDetail>> getSubsDetail() {
        return subsDetail;
    }

    public LiveData<BaseResp<SubsListResp>> getSubsListResp() {
        return subsListResp;
    }

    public MutableLiveData<BaseResp<AddMemberListResp>> getFamilyPlanAddMemberListResp() {
        return familyPlanAddMemberListResp;
    }

    /**
     * Replaces the field itself, so observers attached to the old LiveData stop getting results
     * and later queries post into the new one; call it before observing or querying.
     */
    public void setFamilyPlanAddMemberListResp(MutableLiveData<BaseResp<AddMemberListResp>> familyPlanAddMemberListResp) {
        this.familyPlanAddMemberListResp = familyPlanAddMemberListResp;
    }

    public MutableLiveData<BaseResp<FamilyPlanMemberListResp>> getFamilyPlanMemberListResp() {
        return familyPlanMemberListResp;
    }

    /**
     * Same swap as above; queryFamilyPlanMemberList reads the field when its callback fires, so a
     * reply lands in whichever object is set at that moment.
     */
    public void setFamilyPlanMemberListResp(MutableLiveData<BaseResp<FamilyPlanMemberListResp>> familyPlanMemberListResp) {
        this.familyPlanMemberListResp = familyPlanMemberListResp;
    }

    public void clearSubsListResp() {
        // Posted rather than set, so the null is delivered later on the main thread; if a list
        // reply is posted after it and before delivery, only that reply reaches observers.
        subsListResp.postValue(null);
    }

    public void querySubsDetail(SubsReq req) {
        SubsRepository.getRepository().querySubsDetail(req, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> response) {
                subsDetail.postValue(response);
            }

            @Override
            public void onError(BaseResp<SubsDetail> response) {
                subsDetail.postValue(response);
            }
        });
    }

    public void querySubsList(SubsListReq req) {
        SubsRepository.getRepository().querySubsList(req, new BaseResp.CallBack<SubsListResp>() {
            @Override
            public void onSuccess(BaseResp<SubsListResp> response) {
                subsListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<SubsListResp> response) {
                subsListResp.postValue(response);
            }
        });
    }

    public void queryFamilyPlanMemberList(FamilyPlanMemberListReq req) {
        SubsRepository.getRepository().queryFamilyPlanMemberList(req, new BaseResp.CallBack<FamilyPlanMemberListResp>() {
            @Override
            public void onSuccess(BaseResp<FamilyPlanMemberListResp> response) {
                familyPlanMemberListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<FamilyPlanMemberListResp> response) {
                familyPlanMemberListResp.postValue(response);
            }
        });
    }

    /**
     * Takes no request object, so nothing from the caller shapes this query.
     */
    public void queryFamilyPlanAddMemberList() {
        SubsRepository.getRepository().queryFamilyPlanAddMemberList(new BaseResp.CallBack<AddMemberListResp>() {
            @Override
            public void onSuccess(BaseResp<AddMemberListResp> response) {
                familyPlanAddMemberListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<AddMemberListResp> response) {
                familyPlanAddMemberListResp.postValue(response);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SubsRepository.getRepository().clear();
    }
}
