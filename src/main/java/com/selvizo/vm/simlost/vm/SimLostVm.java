/*
 * Drives a SIM card loss and restore flow: it loads the subscription detail and a list of reasons,
 * and sends lost or restore requests through the order and subscription repositories. Each request
 * has a private MutableLiveData exposed only as read-only LiveData, and both callbacks post the
 * full BaseResp, so success and error reach the same observer. The methods do not depend on each
 * other, and the views decide the order they are called in. reasonIdLiveData is the one public
 * mutable field and is never written here, so its value comes from outside. On destroy both
 * repositories are cleared.
 */
package com.selvizo.vm.simlost.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.order.entity.request.ReasonListReq;
import com.selvizo.repository.order.entity.request.SimCardLostReq;
import com.selvizo.repository.order.entity.request.SimCardRestoreReq;
import com.selvizo.repository.order.entity.response.ReasonListResp;
import com.selvizo.repository.order.entity.response.SimCardLostResp;
import com.selvizo.repository.order.entity.response.SimCardRestoreResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;

public class SimLostVm extends BaseViewModel {

    //获取用户默认此套餐用户详情
    private MutableLiveData<BaseResp<SubsDetail>> subsDetailResp = new MutableLiveData<>();
    //获取reason列表
    private MutableLiveData<BaseResp<ReasonListResp>> reasonListResp = new MutableLiveData<>();
    //挂失
    private MutableLiveData<BaseResp<SimCardLostResp>> simCardLostResp  = new MutableLiveData<>();
    //复机
    private MutableLiveData<BaseResp<SimCardRestoreResp>> simCardRestoreResp = new MutableLiveData<>();

    /**
     * Stores a selected reason id as a boxed Long, so it stays null until something sets it.
     */
    public MutableLiveData<Long> reasonIdLiveData = new MutableLiveData<>();

    /**
     * The getters widen to LiveData, so observers cannot post into these streams through the
     * returned reference.
     */
    public LiveData<BaseResp<SubsDetail>> getSubsDetailResp() {
        return subsDetailResp;
    }
    public LiveData<BaseResp<ReasonListResp>> getReasonListResp() {
        return reasonListResp;
    }
    public LiveData<BaseResp<SimCardLostResp>> getSimCardLostResp() {
        return simCardLostResp;
    }
    public LiveData<BaseResp<SimCardRestoreResp>> getSimCardRestoreResp() {
        return simCardRestoreResp;
    }

    public void subsDetail(SubsReq subsReq) {
        SubsRepository.getRepository().querySubsDetail(subsReq, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> response) {
                subsDetailResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<SubsDetail> response) {
                subsDetailResp.postValue(response);
            }
        });
    }

    public void reasonList(ReasonListReq reasonListReq) {
        OrderRepository.getRepository().reasonList(reasonListReq, new BaseResp.CallBack<ReasonListResp>() {
            @Override
            public void onSuccess(BaseResp<ReasonListResp> response) {
                reasonListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<ReasonListResp> response) {
                reasonListResp.postValue(response);
            }
        });
    }

    /**
     * Forwards the request as given; nothing here reads reasonIdLiveData, so any reason has to
     * travel inside simCardLostReq.
     */
    public void simCardLost(SimCardLostReq simCardLostReq) {
        OrderRepository.getRepository().simCardLost(simCardLostReq, new BaseResp.CallBack<SimCardLostResp>() {
            @Override
            public void onSuccess(BaseResp<SimCardLostResp> response) {
                simCardLostResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<SimCardLostResp> response) {
                simCardLostResp.postValue(response);
            }
        });
    }

    /**
     * Restore results go to a stream separate from the lost results, so an observer of one never
     * sees the other's reply.
     */
    public void simCardRestore(SimCardRestoreReq simCardRestoreReq) {
        OrderRepository.getRepository().simCardRestore(simCardRestoreReq, new BaseResp.CallBack<SimCardRestoreResp>() {
            @Override
            public void onSuccess(BaseResp<SimCardRestoreResp> response) {
                simCardRestoreResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<SimCardRestoreResp> response) {
                simCardRestoreResp.postValue(response);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both repositories used by this view model are cleared, the order repository first, then
        // the subscription repository.
        OrderRepository.getRepository().clear();
        SubsRepository.getRepository().clear();
    }
}
