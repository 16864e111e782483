/*
 * Loads the packages available to order through the subs repository and submits a VAS order
 * through the order repository. Each result is posted to its own LiveData, which the screen
 * observes through the getters. Both callbacks post on success and on error alike, so the response
 * object must be checked to tell them apart.
 */
package com.selvizo.vm.subscription.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.order.entity.request.VasReq;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.subs.entity.request.AvailablePackagesReq;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.repository.SubsRepository;

public class PackageAvailableVm extends BaseViewModel {

    private MutableLiveData<BaseResp<AvailablePackagesResp>> packageAvailableResp = new MutableLiveData<>();

    /**
     * Receives only the result of setVas, so placing an order leaves the package list in
     * packageAvailableResp untouched.
     */
    private MutableLiveData<BaseResp<VasResp>> setVasResp = new MutableLiveData<>();

    public LiveData<BaseResp<AvailablePackagesResp>> getPackageAvailableResp() {
        return packageAvailableResp;
    }

    public LiveData<BaseResp<VasResp>> getSetVasResp() {
        return setVasResp;
    }

    public void packageAvailable(AvailablePackagesReq req) {
        // The request is forwarded unchanged to qryAvailable. A newer response, including an
        // error, overwrites the previous package list for observers.
        SubsRepository.getRepository().qryAvailable(req, new BaseResp.CallBack<AvailablePackagesResp>() {
            @Override
            public void onSuccess(BaseResp<AvailablePackagesResp> resp) {
                packageAvailableResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<AvailablePackagesResp> resp) {
                packageAvailableResp.postValue(resp);
            }
        });

    }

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
        // Runs the base teardown first, then clears the subs repository and after it the order
        // repository.
        super.onDestroy();
        SubsRepository.getRepository().clear();
        OrderRepository.getRepository().clear();
    }

}
