/*
 * Asks the roaming repository for a country list and a service list and publishes the results
 * through LiveData. The country query reduces its outcome to either the response data or null, so
 * observers see null for an error, a non-success response, missing data or an empty country list.
 * The service query instead forwards the whole BaseResp from both callbacks, leaving the success
 * check to the observer. Results arrive through postValue, so if several are posted before the
 * main thread runs, only the latest reaches observers.
 */
package com.selvizo.vm.sec.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.roaming.entity.request.RoamingCountriesReq;
import com.selvizo.repository.roaming.entity.request.RoamingServiceListReq;
import com.selvizo.repository.roaming.entity.response.RoamingCountriesResp;
import com.selvizo.repository.roaming.entity.response.RoamingServiceListResp;
import com.selvizo.repository.roaming.repository.RoamingRepository;

public class RoamingVm extends BaseViewModel {

    /**
     * Holds the unwrapped country data, or null when there is nothing usable to show.
     */
    public MutableLiveData<RoamingCountriesResp> roamingCountriesResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<RoamingServiceListResp>> roamingServiceListResp = new MutableLiveData<>();

    public MutableLiveData<BaseResp<RoamingServiceListResp>> getRoamingServiceListResp() {
        return roamingServiceListResp;
    }

    public void queryRoamingCountriesList(RoamingCountriesReq req) {
        RoamingRepository.getRepository().queryRoamingCountriesList(req, new BaseResp.CallBack<RoamingCountriesResp>() {
            @Override
            public void onSuccess(BaseResp<RoamingCountriesResp> response) {
                if (response.isSuccess() && response.getData() != null) {
                    // Inside this branch getData() is already non-null, so the list test decides:
                    // a null or empty country list is posted as null, the same as a failure.
                    if (response.getData() == null || response.getData().getCountryList() == null || response.getData()
                            .getCountryList().isEmpty()) {
                        roamingCountriesResp.postValue(null);
                    } else {
                        roamingCountriesResp.postValue(response.getData());
                    }
                } else {
                    roamingCountriesResp.postValue(null);
                }
            }

            @Override
            public void onError(BaseResp<RoamingCountriesResp> response) {
                roamingCountriesResp.postValue(null);
            }
        });
    }

    public void queryRoamingServiceList(RoamingServiceListReq req) {
        RoamingRepository.getRepository().queryRoamingServiceList(req, new BaseResp.CallBack<RoamingServiceListResp>() {
            @Override
            public void onSuccess(BaseResp<RoamingServiceListResp> response) {
                roamingServiceListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<RoamingServiceListResp> response) {
                roamingServiceListResp.postValue(response);
            }
        });
    }
}
