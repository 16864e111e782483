/*
 * Singleton repository that runs the account-number list and reserve requests. Each method builds
 * a Retrofit Call through BaseNetApiManager, keeps it in a field and enqueues it. When the call
 * finishes, the method passes the outcome to the caller's BaseResp.CallBack and then drops the
 * field. clear() cancels only a pending list call, so a reserve call keeps running.
 */
package com.selvizo.repository.accNbr.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.accNbr.api.ApiService;
import com.selvizo.repository.accNbr.entity.request.ListReq;
import com.selvizo.repository.accNbr.entity.request.ReserveReq;
import com.selvizo.repository.accNbr.entity.response.ListResp;
import com.selvizo.repository.accNbr.entity.response.ReserveResp;

import retrofit2.Call;

public class AccNbrRepository implements IRepository {
    /** 单例对象 */
    public static AccNbrRepository repository;

    /**
     * 创建内容库对象（加锁防止多线程并发错误）
     *
     * @return 返回号码Repository实例
     */
    synchronized public static AccNbrRepository getRepository() {
        // The check and the creation both run inside the synchronized method, so callers that
        // arrive at the same time on first use share one instance.
        if (repository == null) {
            repository = new AccNbrRepository();
        }
        return repository;
    }

    private Call<BaseResp<ListResp>> accNbrList;

    public void accNbrList(ListReq req, final BaseResp.CallBack<ListResp> result) {
        accNbrList = BaseNetApiManager.getInstance().createService(ApiService.class).accNbrList(req);
        // The local copy lets each callback clear the field only if the field still holds its own
        // call. For example, if call A starts and then call B starts, A finishing leaves B in
        // place for clear() to cancel.
        final Call<BaseResp<ListResp>> call = accNbrList;
        accNbrList.enqueue(new IWCallBack<BaseResp<ListResp>>() {
            @Override
            public void onSuccess(BaseResp<ListResp> resp) {
                // The caller is notified before the field is cleared.
                result.onSuccess(resp);
                if (accNbrList == call) accNbrList = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (accNbrList == call) accNbrList = null;
            }
        });
    }

    private Call<BaseResp<ReserveResp>> reserveResp;

    public void reserve(ReserveReq req, final BaseResp.CallBack<ReserveResp> result) {
        reserveResp = BaseNetApiManager.getInstance().createService(ApiService.class).reserve(req);
        reserveResp.enqueue(new IWCallBack<BaseResp<ReserveResp>>() {
            @Override
            public void onSuccess(BaseResp<ReserveResp> t) {
                result.onSuccess(t);
                reserveResp = null;
            }

            @Override
            public void onError(BaseResp t) {
                result.onError(t);
                reserveResp = null;
            }
        });
    }



    @Override
    public void clear() {
        // Calls that are already cancelled are skipped. After a cancel the field is cleared, so a
        // later clear() does nothing.
        if (accNbrList != null && !accNbrList.isCanceled()) {
            accNbrList.cancel();
            accNbrList = null;
        }
    }
}
