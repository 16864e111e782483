/*
 * Sends the outstanding-bill list request through the shared Retrofit service and passes the reply
 * unchanged to the caller's callback. The repository keeps the most recently started call in one
 * field so that clear() can cancel it. One instance is shared by every caller.
 */
package com.selvizo.mybillv1kit.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.mybillv1kit.repository.api.ApiService;
import com.selvizo.mybillv1kit.repository.req.QueryMyBillListReq;
import com.selvizo.mybillv1kit.repository.resp.QueryMyBillListResp;

import retrofit2.Call;

public class MyBillV1Repository implements IRepository {
    private Call<BaseResp<QueryMyBillListResp>> queryMyBillResp;

    /**
     * The holder class is loaded only on first call, so the single instance is created lazily and
     * at most once.
     */
    public static MyBillV1Repository getRepository() {
        return SingleTonPatterHolder.instance;
    }

    public void MyBillListQuery(QueryMyBillListReq req, BaseResp.CallBack<QueryMyBillListResp> result) {

        final Call<BaseResp<QueryMyBillListResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).acctOutStandingListQuery(req);
        queryMyBillResp = call;
        call.enqueue(new IWCallBack<BaseResp<QueryMyBillListResp>>() {

            @Override
            public void onSuccess(BaseResp<QueryMyBillListResp> resp) {
                result.onSuccess(resp);
                // Clears the field only if it still points at this call, so a later request
                // started before this one finished stays cancellable.
                if (queryMyBillResp == call) {
                    queryMyBillResp = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (queryMyBillResp == call) {
                    queryMyBillResp = null;
                }
            }
        });
    }


    @Override
    public void clear() {
        // Does nothing when no call is pending or it was already cancelled.
        if (queryMyBillResp != null && !queryMyBillResp.isCanceled()) {
            queryMyBillResp.cancel();
            queryMyBillResp = null;
        }
    }

    private static class SingleTonPatterHolder {
        static final MyBillV1Repository instance = new MyBillV1Repository();
    }


}
