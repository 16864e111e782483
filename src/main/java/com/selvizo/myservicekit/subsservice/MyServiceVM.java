/*
 * Runs the service list query through the shared repository and publishes the result on LiveData.
 * Observers get the data on success and null on any failure, and on failure the server message is
 * shown as a toast.
 */
package com.selvizo.myservicekit.subsservice;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;

public class MyServiceVM extends BaseViewModel {

    private MutableLiveData<ServiceListResp> serviceListResp = new MutableLiveData<>();


    public MutableLiveData<ServiceListResp> getServiceListResp() {
        return serviceListResp;
    }


    public void querySubsList(ServiceListReq serviceListReq) {
        TmServiceListRepository.getRepository().queryServiceList(serviceListReq, new BaseResp.CallBack<ServiceListResp>() {
            @Override
            public void onSuccess(BaseResp<ServiceListResp> resp) {
                // A success flag with null data counts as a failure.
                if (resp.isSuccess()&&resp.getData()!=null) {
                    // postValue may be called from any thread and delivers to observers on the
                    // main thread.
                    serviceListResp.postValue(resp.getData());
                }else{
                    serviceListResp.postValue(null);
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<ServiceListResp> resp) {
                serviceListResp.postValue(null);
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

}
