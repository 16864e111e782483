/*
 * Fetches the packages already ordered through the subs repository. The result, success or error
 * alike, goes to a single LiveData read through getPackageOrderedResp. onDestroy clears that
 * repository after the base teardown.
 */
package com.selvizo.vm.subscription.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.subs.entity.request.PackageOrderedReq;
import com.selvizo.repository.subs.entity.response.PackageOrderedResp;
import com.selvizo.repository.subs.repository.SubsRepository;

public class PackageOrderedVm extends BaseViewModel {

    private MutableLiveData<BaseResp<PackageOrderedResp>> packageOrderedResp = new MutableLiveData<>();

    public LiveData<BaseResp<PackageOrderedResp>> getPackageOrderedResp() {
        return packageOrderedResp;
    }

    /**
     * A later call's response replaces the earlier one in packageOrderedResp, and an error
     * response replaces a prior success the same way.
     */
    public void packageOrdered(PackageOrderedReq req) {
        SubsRepository.getRepository().packageOrdered(req, new BaseResp.CallBack<PackageOrderedResp>() {
            @Override
            public void onSuccess(BaseResp<PackageOrderedResp> resp) {
                packageOrderedResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<PackageOrderedResp> resp) {
                packageOrderedResp.postValue(resp);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        SubsRepository.getRepository().clear();
    }
}
