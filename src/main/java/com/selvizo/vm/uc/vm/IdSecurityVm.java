/*
 * Checks whether an ID passes a security validity check through the common registration repository
 * and publishes the outcome on one LiveData. Responses that the server marks valid are cached
 * under the request's toString text, so a repeated request posts the cached response without
 * another network call. Failed, empty or invalid results post null and are not cached, so the next
 * call for them goes back to the network.
 */
package com.selvizo.vm.uc.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.uc.common.RegCommonRepository;
import com.selvizo.repository.uc.common.entity.request.CheckIdValiditySecurityReq;
import com.selvizo.repository.uc.common.entity.response.CheckIdValiditySecurityResp;

import java.util.HashMap;

public class IdSecurityVm extends BaseViewModel {

    private HashMap<String,Object> cachedSecurityMap = new HashMap<>();
    private MutableLiveData<CheckIdValiditySecurityResp> checkIdValiditySecurity = new MutableLiveData<>();

    public MutableLiveData<CheckIdValiditySecurityResp> getCheckIdEligibilitySecurity() {
        return checkIdValiditySecurity;
    }


    public void checkIdValiditySecurity(CheckIdValiditySecurityReq securityReq) {
        String key = securityReq.toString();
        // Two requests share a cache entry only when their toString texts are equal; a request
        // with no entry falls through to the network call.
        if (cachedSecurityMap.containsKey(key)) {
            Object cachedSecurity = cachedSecurityMap.get(key);
            if (cachedSecurity instanceof CheckIdValiditySecurityResp){
                checkIdValiditySecurity.postValue((CheckIdValiditySecurityResp) cachedSecurity);
                return;
            }
        }
        RegCommonRepository.getRepository().checkIdValiditySecurity(securityReq, new BaseResp.CallBack<CheckIdValiditySecurityResp>() {
            @Override
            public void onSuccess(BaseResp<CheckIdValiditySecurityResp> response) {
                // A response is cached only when all three conditions hold; any other outcome
                // posts null, and observers must handle that null.
                if (response.isSuccess() && response.getData() != null && response.getData().isValid()) {
                    checkIdValiditySecurity.postValue(response.getData());
                    cachedSecurityMap.put(securityReq.toString(), response.getData());
                } else {
                    checkIdValiditySecurity.postValue(null);
                }
            }

            @Override
            public void onError(BaseResp<CheckIdValiditySecurityResp> response) {
                checkIdValiditySecurity.postValue(null);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cachedSecurityMap.clear();
    }
}
