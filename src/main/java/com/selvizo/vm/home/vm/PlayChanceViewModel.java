/*
 * Requests play chances through the promotion repository with a GetPlayChanceReq and posts the
 * resulting BaseResp to getPlayTimeResp on both success and error. Observers judge the outcome
 * from the response itself. Nothing is shown or toasted here, and onDestroy clears the promotion
 * repository after base cleanup.
 */
package com.selvizo.vm.home.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.promotion.entity.request.GetPlayChanceReq;
import com.selvizo.repository.promotion.entity.response.GetPlayTimeResp;
import com.selvizo.repository.promotion.repository.PromotionRepository;

/**
 * description: 权益的ViewModel
 *
 */
public class PlayChanceViewModel extends BaseViewModel {

    private MutableLiveData<BaseResp<GetPlayTimeResp>> getPlayTimeResp = new MutableLiveData<>();

    public LiveData<BaseResp<GetPlayTimeResp>> getGetPlayTimeResp() {
        return getPlayTimeResp;
    }

    /**
     * Each call replaces the stream's value; overlapping calls post in the order their replies
     * arrive, not the order they were sent.
     */
    public void getPlayChances(GetPlayChanceReq req) {
        PromotionRepository.getRepository().getPlayChances(req, new BaseResp.CallBack<GetPlayTimeResp>() {
            @Override
            public void onSuccess(BaseResp<GetPlayTimeResp> resp) {
                getPlayTimeResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<GetPlayTimeResp> resp) {
                getPlayTimeResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PromotionRepository.getRepository().clear();
    }
}
