/*
 * Runs three order requests and exposes each result through its own LiveData: the fee for adding a
 * bundle member, adding a family plan bundle member, and the fee for a plan change. Each request
 * method passes its request object and a callback to the shared OrderRepository. The success and
 * error paths both post the same BaseResp into that method's LiveData, so observers must read the
 * outcome from the BaseResp itself. postValue lets the callback run off the main thread; if
 * several values arrive before the main thread runs, observers see only the last.
 */
package com.selvizo.vm.order.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.order.entity.request.AddFamilyPlanBundleMemberReq;
import com.selvizo.repository.order.entity.request.CalcAddBundleMemberFeeReq;
import com.selvizo.repository.order.entity.request.CalcPlanFeeReq;
import com.selvizo.repository.order.entity.response.AddFamilyPlanBundleMemberResp;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.order.repository.OrderRepository;

public class OrderVm extends BaseViewModel {

    /**
     * These two fields are public and mutable, so views can observe them and also write to them.
     * calcAddBundleMemberFeeResp shares the CalcVasFeeResp payload type with calcPlanFeeResp, but
     * the two are separate fields and never overwrite each other.
     */
    public MutableLiveData<BaseResp<CalcVasFeeResp>> calcAddBundleMemberFeeResp = new MutableLiveData<>();
    public MutableLiveData<BaseResp<AddFamilyPlanBundleMemberResp>> addFamilyPlanBundleMemberResp =new MutableLiveData<>();
    private MutableLiveData<BaseResp<CalcVasFeeResp>> calcPlanFeeResp = new MutableLiveData<>();
    public MutableLiveData<BaseResp<CalcVasFeeResp>> getCalcPlanFeeResp() {
        return calcPlanFeeResp;
    }

    public void calcAddBundleMemberFee(CalcAddBundleMemberFeeReq calcAddBundleMemberFeeReq) {
        OrderRepository.getRepository().calcAddBundleMemberFee(calcAddBundleMemberFeeReq, new BaseResp.CallBack<CalcVasFeeResp>() {
            @Override
            public void onSuccess(BaseResp<CalcVasFeeResp> bean) {
                calcAddBundleMemberFeeResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<CalcVasFeeResp> bean) {
                calcAddBundleMemberFeeResp.postValue(bean);
            }
        });
    }

    public void addFamilyPlanBundleMember(AddFamilyPlanBundleMemberReq addFamilyPlanBundleMemberReq) {
        OrderRepository.getRepository().addBundleMember(addFamilyPlanBundleMemberReq, new BaseResp.CallBack<AddFamilyPlanBundleMemberResp>() {
            @Override
            public void onSuccess(BaseResp<AddFamilyPlanBundleMemberResp> bean) {
                addFamilyPlanBundleMemberResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<AddFamilyPlanBundleMemberResp> bean) {
                addFamilyPlanBundleMemberResp.postValue(bean);
            }
        });
    }

    /**
     * The method shares its name with the field it fills. It calls the repository's
     * calcChangePlanFee, and observers read the result via getCalcPlanFeeResp, which hands out the
     * mutable instance.
     */
    public void calcPlanFeeResp(CalcPlanFeeReq req) {
        OrderRepository.getRepository().calcChangePlanFee(req, new BaseResp.CallBack<CalcVasFeeResp>() {
            @Override
            public void onSuccess(BaseResp<CalcVasFeeResp> bean) {
                calcPlanFeeResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<CalcVasFeeResp> bean) {
                calcPlanFeeResp.postValue(bean);
            }
        });
    }
}
