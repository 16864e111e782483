/*
 * Lazily created singleton that issues the SIM activation, auto-binding and certificate-existence
 * requests. Each method builds a Retrofit call from ApiService, keeps it in a field, enqueues it,
 * forwards the reply to the caller's callback and then clears the field. clear() cancels only a
 * pending activation call, so the other two requests still complete and still invoke their
 * callbacks.
 */
package com.selvizo.sim;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;

import retrofit2.Call;

public class TmActivateRepository implements IRepository {

    /**
     * Set only by getRepository. The getter is synchronized, so concurrent first calls create just
     * one instance.
     */
    public static TmActivateRepository repository;

    private Call<BaseResp<TmSimActivateResp>> tmSimActivateCell;
    private Call<BaseResp<TmSimAutoBindResp>> tmSimAutoBindCell;
    private Call<BaseResp<QryCertExistResp>> qryCertExistCall;

    public static synchronized TmActivateRepository getRepository() {
        if (repository == null)
            repository = new TmActivateRepository();
        return repository;
    }

    public void tmSimActivate(TmSimActivateReq tmSimActivateReq,final BaseResp.CallBack<TmSimActivateResp> result) {

        // Only the most recent activation Call is held. The field is set to null only by the call
        // it still holds.
        tmSimActivateCell = BaseNetApiManager.getInstance().createService(ApiService.class).tmSimActivate(tmSimActivateReq);
        final Call<BaseResp<TmSimActivateResp>> call = tmSimActivateCell;
        tmSimActivateCell.enqueue(new IWCallBack<BaseResp<TmSimActivateResp>>() {
            @Override
            public void onSuccess(BaseResp<TmSimActivateResp> data) {
                // The caller's callback runs before the field is cleared, so the call is still
                // referenced while the caller handles the reply.
                result.onSuccess(data);
                if (tmSimActivateCell == call) tmSimActivateCell = null;
            }

            @Override
            public void onError(BaseResp data) {
                result.onError(data);
                if (tmSimActivateCell == call) tmSimActivateCell = null;
            }

        });
    }

    /**
     * 自动绑定
     * @param tmSimAutoBindReq
     * @param result
     */
    public void tmSimAutoBind(TmSimAutoBindReq tmSimAutoBindReq,final BaseResp.CallBack<TmSimAutoBindResp> result) {

        tmSimAutoBindCell = BaseNetApiManager.getInstance().createService(ApiService.class).tmSimAutoBind(tmSimAutoBindReq);
        tmSimAutoBindCell.enqueue(new IWCallBack<BaseResp<TmSimAutoBindResp>>() {
            @Override
            public void onSuccess(BaseResp<TmSimAutoBindResp> data) {
                result.onSuccess(data);
                // Unlike activation, the field is cleared without checking which call it holds.
                tmSimAutoBindCell = null;
            }

            @Override
            public void onError(BaseResp data) {
                result.onError(data);
                tmSimAutoBindCell = null;
            }

        });
    }

    public void qryCustCertExist(QryCertExistReq qryCertExistReq, final BaseResp.CallBack<QryCertExistResp> result) {
        qryCertExistCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .qryCertExist(qryCertExistReq);
        qryCertExistCall.enqueue(new IWCallBack<BaseResp<QryCertExistResp>>() {
            @Override
            public void onSuccess(BaseResp<QryCertExistResp> data) {
                result.onSuccess(data);
                qryCertExistCall = null;

            }

            @Override
            public void onError(BaseResp data) {
                result.onError(data);
                qryCertExistCall = null;
            }
        });
    }

    @Override
    public void clear() {
        // The isCanceled check skips a call that has already been cancelled. Auto-bind and
        // certificate queries are left running.
        if (null != tmSimActivateCell && !tmSimActivateCell.isCanceled()) {
            tmSimActivateCell.cancel();
            tmSimActivateCell = null;
        }
    }
}
