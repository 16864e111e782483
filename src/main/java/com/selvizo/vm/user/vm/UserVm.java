/*
 * Handles user permissions, roaming service setup and fee calculation, and the subscriber
 * relationship list with its add, delete and switch actions, each through a repository and a
 * dedicated LiveData. The permission and roaming fee queries unwrap the data. A success with data
 * posts it, an unsuccessful or empty response only shows a toast and posts nothing, and an error
 * posts null and toasts. Roaming setup and all relationship calls post the raw response from both
 * callbacks with no toast, leaving observers to check success themselves. Each repository the
 * class calls is cleared on destroy.
 */
package com.selvizo.vm.user.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.user.order.entity.request.RoamingCalcFeeReq;
import com.selvizo.repository.user.order.entity.request.RoamingSetReq;
import com.selvizo.repository.user.order.entity.response.RoamingCalcFeeResp;
import com.selvizo.repository.user.order.entity.response.RoamingSetResp;
import com.selvizo.repository.user.order.repository.UserOrderRepository;
import com.selvizo.repository.user.relationship.entity.request.AddSubsRelationShipReq;
import com.selvizo.repository.user.relationship.entity.request.DelSubsRelationShipReq;
import com.selvizo.repository.user.relationship.entity.request.SwitchRelationShipReq;
import com.selvizo.repository.user.relationship.entity.response.AddSubsRelationShipResp;
import com.selvizo.repository.user.relationship.entity.response.DelSubsRelationShipResp;
import com.selvizo.repository.user.relationship.entity.response.QryUserRelationShipResp;
import com.selvizo.repository.user.relationship.entity.response.SwitchRelationShipResp;
import com.selvizo.repository.user.relationship.repository.RelationShipRepository;
import com.selvizo.repository.user.user.entity.request.UserPermissionReq;
import com.selvizo.repository.user.user.entity.response.UserPermissionResp;
import com.selvizo.repository.user.user.repository.UserRepository;

import java.util.List;

/**
 * Every LiveData field belongs to the instance and keeps only the latest posted value for its
 * operation.
 */
public class UserVm extends BaseViewModel {

    private MutableLiveData<UserPermissionResp> userPermissionResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<RoamingSetResp>> roamingSetRespMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<RoamingCalcFeeResp> roamingCalcFeeRespMutableLiveData = new MutableLiveData<>();
    /**
     * Wraps the whole list response, so observers can tell an empty list, a null list and a failed
     * call apart only by inspecting the wrapper.
     */
    private MutableLiveData<BaseResp<List<QryUserRelationShipResp>>> relationShipLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AddSubsRelationShipResp>> addSubsLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<DelSubsRelationShipResp>> delSubsLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<SwitchRelationShipResp>> switchSubsLiveData = new MutableLiveData<>();

    public MutableLiveData<UserPermissionResp> getUserPermissionResp() {
        return userPermissionResp;
    }

