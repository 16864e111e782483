/*
 * Runs the local search request asynchronously and hands the BaseResp to the caller's callback,
 * keeping the pending call in a field so clear() can cancel it. Instances are shared through a
 * static field that getRepository() fills on demand and clear() empties.
 */
package com.selvizo.repository.local.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.local.api.ApiService;
import com.selvizo.repository.local.entity.response.LocalSearchEngineResp;

import retrofit2.Call;

public class LocalRepository implements IRepository {

    /**
     * Set lazily by the synchronized getRepository(); clear() resets it so the next access builds
     * a new instance.
     */
    public static LocalRepository repository;

    private Call<BaseResp<LocalSearchEngineResp>> lLocalSearchEngineCall;

    public synchronized static LocalRepository getRepository() {
        if (repository == null) {
            repository = new LocalRepository();
        }
        return repository;
    }

    /**
     * Each search overwrites lLocalSearchEngineCall, so clear() reaches only the most recent one.
     * The field is nulled after the caller's callback runs, if it still holds that call.
     */
    public void localSearch(String keyword, int size, int from, BaseResp.CallBack<LocalSearchEngineResp> result) {
        // The call is held in a final local as well as in the field, so each callback can compare
        // the field against its own call.
        final Call<BaseResp<LocalSearchEngineResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).localSearch(keyword, size, from);
        lLocalSearchEngineCall = call;
        call.enqueue(new IWCallBack<BaseResp<LocalSearchEngineResp>>() {
            @Override
            public void onSuccess(BaseResp<LocalSearchEngineResp> resp) {
                result.onSuccess(resp);
                if (lLocalSearchEngineCall == call) {
                    lLocalSearchEngineCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (lLocalSearchEngineCall == call) {
                    lLocalSearchEngineCall = null;
                }
            }
        });
    }


    @Override
    public void clear() {
        // Only the call currently in the field is cancelled; an older search it replaced keeps
        // running and still reaches its callback.
        if (lLocalSearchEngineCall != null && !lLocalSearchEngineCall.isCanceled()) {
            lLocalSearchEngineCall.cancel();
            lLocalSearchEngineCall = null;
        }
        repository = null;
    }
}
