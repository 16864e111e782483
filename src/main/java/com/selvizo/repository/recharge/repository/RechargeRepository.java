/*
 * Wraps the recharge auto-reload and history endpoints of ApiService behind one shared instance
 * obtained through getRepository. Each public method builds a Retrofit Call from a service created
 * by BaseNetApiManager, stores it in its own field and enqueues it. It then hands the success or
 * error response to the caller's BaseResp.CallBack and drops the stored reference. The fields thus
 * hold only calls still in flight, which lets clear cancel them and discard the shared instance so
 * that the next getRepository call builds a fresh one.
 */
package com.selvizo.repository.recharge.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.recharge.api.ApiService;
import com.selvizo.repository.recharge.entity.request.RechargeAcctHistoryReq;
import com.selvizo.repository.recharge.entity.request.RechargeAutoReloadHistoryReq;
import com.selvizo.repository.recharge.entity.request.ReloadInfoReq;
import com.selvizo.repository.recharge.entity.request.ReloadOffReq;
import com.selvizo.repository.recharge.entity.request.ReloadOnReq;
import com.selvizo.repository.recharge.entity.response.RechargeAcctHistoryResp;
import com.selvizo.repository.recharge.entity.response.RechargeAutoReloadHistoryResp;
import com.selvizo.repository.recharge.entity.response.ReloadAmountConfigResp;
import com.selvizo.repository.recharge.entity.response.ReloadInfoResp;
import com.selvizo.repository.recharge.entity.response.ReloadModifyResp;
import com.selvizo.repository.recharge.entity.response.ReloadOffResp;
import com.selvizo.repository.recharge.entity.response.ReloadOnResp;

import java.util.List;

import retrofit2.Call;

public class RechargeRepository implements IRepository {

    /**
     * Null until the first getRepository call and again after clear, so reading this field
     * directly can yield null where getRepository would not.
     */
    public static RechargeRepository rechargeRepository;
    /**
     * Each Call field holds at most the latest request of its kind; calling the same method again
     * before the first finishes overwrites it, so clear cancels only that newest one.
     */
    Call<BaseResp<ReloadAmountConfigResp>> getReloadAmountConfigCell;
    Call<BaseResp<ReloadOnResp>> getReloadOnCell;
    Call<BaseResp<ReloadOffResp>> getReloadOffCell;
    Call<BaseResp<ReloadInfoResp>> getReloadInfoCell;
    Call<BaseResp<RechargeAcctHistoryResp>> getRechargeAcctHistoryRespCell;
    Call<BaseResp<List<RechargeAutoReloadHistoryResp>>> getRechargeAutoReloadHistoryCall;
    Call<BaseResp<ReloadModifyResp>>getReloadModifyCell;

    /**
     * Synchronized so that concurrent first callers cannot each create their own instance; it
     * returns the same object until clear resets the field.
     */
    public static synchronized RechargeRepository getRepository() {
        if (rechargeRepository == null) {
            rechargeRepository = new RechargeRepository();
        }
        return rechargeRepository;
    }

    /**
     * Requests the auto-reload amount configuration and, unlike every other method here, sends no
     * request object.
     */
    public void getAutoReloadAmountConfig(BaseResp.CallBack<ReloadAmountConfigResp> result) {
        getReloadAmountConfigCell = BaseNetApiManager.getInstance().createService(ApiService.class).getAutoReloadAmountConfig();
        // enqueue returns at once; the outcome arrives later through the IWCallBack, which
        // forwards it to result.
        getReloadAmountConfigCell.enqueue(new IWCallBack<BaseResp<ReloadAmountConfigResp>>() {
            @Override
            public void onSuccess(BaseResp<ReloadAmountConfigResp> resp) {
                result.onSuccess(resp);
                // The reference is dropped only after the caller's callback has run, so a later
                // clear finds null and skips a call that already completed.
                getReloadAmountConfigCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                // The error path drops the reference in the same way, so the field is cleared
                // whether the call succeeds or fails.
                result.onError(resp);
                getReloadAmountConfigCell = null;
            }
        });
    }

    /**
     * Sends req to the auto-reload on endpoint and reports a ReloadOnResp.
     */
    public void getAutoReloadOn(ReloadOnReq req, BaseResp.CallBack<ReloadOnResp> result) {
        getReloadOnCell = BaseNetApiManager.getInstance().createService(ApiService.class).getAutoReloadOn(req);
        getReloadOnCell.enqueue(new IWCallBack<BaseResp<ReloadOnResp>>() {
            @Override
            public void onSuccess(BaseResp<ReloadOnResp> resp) {
                result.onSuccess(resp);
                getReloadOnCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getReloadOnCell = null;
            }
        });
    }
    /**
     * Takes the same ReloadOnReq type as getAutoReloadOn but calls the modify endpoint and reports
     * a ReloadModifyResp.
     */
    public void getAutoReloadModify(ReloadOnReq req, BaseResp.CallBack<ReloadModifyResp> result) {
        getReloadModifyCell = BaseNetApiManager.getInstance().createService(ApiService.class).getAutoReloadModify(req);
        getReloadModifyCell.enqueue(new IWCallBack<BaseResp<ReloadModifyResp>>() {
            @Override
            public void onSuccess(BaseResp<ReloadModifyResp> resp) {
                result.onSuccess(resp);
                getReloadModifyCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getReloadModifyCell = null;
            }
        });
    }

