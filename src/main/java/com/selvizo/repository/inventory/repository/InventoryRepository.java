/*
 * Singleton repository that starts the inventory network calls and lets callers cancel any still
 * in flight. Each public method builds a Call from ApiService via BaseNetApiManager, stores it in
 * that endpoint's field, enqueues it, and forwards the outcome to the caller's BaseResp.CallBack
 * before clearing the field. clear() cancels whatever the three fields still hold.
 */
package com.selvizo.repository.inventory.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.inventory.api.ApiService;
import com.selvizo.repository.inventory.entity.request.CheckSimAvailableReq;
import com.selvizo.repository.inventory.entity.request.SimActivePreCheckReq;
import com.selvizo.repository.inventory.entity.request.SimCardReq;
import com.selvizo.repository.inventory.entity.response.CheckSimAvailableResp;
import com.selvizo.repository.inventory.entity.response.SimActivePreCheckResp;
import com.selvizo.repository.inventory.entity.response.SimCardResp;

import retrofit2.Call;

public class InventoryRepository implements IRepository {

    /**
     * Public and static, holding the single instance created lazily by getRepository.
     */
    public static InventoryRepository repository;
    /**
     * Each Call field holds the latest enqueued call of its endpoint, or null once it has finished
     * or been cleared; a second call started before the first ends replaces the reference, so
     * clear() can cancel only the newer one.
     */
    private Call<BaseResp<SimCardResp>> simCardResp;
    private Call<BaseResp<CheckSimAvailableResp>> checkSimAvailableResp;

    private Call<BaseResp<SimActivePreCheckResp>> simActivatePreCheckResp;

    /**
     * Synchronized so two threads calling it at once cannot both see null and create two
     * instances.
     */
    public static synchronized InventoryRepository getRepository() {
        if (repository == null) {
            repository = new InventoryRepository();
        }
        return repository;
    }

    public void simCard(SimCardReq simCardReq, final BaseResp.CallBack<SimCardResp> result) {
        final Call<BaseResp<SimCardResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).simCard(simCardReq);
        // Also kept in a local, so the callbacks below can tell whether the field still refers to
        // this very call.
        simCardResp = call;
        call.enqueue(new IWCallBack<BaseResp<SimCardResp>>() {
            @Override
            public void onSuccess(BaseResp<SimCardResp> response) {
                result.onSuccess(response);
                // Identity check: if a later simCard call has replaced the field, this callback
                // leaves that newer call's reference in place for clear().
                if (simCardResp == call) {
                    simCardResp = null;
                }
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                if (simCardResp == call) {
                    simCardResp = null;
                }
            }
        });
    }

    public void checkSimAvailable(CheckSimAvailableReq checkSimAvailableReq, final BaseResp.CallBack<CheckSimAvailableResp> result) {
        checkSimAvailableResp = BaseNetApiManager.getInstance().createService(ApiService.class).checkSimAvailable(checkSimAvailableReq);
        checkSimAvailableResp.enqueue(new IWCallBack<BaseResp<CheckSimAvailableResp>>() {
            @Override
            public void onSuccess(BaseResp<CheckSimAvailableResp> response) {
                result.onSuccess(response);
                // Reset after forwarding the result, so clear() no longer tries to cancel a
                // finished call.
                checkSimAvailableResp = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                checkSimAvailableResp = null;
            }
        });
    }

    public void simActivatePreCheck(SimActivePreCheckReq simActivePrecheckBean, final BaseResp.CallBack<SimActivePreCheckResp> result) {
        simActivatePreCheckResp = BaseNetApiManager.getInstance().createService(ApiService.class).simActivePrecheck(simActivePrecheckBean);
        simActivatePreCheckResp.enqueue(new IWCallBack<BaseResp<SimActivePreCheckResp>>() {
            @Override
            public void onSuccess(BaseResp<SimActivePreCheckResp> responseResp) {
                result.onSuccess(responseResp);
                simActivatePreCheckResp = null;
            }

            @Override
            public void onError(BaseResp responseResp) {
                result.onError(responseResp);
                simActivatePreCheckResp = null;
            }
        });
    }

    @Override
    public void clear() {
        if (simCardResp != null && !simCardResp.isCanceled()) {
            simCardResp.cancel();
            simCardResp = null;
        }
        if (checkSimAvailableResp != null && !checkSimAvailableResp.isCanceled()) {
            checkSimAvailableResp.cancel();
            checkSimAvailableResp = null;
        }
        if (simActivatePreCheckResp != null && !simActivatePreCheckResp.isCanceled()) {
            simActivatePreCheckResp.cancel();
            simActivatePreCheckResp = null;
        }
    }
}
