/*
 * Wraps three independent InventoryRepository calls, each publishing to its own LiveData field.
 * They differ in what they post. simCard posts the unwrapped data, while the other two post the
 * whole BaseResp so observers can read its status and message. Each call signals failure in its
 * own way: simCard and simActivatePreCheck post null on any failure, while checkSimAvailable posts
 * null only on error and passes unsuccessful replies through. Toasts appear only on some error
 * paths, so each observer must know which contract its field follows.
 */
package com.selvizo.vm.onboarding.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.inventory.entity.request.CheckSimAvailableReq;
import com.selvizo.repository.inventory.entity.request.SimActivePreCheckReq;
import com.selvizo.repository.inventory.entity.request.SimCardReq;
import com.selvizo.repository.inventory.entity.response.CheckSimAvailableResp;
import com.selvizo.repository.inventory.entity.response.SimActivePreCheckResp;
import com.selvizo.repository.inventory.entity.response.SimCardResp;
import com.selvizo.repository.inventory.repository.InventoryRepository;

public class InventoryVm extends BaseViewModel {
    /**
     * Null means either an unsuccessful reply or an error. Only the error path also shows a toast.
     */
    public MutableLiveData<SimCardResp> simCardResp = new MutableLiveData<>();
    /**
     * Holds the whole reply, so a non-null value does not mean success, and observers must check
     * isSuccess themselves. Null appears only after onError, which has already shown a toast.
     */
    public MutableLiveData<BaseResp<CheckSimAvailableResp>> checkSimAvailableResp = new MutableLiveData<>();
    /**
     * Non-null only for a successful reply with data. Every failure posts null without a toast, so
     * the observer must supply any message.
     */
    public MutableLiveData<BaseResp<SimActivePreCheckResp>> simActivatePreCheckResp = new MutableLiveData<>();

    public void simCard(SimCardReq req) {
        InventoryRepository.getRepository().simCard(req, new BaseResp.CallBack<SimCardResp>() {
            @Override
            public void onSuccess(BaseResp<SimCardResp> baseResp) {
                // A non-success reply or null data posts null and shows no toast.
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    simCardResp.postValue(baseResp.getData());
                } else {
                    simCardResp.postValue(null);
                }
            }

            @Override
            public void onError(BaseResp<SimCardResp> baseResp) {
                simCardResp.postValue(null);
                IWToastUtils.showToast(baseResp.getResultMsg());
            }
        });
    }

    public void checkSimAvailable(CheckSimAvailableReq req) {
        InventoryRepository.getRepository().checkSimAvailable(req, new BaseResp.CallBack<CheckSimAvailableResp>() {
            @Override
            public void onSuccess(BaseResp<CheckSimAvailableResp> baseResp) {
                // A reply that is not a success with data is posted too: the observer shows its
                // message.
                checkSimAvailableResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<CheckSimAvailableResp> baseResp) {
                checkSimAvailableResp.postValue(null);
                IWToastUtils.showToast(baseResp.getResultMsg());
            }
        });
    }

    public void simActivatePreCheck(SimActivePreCheckReq req) {
        InventoryRepository.getRepository().simActivatePreCheck(req, new BaseResp.CallBack<SimActivePreCheckResp>() {
            @Override
            public void onSuccess(BaseResp<SimActivePreCheckResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    // The whole BaseResp is posted even though the data check passed. Observers
                    // can read its status and message and call getData() without a null check.
                    simActivatePreCheckResp.postValue(baseResp);
                } else {
                    simActivatePreCheckResp.postValue(null);
                }
            }

            @Override
            public void onError(BaseResp<SimActivePreCheckResp> baseResp) {
                // Unlike the other two error handlers in this class, this one shows no toast.
                simActivatePreCheckResp.postValue(null);
            }
        });
    }

}