    /**
     * Sends req to the auto-reload off endpoint.
     */
    public void getAutoReloadOff(ReloadOffReq req, BaseResp.CallBack<ReloadOffResp> result) {
        getReloadOffCell = BaseNetApiManager.getInstance().createService(ApiService.class).getAutoReloadOff(req);
        getReloadOffCell.enqueue(new IWCallBack<BaseResp<ReloadOffResp>>() {
            @Override
            public void onSuccess(BaseResp<ReloadOffResp> resp) {
                result.onSuccess(resp);
                getReloadOffCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getReloadOffCell = null;
            }
        });
    }

    /**
     * Sends req to the auto-reload info endpoint.
     */
    public void getAutoReloadInfo(ReloadInfoReq req, BaseResp.CallBack<ReloadInfoResp> result) {
        getReloadInfoCell = BaseNetApiManager.getInstance().createService(ApiService.class).getAutoReloadInfo(req);
        getReloadInfoCell.enqueue(new IWCallBack<BaseResp<ReloadInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<ReloadInfoResp> resp) {
                result.onSuccess(resp);
                getReloadInfoCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getReloadInfoCell = null;
            }
        });
    }

    /**
     * Unlike the other methods, the payload handed to result is a list of
     * RechargeAutoReloadHistoryResp entries wrapped in a single BaseResp.
     */
    public void getRechargeAutoReloadHistory(RechargeAutoReloadHistoryReq req, BaseResp.CallBack<List<RechargeAutoReloadHistoryResp>> result) {
        getRechargeAutoReloadHistoryCall = BaseNetApiManager.getInstance().createService(ApiService.class).getRechargeAutoReloadHistory(req);
        getRechargeAutoReloadHistoryCall.enqueue(new IWCallBack<BaseResp<List<RechargeAutoReloadHistoryResp>>>() {
            @Override
            public void onSuccess(BaseResp<List<RechargeAutoReloadHistoryResp>> resp) {
                result.onSuccess(resp);
                getRechargeAutoReloadHistoryCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getRechargeAutoReloadHistoryCall = null;
            }
        });
    }

    /**
     * Sends req to the account recharge history endpoint.
     */
    public void getRechargeAcctHistory(RechargeAcctHistoryReq req, BaseResp.CallBack<RechargeAcctHistoryResp> result) {
        getRechargeAcctHistoryRespCell = BaseNetApiManager.getInstance().createService(ApiService.class).getRechargeAcctHistory(req);
        getRechargeAcctHistoryRespCell.enqueue(new IWCallBack<BaseResp<RechargeAcctHistoryResp>>() {
            @Override
            public void onSuccess(BaseResp<RechargeAcctHistoryResp> resp) {
                result.onSuccess(resp);
                getRechargeAcctHistoryRespCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getRechargeAcctHistoryRespCell = null;
            }
        });

    }

    @Override
    public void clear() {
        if (getReloadAmountConfigCell != null) {
            getReloadAmountConfigCell.cancel();
            getReloadAmountConfigCell = null;
        }

        if (getReloadOnCell != null) {
            getReloadOnCell.cancel();
            getReloadOnCell = null;
        }

        if (getReloadOffCell != null) {
            getReloadOffCell.cancel();
            getReloadOffCell = null;
        }

        if (getReloadInfoCell != null) {
            getReloadInfoCell.cancel();
            getReloadInfoCell = null;
        }

        if (getReloadModifyCell != null) {
            getReloadModifyCell.cancel();
            getReloadModifyCell = null;
        }

        // Resetting the shared instance does not stop the steps below, which still run on this
        // object; the next getRepository call returns a new instance with no stored calls.
        if (rechargeRepository != null) {
            rechargeRepository = null;
        }
        if (getRechargeAcctHistoryRespCell != null) {
            getRechargeAcctHistoryRespCell.cancel();
            getRechargeAcctHistoryRespCell = null;
        }
        if (getRechargeAutoReloadHistoryCall != null) {
            getRechargeAutoReloadHistoryCall.cancel();
            getRechargeAutoReloadHistoryCall = null;
        }
    }
}
