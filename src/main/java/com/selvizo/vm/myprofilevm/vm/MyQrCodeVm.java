/*
 * Fetches invite QR data for one activity. qryQRInvite passes the activity id and request to the
 * promotion repository and posts whatever response returns, success or error, to qrInviteResp. It
 * never raises the loading flag. onDestroy clears the promotion repository.
 */
package com.selvizo.vm.myprofilevm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.promotion.entity.request.QRInviteReq;
import com.selvizo.repository.promotion.entity.response.QRInviteResp;
import com.selvizo.repository.promotion.repository.PromotionRepository;

public class MyQrCodeVm extends BaseViewModel {

    private MutableLiveData<BaseResp<QRInviteResp>> qrInviteResp = new MutableLiveData<>();


    public LiveData<BaseResp<QRInviteResp>> getQrInviteResp() {
        return qrInviteResp;
    }

    /**
     * activityId and reqBean are forwarded as given. No null or empty check happens here.
     */
    public void qryQRInvite(String activityId, QRInviteReq reqBean) {
        PromotionRepository.getRepository().qryQRInvite(activityId, reqBean, new BaseResp.CallBack<QRInviteResp>() {
            @Override
            public void onSuccess(BaseResp<QRInviteResp> resp) {
                qrInviteResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<QRInviteResp> resp) {
                qrInviteResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PromotionRepository.getRepository().clear();
    }

}
