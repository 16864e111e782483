/*
 * Loads a list of account numbers and reserves one, each through the AccNbrRepository singleton,
 * and publishes only the unwrapped payload. An unsuccessful response, missing data or an error all
 * reach observers as null, so a non-null value always means a successful response with data.
 */
package com.selvizo.vm.onboarding.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.accNbr.entity.request.ListReq;
import com.selvizo.repository.accNbr.entity.request.ReserveReq;
import com.selvizo.repository.accNbr.entity.response.ListResp;
import com.selvizo.repository.accNbr.entity.response.ReserveResp;
import com.selvizo.repository.accNbr.repository.AccNbrRepository;

public class AccNbrVm extends BaseViewModel {
    public MutableLiveData<ListResp> accNbrList = new MutableLiveData<>();
    public MutableLiveData<ReserveResp> reserveResp = new MutableLiveData<>();

    /**
     * Only onError shows a toast. A response that comes through onSuccess but is unsuccessful, or
     * has no data, posts null without any message.
     */
    public void accNbrList(ListReq req) {
        AccNbrRepository.getRepository().accNbrList(req, new BaseResp.CallBack<ListResp>() {
            @Override
            public void onSuccess(BaseResp<ListResp> resp) {
                if (resp.isSuccess() && resp.getData() != null) {
                    accNbrList.postValue(resp.getData());
                } else {
                    accNbrList.postValue(null);
                }
            }

            @Override
            public void onError(BaseResp<ListResp> resp) {
                // On error, null is posted first and the toast is shown after it.
                accNbrList.postValue(null);
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    /**
     * Neither branch shows a toast. Failures show up only as null in reserveResp, and the error
     * message is dropped.
     */
    public void reserve(ReserveReq req) {
        AccNbrRepository.getRepository().reserve(req, new BaseResp.CallBack<ReserveResp>() {
            @Override
            public void onSuccess(BaseResp<ReserveResp> resp) {
                if (resp.isSuccess() && resp.getData() != null) {
                    reserveResp.postValue(resp.getData());
                } else {
                    reserveResp.postValue(null);
                }
            }

            @Override
            public void onError(BaseResp<ReserveResp> resp) {
                reserveResp.postValue(null);
            }
        });
    }
}
