/*
 * Holds the result of an agreement query for the UI: queryAgreement asks the common repository and
 * publishes the response data through a LiveData that observers read via getAgreementResp.
 */
package com.selvizo.vm.content.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.repository.CommonRepository;

public class ContentVm extends BaseViewModel {

    private MutableLiveData<AgreementResp> agreementResp = new MutableLiveData<>();

    public MutableLiveData<AgreementResp> getAgreementResp() {
        return agreementResp;
    }

    public void queryAgreement(AgreementReq req){
        CommonRepository.getRepository().qryAgreement(req, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> baseResp) {
                // A response that failed or carried no data returns without posting, so observers
                // keep whatever value they had; only onError posts null.
                if(!baseResp.isSuccess() || baseResp.getData() == null){
                    return;
                }
                agreementResp.postValue(baseResp.getData());
            }

            @Override
            public void onError(BaseResp<AgreementResp> baseResp) {
                agreementResp.postValue(null);
            }
        });
    }
}
