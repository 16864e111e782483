/*
 * Runs the offer endpoints asynchronously and forwards each result to the caller's callback. Each
 * method builds a Call from a service made by BaseNetApiManager, stores it in a per-endpoint
 * field, enqueues it, and clears the field after the callback has run. clear() cancels whichever
 * calls are still held and drops the shared instance, so the next getRepository() builds a new
 * one. Only one call per endpoint is tracked, and starting a second one before the first finishes
 * replaces it in the field.
 */
package com.selvizo.repository.ceeoffer.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.ceeoffer.api.ApiService;
import com.selvizo.repository.ceeoffer.entity.request.CeeOfferDetailReq;
import com.selvizo.repository.ceeoffer.entity.request.CeeOfferListReq;
import com.selvizo.repository.ceeoffer.entity.request.Gift4OthersOfferListReq;
import com.selvizo.repository.ceeoffer.entity.request.SalesCatalogListReq;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferDetailResp;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferListResp;
import com.selvizo.repository.ceeoffer.entity.response.SalesCatalogListResp;

import retrofit2.Call;

/**
 * 套餐数据仓库
 */
public class CeeOfferRepository implements IRepository {
    /**
     * Public and non-final, so code outside getRepository can read or reset it; clear() sets it to
     * null.
     */
    public static CeeOfferRepository repository;

    /**
     * Each of these fields holds the latest pending call for one endpoint, or null when none is
     * pending, and is what clear() cancels.
     */
    private Call<BaseResp<CeeOfferListResp>> ceeOfferListCall;
    private Call<BaseResp<CeeOfferDetailResp>> ceeOfferDetailCall;
    private Call<BaseResp<SalesCatalogListResp>> salesCatalogListCall;
    private Call<BaseResp<CeeOfferListResp>> gift4OtherOfferListCall;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized CeeOfferRepository getRepository() {
        if (repository == null) {
            repository = new CeeOfferRepository();
        }
        return repository;
    }

    public void ceeOfferDetail(CeeOfferDetailReq offerDetailReq, final BaseResp.CallBack<CeeOfferDetailResp> result) {
        // Overwrites any earlier pending detail call in the field, so clear() can then cancel only
        // the newest one.
        ceeOfferDetailCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .ceeOfferDetail(offerDetailReq);
        ceeOfferDetailCall.enqueue(new IWCallBack<BaseResp<CeeOfferDetailResp>>() {
            @Override
            public void onSuccess(BaseResp<CeeOfferDetailResp> resp) {
                result.onSuccess(resp);
                ceeOfferDetailCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                ceeOfferDetailCall = null;
            }
        });
    }

    public void ceeOfferList(CeeOfferListReq req, final BaseResp.CallBack<CeeOfferListResp> result) {
        // Kept in a final local so that both callbacks can compare the field against the exact
        // call they belong to.
        final Call<BaseResp<CeeOfferListResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class)
                .ceeOffList(req);
        ceeOfferListCall = call;
        call.enqueue(new IWCallBack<BaseResp<CeeOfferListResp>>() {
            @Override
            public void onSuccess(BaseResp<CeeOfferListResp> resp) {
                result.onSuccess(resp);
                // Clears the field only if it still holds this call. A newer list request started
                // meanwhile, even one started from inside result, therefore stays tracked for
                // clear().
                if (ceeOfferListCall == call) {
                    ceeOfferListCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (ceeOfferListCall == call) {
                    ceeOfferListCall = null;
                }
            }
        });
    }

    public void salesCatalogList(SalesCatalogListReq req, final BaseResp.CallBack<SalesCatalogListResp> result) {
        salesCatalogListCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .salesCatalogList(req);
        salesCatalogListCall.enqueue(new IWCallBack<BaseResp<SalesCatalogListResp>>() {
            @Override
            public void onSuccess(BaseResp<SalesCatalogListResp> resp) {
                result.onSuccess(resp);
                salesCatalogListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                salesCatalogListCall = null;
            }
        });
    }

    public void gift4OthersOfferList(Gift4OthersOfferListReq req, final BaseResp.CallBack<CeeOfferListResp> result) {
        gift4OtherOfferListCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .gift4othersOfferList(req);
        gift4OtherOfferListCall.enqueue(new IWCallBack<BaseResp<CeeOfferListResp>>() {
            @Override
            public void onSuccess(BaseResp<CeeOfferListResp> resp) {
                result.onSuccess(resp);
                gift4OtherOfferListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                gift4OtherOfferListCall = null;
            }
        });
    }

    /**
     * 首先的在这里清除所有请求回调，防止关闭后，请求还在。请求完成后非常非常容易导致一些不可知的错误。
     */
    @Override
    public void clear() {
        // The isCanceled check skips calls already cancelled. Each branch nulls its field, so a
        // second clear() finds nothing to cancel.
        if (ceeOfferDetailCall != null && !ceeOfferDetailCall.isCanceled()) {
            ceeOfferDetailCall.cancel();
            ceeOfferDetailCall = null;
        }
        if (ceeOfferListCall != null && !ceeOfferListCall.isCanceled()) {
            ceeOfferListCall.cancel();
            ceeOfferListCall = null;
        }
        if (salesCatalogListCall != null && !salesCatalogListCall.isCanceled()) {
            salesCatalogListCall.cancel();
            salesCatalogListCall = null;
        }
        if (gift4OtherOfferListCall != null && !gift4OtherOfferListCall.isCanceled()) {
            gift4OtherOfferListCall.cancel();
            gift4OtherOfferListCall = null;
        }
        // Drops the singleton so getRepository() returns a fresh instance next time; a caller
        // still holding this object can keep using it.
        repository = null;
    }
}
