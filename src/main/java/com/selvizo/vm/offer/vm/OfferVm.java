/*
 * Backs an offer screen with three requests: a termination call through OrderRepository and two
 * offer queries through OfferRepository. Termination and extended-attribute results are forwarded
 * as whole BaseResp responses. The DIY detail query unwraps its payload instead, and turns every
 * failure into null plus a toast of the server message. onDestroy clears both repositories when
 * the view model is torn down.
 */
package com.selvizo.vm.offer.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.offer.entity.request.OfferDiyDetailReq;
import com.selvizo.repository.offer.entity.request.PrmExtAttrReq;
import com.selvizo.repository.offer.entity.response.OfferDiyDetailResp;
import com.selvizo.repository.offer.entity.response.PrmExtAttrResp;
import com.selvizo.repository.offer.repository.OfferRepository;
import com.selvizo.repository.order.entity.request.TerminationReq;
import com.selvizo.repository.order.entity.response.TerminationResp;
import com.selvizo.repository.order.repository.OrderRepository;

public class OfferVm extends BaseViewModel {

    /**
     * Holds only the unwrapped payload. A value means success with data, and null means any kind
     * of failure.
     */
    public MutableLiveData<OfferDiyDetailResp> offerDiyDetailResp = new MutableLiveData<>();
    public MutableLiveData<BaseResp<PrmExtAttrResp>> prmExtAttrRespResp = new MutableLiveData<>();
    public MutableLiveData<BaseResp<TerminationResp>> terminationResp = new MutableLiveData<>();

    /**
     * Returns the same public field, so callers may read it either way.
     */
    public MutableLiveData<BaseResp<TerminationResp>> getTerminationResp(){
        return terminationResp;
    }

    public void termination(TerminationReq req){
        OrderRepository.getRepository().termination(req, new BaseResp.CallBack<TerminationResp>() {
            @Override
            public void onSuccess(BaseResp<TerminationResp> resp) {
                terminationResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<TerminationResp> resp) {
                terminationResp.postValue(resp);
            }
        });
    }

    public void queryOfferDiyDetail(OfferDiyDetailReq req) {
        OfferRepository.getRepository().diyDetail(req, new BaseResp.CallBack<OfferDiyDetailResp>() {
            @Override
            public void onSuccess(BaseResp<OfferDiyDetailResp> resp) {
                // Both checks are needed, because a successful response that carries no data is
                // still treated as a failure.
                if(resp.isSuccess() && resp.getData() != null){
                    offerDiyDetailResp.postValue(resp.getData());
                }else{
                    // The toast shows the response's result message. Null is posted after it, so
                    // the observer is still notified that the request failed.
                    IWToastUtils.showToast(resp.getResultMsg());
                    offerDiyDetailResp.postValue(null);
                }
            }

            @Override
            public void onError(BaseResp<OfferDiyDetailResp> resp) {
                IWToastUtils.showToast(resp.getResultMsg());
                offerDiyDetailResp.postValue(null);
            }
        });
    }


    /**
     * Unlike queryOfferDiyDetail, no toast is shown here. The observer gets the full response on
     * error and has to report it itself.
     */
    public void queryPrmExtAttr(PrmExtAttrReq req){
        OfferRepository.getRepository().queryPrmExtAttr(req, new BaseResp.CallBack<PrmExtAttrResp>() {
            @Override
            public void onSuccess(BaseResp<PrmExtAttrResp> resp) {
                prmExtAttrRespResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<PrmExtAttrResp> resp) {
                prmExtAttrRespResp.postValue(resp);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both repositories are cleared, not only OfferRepository, because termination goes
        // through OrderRepository. Clearing happens after super.onDestroy().
        OfferRepository.getRepository().clear();
        OrderRepository.getRepository().clear();
    }
}
