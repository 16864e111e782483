/*
 * Looks up campaign information for a phone number. qryCampaignInfo builds the request and
 * endpoint from app-wide configuration, calls the DMC repository, and publishes the result or null
 * through the single LiveData exposed by getQryCampaignInfoResp.
 */
package com.selvizo.vm.dmc.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.dmc.entity.request.CampaignInfoReq;
import com.selvizo.repository.dmc.entity.response.CampaignInfoResp;
import com.selvizo.repository.dmc.repository.DmcRepository;

public class DmcVm extends BaseViewModel {

    private MutableLiveData<CampaignInfoResp> qryCampaignInfoResp = new MutableLiveData<>();

    public MutableLiveData<CampaignInfoResp> getQryCampaignInfoResp() {
        return qryCampaignInfoResp;
    }

    public void qryCampaignInfo(String msisdn){
        // The configured prefix is joined in front of the given number, so callers pass the number
        // without it; the parameter is reassigned and the prefixed value goes into the request.
        msisdn = AppConfigManager.getInstance().getPrefix() + msisdn;
        String baseUrl = AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl() + "/promotion/campaignInfo";
        CampaignInfoReq campaignInfoReq = new CampaignInfoReq();
        campaignInfoReq.setMsisdn(msisdn);
        DmcRepository.getRepository().qryCampaignInfo(baseUrl, campaignInfoReq, new BaseResp.CallBack<CampaignInfoResp>() {
            @Override
            public void onSuccess(BaseResp<CampaignInfoResp> baseResp) {
                // Every outcome other than a successful response with data posts null, so
                // observers treat null as failure.
                if(!baseResp.isSuccess() || baseResp.getData() == null){
                    qryCampaignInfoResp.postValue(null);
                    return;
                }
                qryCampaignInfoResp.postValue(baseResp.getData());
            }

            @Override
            public void onError(BaseResp<CampaignInfoResp> baseResp) {
                qryCampaignInfoResp.postValue(null);
            }
        });
    }
}
