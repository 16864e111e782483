/*
 * Queries the services available for ordering through the subs repository's
 * queryAvailableServiceData, and places VAS orders through the order repository's setVas. Each
 * call hands the repository a callback that posts the resulting BaseResp, whether success or
 * error, into the LiveData exposed by the matching getter.
 */
package com.selvizo.vm.subscription.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.order.entity.request.VasReq;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.subs.entity.request.AvailableServiceReq;
import com.selvizo.repository.subs.entity.response.AvailableServiceResp;
import com.selvizo.repository.subs.repository.SubsRepository;

public class ServiceAvailableVm extends BaseViewModel {

    private MutableLiveData<BaseResp<AvailableServiceResp>> serviceAvailableResp = new MutableLiveData<>();

    /**
     * Written only by setVas, so observers of this LiveData see order results and never the
     * service list.
     */
    private MutableLiveData<BaseResp<VasResp>> setVasResp = new MutableLiveData<>();

    public LiveData<BaseResp<AvailableServiceResp>> getServiceAvailableResp() {
        return serviceAvailableResp;
    }

    public LiveData<BaseResp<VasResp>> getSetVasResp() {
        return setVasResp;
    }

    public void serviceAvailable(AvailableServiceReq req) {
        SubsRepository.getRepository().queryAvailableServiceData(req, new BaseResp.CallBack<AvailableServiceResp>() {
            @Override
            public void onSuccess(BaseResp<AvailableServiceResp> resp) {
                serviceAvailableResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<AvailableServiceResp> resp) {
                serviceAvailableResp.postValue(resp);
            }
        });
    }

    /**
     * The VasReq is forwarded unchanged. postValue lets the callback arrive on a background thread
     * while observers still receive the value on the main thread.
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
        // Runs the base teardown, then clears the subs and order repositories this class calls.
        super.onDestroy();
        SubsRepository.getRepository().clear();
        OrderRepository.getRepository().clear();
    }


}
