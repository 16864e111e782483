/*
 * Loads recommendation dialog activities through PromotionRepository for two screens, home and
 * offer, each publishing into its own LiveData exposed read-only. qryMCCMActivities feeds the home
 * holder and qryOfferActivities feeds the offer holder, and both post success and error responses
 * alike, so observers judge the outcome from the BaseResp. onDestroy clears the repository after
 * the base teardown.
 */
package com.selvizo.vm.recommenddialog.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.promotion.entity.request.MCCMActivitiesReq;
import com.selvizo.repository.promotion.entity.request.RecommendActivitiesReq;
import com.selvizo.repository.promotion.entity.response.HomeActivitiesResp;
import com.selvizo.repository.promotion.repository.PromotionRepository;

public class RecommendDialogVm extends BaseViewModel {
    /**
     * Both holders carry the same HomeActivitiesResp type; which one is posted to depends only on
     * the query method called.
     */
    private MutableLiveData<BaseResp<HomeActivitiesResp>> homeRecommendDialogsResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<HomeActivitiesResp>> offerRecommendDialogsResp = new MutableLiveData<>();

    public LiveData<BaseResp<HomeActivitiesResp>> getHomeRecommendDialogsResp() {
        return this.homeRecommendDialogsResp;
    }

    public LiveData<BaseResp<HomeActivitiesResp>> getOfferRecommendDialogsResp() {
        return this.offerRecommendDialogsResp;
    }

    /**
     * The date string is passed to the repository ahead of the request and not checked here.
     */
    public void qryMCCMActivities(String date, MCCMActivitiesReq req) {
        PromotionRepository.getRepository().qryMCCMActivities(date, req, new BaseResp.CallBack<HomeActivitiesResp>() {
            public void onSuccess(BaseResp<HomeActivitiesResp> model) {
                homeRecommendDialogsResp.postValue(model);
            }

            public void onError(BaseResp<HomeActivitiesResp> model) {
                homeRecommendDialogsResp.postValue(model);
            }
        });
    }

    /**
     * The modelId is forwarded unchanged; results land in offerRecommendDialogsResp, never in the
     * home holder.
     */
    public void qryOfferActivities(String modelId, RecommendActivitiesReq req) {
        PromotionRepository.getRepository().qryOfferActivities(modelId, req, new BaseResp.CallBack<HomeActivitiesResp>() {
            public void onSuccess(BaseResp<HomeActivitiesResp> model) {
                offerRecommendDialogsResp.postValue(model);
            }

            public void onError(BaseResp<HomeActivitiesResp> model) {
                offerRecommendDialogsResp.postValue(model);
            }
        });
    }

    /**
     * Clears the instance returned by PromotionRepository.getRepository once the base class has
     * torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        PromotionRepository.getRepository().clear();
    }
}