    /**
     * A success with data posts that data. A failure posts nothing, so observers keep the previous
     * value. Only the error path posts null.
     */
    public void queryUserPermission(UserPermissionReq req) {
        UserRepository.getRepository().queryUserPermission(req, new BaseResp.CallBack<UserPermissionResp>() {
            @Override
            public void onSuccess(BaseResp<UserPermissionResp> response) {
                if (response.isSuccess() && response.getData() != null) {
                    userPermissionResp.postValue(response.getData());
                } else {
                    // Unlike onError, this branch posts no value, so an observer waiting for a
                    // change after this call is not notified.
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<UserPermissionResp> response) {
                // Posting null on error lets observers tell an error apart from a plain failure,
                // which leaves the value untouched.
                userPermissionResp.postValue(null);
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    public MutableLiveData<BaseResp<RoamingSetResp>> getRoamingSetRespMutableLiveData() {
        return roamingSetRespMutableLiveData;
    }

    /**
     * Posts the raw response from both callbacks, so the observer of
     * getRoamingSetRespMutableLiveData must check success and show any message.
     */
    public void setRoamingService(RoamingSetReq req) {
        UserOrderRepository.getRepository().setRoamingService(req, new BaseResp.CallBack<RoamingSetResp>() {
            @Override
            public void onSuccess(BaseResp<RoamingSetResp> response) {
                roamingSetRespMutableLiveData.postValue(response);
            }

            @Override
            public void onError(BaseResp<RoamingSetResp> response) {
                roamingSetRespMutableLiveData.postValue(response);
            }
        });
    }

    public MutableLiveData<RoamingCalcFeeResp> getRoamingCalcFeeResp() {
        return roamingCalcFeeRespMutableLiveData;
    }

    /**
     * Follows the same pattern as queryUserPermission: data on success, a toast only on failure,
     * and null plus a toast on error.
     */
    public void queryRoamingCalcFee(RoamingCalcFeeReq req) {
        UserOrderRepository.getRepository().queryRoamingCalcFee(req, new BaseResp.CallBack<RoamingCalcFeeResp>() {
            @Override
            public void onSuccess(BaseResp<RoamingCalcFeeResp> response) {
                if (response.isSuccess() && response.getData() != null) {
                    roamingCalcFeeRespMutableLiveData.postValue(response.getData());
                } else {
                    // For example, a successful response with null data lands here and leaves the
                    // previous fee in place.
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<RoamingCalcFeeResp> response) {
                // Unlike the failure branch, an error replaces any earlier fee with null.
                roamingCalcFeeRespMutableLiveData.postValue(null);
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    public MutableLiveData<BaseResp<List<QryUserRelationShipResp>>> getRelationShipResp(){
        return relationShipLiveData;
    }

    /**
     * Takes no arguments and posts the full response from both callbacks, so failures reach
     * observers as wrapper objects, not as null.
     */
    public void qryUserRelationShip(){
        RelationShipRepository.getRepository().qryUserRelationShip(new BaseResp.CallBack<List<QryUserRelationShipResp>>() {

            @Override
            public void onSuccess(BaseResp<List<QryUserRelationShipResp>> response) {
                relationShipLiveData.postValue(response);
            }

            @Override
            public void onError(BaseResp<List<QryUserRelationShipResp>> response) {
                relationShipLiveData.postValue(response);
            }
        });
    }

    public MutableLiveData<BaseResp<AddSubsRelationShipResp>> getAddSubsLiveData() {
        return addSubsLiveData;
    }

    /**
     * Add, delete and switch each post their raw response to a separate LiveData, so a screen can
     * observe the three outcomes independently.
     */
    public void addSubsRelationShip(AddSubsRelationShipReq req) {
        RelationShipRepository.getRepository().addSubsRelation(req, new BaseResp.CallBack<AddSubsRelationShipResp>() {
            @Override
            public void onSuccess(BaseResp<AddSubsRelationShipResp> response) {
                addSubsLiveData.postValue(response);
            }

            @Override
            public void onError(BaseResp<AddSubsRelationShipResp> response) {
                addSubsLiveData.postValue(response);
            }
        });
    }

    public  MutableLiveData<BaseResp<DelSubsRelationShipResp>> getDelSubsLiveData() {
        return delSubsLiveData;
    }

    /**
     * Errors and successes share this LiveData, so observers must read the wrapper's success flag
     * before treating the relation as removed.
     */
    public void delSubsRelationShip(DelSubsRelationShipReq req) {
        RelationShipRepository.getRepository().delSubsRelation(req, new BaseResp.CallBack<DelSubsRelationShipResp>() {
            @Override
            public void onSuccess(BaseResp<DelSubsRelationShipResp> response) {
                delSubsLiveData.postValue(response);
            }

            @Override
            public void onError(BaseResp<DelSubsRelationShipResp> response) {
                delSubsLiveData.postValue(response);
            }
        });
    }

    public MutableLiveData<BaseResp<SwitchRelationShipResp>> getSwitchSubsLiveData(){return switchSubsLiveData;}

    /**
     * Handles the raw response the same way as add and delete, publishing on switchSubsLiveData.
     */
    public void switchSubsRelationShip(SwitchRelationShipReq req){
        RelationShipRepository.getRepository().switchSubsRelation(req, new BaseResp.CallBack<SwitchRelationShipResp>() {
            @Override
            public void onSuccess(BaseResp<SwitchRelationShipResp> response) {
                switchSubsLiveData.postValue(response);
            }

            @Override
            public void onError(BaseResp<SwitchRelationShipResp> response) {
                switchSubsLiveData.postValue(response);
            }
        });
    }

    /**
     * The repositories' clear runs after the base teardown, so whatever they keep is reset when
     * this view model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RelationShipRepository.getRepository().clear();
        UserRepository.getRepository().clear();
        UserOrderRepository.getRepository().clear();
    }
}
