/*
 * Sends the service list call and forwards its result to the caller's callback. It keeps the most
 * recent call so that clear can cancel it, and one instance is shared process-wide.
 */
package com.selvizo.myservicekit.subsservice;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;

import retrofit2.Call;

public class TmServiceListRepository implements IRepository {

    /**
     * Holds the most recent call until its callback runs or clear cancels it.
     */
    private Call<BaseResp<ServiceListResp>> tmServiceListRespCell;
    public static TmServiceListRepository repository;

    /**
     * Creates the single instance lazily, and synchronization stops two threads from each creating
     * one.
     */
    public static synchronized TmServiceListRepository getRepository() {
        if (repository == null) {
            repository = new TmServiceListRepository();
        }
        return repository;
    }


    public void queryServiceList(ServiceListReq serviceListReq, BaseResp.CallBack<ServiceListResp> result) {
        // A new query replaces the stored call without cancelling an earlier one that is still
        // running.
        tmServiceListRespCell = BaseNetApiManager.getInstance()
                .createService(ApiService.class)
                .tmSubsServiceList(serviceListReq);
        final Call<BaseResp<ServiceListResp>> call = tmServiceListRespCell;
        tmServiceListRespCell.enqueue(new IWCallBack<BaseResp<ServiceListResp>>() {
            @Override
            public void onSuccess(BaseResp<ServiceListResp> resp) {
                result.onSuccess(resp);
                // The field is cleared only if it still holds this call, so a newer query stays
                // cancellable by clear.
                if (tmServiceListRespCell == call) tmServiceListRespCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (tmServiceListRespCell == call) tmServiceListRespCell = null;
            }
        });
    }


    @Override
    public void clear() {
        // Cancels and drops the stored call only if it is not already cancelled.
        if (tmServiceListRespCell != null && !tmServiceListRespCell.isCanceled()) {
            tmServiceListRespCell.cancel();
            tmServiceListRespCell = null;
        }
    }
}
