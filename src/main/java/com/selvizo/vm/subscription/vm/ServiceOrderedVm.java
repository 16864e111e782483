/*
 * Loads the services already ordered through the subs repository and submits VAS changes through
 * the order repository, keeping each result in its own LiveData. Callbacks post on both success
 * and error, so the screen reads the outcome from the BaseResp rather than from which callback
 * fired.
 */
package com.selvizo.vm.subscription.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.order.entity.request.VasReq;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.subs.entity.request.ServiceOrderedReq;
import com.selvizo.repository.subs.entity.response.ServiceOrderedResp;
import com.selvizo.repository.subs.repository.SubsRepository;

public class ServiceOrderedVm extends BaseViewModel {

    /**
     * Holds the latest serviceOrdered result. A newer response, including an error, overwrites the
     * previous one for observers.
     */
    private MutableLiveData<BaseResp<ServiceOrderedResp>> serviceOrderedResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<VasResp>> setVasResp = new MutableLiveData<>();

    public LiveData<BaseResp<ServiceOrderedResp>> getServiceOrderedResp() {
        return serviceOrderedResp;
    }

    public LiveData<BaseResp<VasResp>> getSetVasResp() {
        return setVasResp;
    }

    public void serviceOrdered(ServiceOrderedReq req) {
        SubsRepository.getRepository().serviceOrdered(req, new BaseResp.CallBack<ServiceOrderedResp>() {
            @Override
            public void onSuccess(BaseResp<ServiceOrderedResp> resp) {
                serviceOrderedResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<ServiceOrderedResp> resp) {
                serviceOrderedResp.postValue(resp);
            }
        });
    }

    /**
     * Nothing in this class orders this call against serviceOrdered, and each callback writes only
     * its own LiveData.
     */
    public void setVas(VasReq req) {
        OrderRepository.getRepository().setVas(req, new BaseResp.CallBack<VasResp>() {
            @Override
            public void onSuccess(BaseResp<VasResp> resp) {
                setVasResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<VasResp> resp) {
                setVasResp.postValue(resp);
            }
        });
    }


    @Override
    public void onDestroy() {
        // Both repositories are cleared after the base teardown.
        super.onDestroy();
        SubsRepository.getRepository().clear();
        OrderRepository.getRepository().clear();
    }

}
