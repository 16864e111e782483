/*
 * Each request method builds a Retrofit Call for one ApiService endpoint through
 * BaseNetApiManager, stores it in that endpoint's field, enqueues it and forwards the reply to the
 * caller's BaseResp.CallBack. The fields hold the state that clear() acts on: a non-null field
 * marks a call that may still be pending. getRepository() and clear() bracket the instance's life.
 * clear() on a fresh instance does not reach calls started through an older instance that a caller
 * still holds.
 */
package com.selvizo.repository.balance.recharge.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.balance.recharge.api.ApiService;
import com.selvizo.repository.balance.recharge.entity.request.OnlineTopUpReq;
import com.selvizo.repository.balance.recharge.entity.request.TopUpHistoryReq;
import com.selvizo.repository.balance.recharge.entity.request.TopUpPreCheckReq;
import com.selvizo.repository.balance.recharge.entity.request.VcTopUpReq;
import com.selvizo.repository.balance.recharge.entity.response.ActivateDoubleRechargeResp;
import com.selvizo.repository.balance.recharge.entity.response.OnlineTopUpResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpAmountResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryMapResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpPreCheckResp;
import com.selvizo.repository.balance.recharge.entity.response.VcTopUpResp;

import retrofit2.Call;

/**
 * Repository for top-up requests: amounts, online and voucher top-up, the pre-check, the double
 * recharge activation and the top-up history. Each request kind keeps its in-flight Call in a
 * field so clear() can cancel it; the field goes back to null once the call reports success or
 * error. Both outcomes are handed to the caller unchanged.
 */
public class RechargeRepository implements IRepository {

    /**
     * Created lazily by getRepository() and reset to null by clear().
     */
    public static RechargeRepository rechargeRepository;

    /**
     * There is one slot per request kind, so starting the same request again overwrites the slot.
     * Only the newest Call of each kind is then reachable by clear(). The two history slots share
     * a response type but are filled by different ApiService methods.
     */
    private Call<BaseResp<TopUpAmountResp>> topUpAmountsCall;
    private Call<BaseResp<OnlineTopUpResp>> topUpByOnlineCall;
    private Call<BaseResp<VcTopUpResp>> topUpByVcCall;
    private Call<BaseResp<TopUpPreCheckResp>> topUpPreCheckCall;
    private Call<BaseResp<TopUpHistoryResp>> topUpHistoryCall;
    private Call<BaseResp<TopUpHistoryResp>> topUpAllHistoryCall;
    private Call<BaseResp<TopUpHistoryMapResp>> topUpHistoryMapCall;
    private Call<BaseResp<ActivateDoubleRechargeResp>> activateDoubleRechargeCall;

    /**
     * synchronized keeps two threads that ask at the same time on first use from each building an
     * instance.
     */
    public static synchronized RechargeRepository getRepository() {
        if (rechargeRepository == null) {
            rechargeRepository = new RechargeRepository();
        }
        return rechargeRepository;
    }

    public void getTopUpAmounts(final BaseResp.CallBack<TopUpAmountResp> result) {
        // The Call is kept in a local as well as the field, because the callbacks compare against
        // it and the field may hold a newer Call by the time this one answers.
        final Call<BaseResp<TopUpAmountResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).getTopUpAmounts();
        topUpAmountsCall = call;
        topUpAmountsCall.enqueue(new IWCallBack<BaseResp<TopUpAmountResp>>() {
            @Override
            public void onSuccess(BaseResp<TopUpAmountResp> resp) {
                // The caller's callback runs before the field is reset. A clear() triggered from
                // inside the callback therefore still sees this Call in the field.
                result.onSuccess(resp);
                // This is an identity check. Example: getTopUpAmounts runs twice, starting A and
                // then B, and A answers first. The field holds B, so it is left alone and B stays
                // cancellable.
                if (topUpAmountsCall == call) {
                    topUpAmountsCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (topUpAmountsCall == call) {
                    topUpAmountsCall = null;
                }
            }
        });
    }

    /**
     * The rest of the request methods follow the same build, store, enqueue, forward, reset
     * pattern. The request body is passed to ApiService unchecked.
     */
    public void topUpByOnline(OnlineTopUpReq req, final BaseResp.CallBack<OnlineTopUpResp> result) {
        topUpByOnlineCall = BaseNetApiManager.getInstance().createService(ApiService.class).topUpByOnline(req);
        topUpByOnlineCall.enqueue(new IWCallBack<BaseResp<OnlineTopUpResp>>() {
            @Override
            public void onSuccess(BaseResp<OnlineTopUpResp> resp) {
                result.onSuccess(resp);
                topUpByOnlineCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                topUpByOnlineCall = null;
            }
        });
    }

    public void topUpByVc(VcTopUpReq req, final BaseResp.CallBack<VcTopUpResp> result) {
        topUpByVcCall = BaseNetApiManager.getInstance().createService(ApiService.class).topUpByVc(req);
        topUpByVcCall.enqueue(new IWCallBack<BaseResp<VcTopUpResp>>() {
            @Override
            public void onSuccess(BaseResp<VcTopUpResp> resp) {
                result.onSuccess(resp);
                topUpByVcCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                topUpByVcCall = null;
            }
        });
    }

    /**
     * TopUpPreCheckResp.result may be null, and it reaches the caller untouched. Any check of its
     * value is left to the caller.
     */
    public void queryTopUpPreCheck(TopUpPreCheckReq req, final BaseResp.CallBack<TopUpPreCheckResp> result) {
        topUpPreCheckCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryTopUpPreCheck(req);
        topUpPreCheckCall.enqueue(new IWCallBack<BaseResp<TopUpPreCheckResp>>() {
            @Override
            public void onSuccess(BaseResp<TopUpPreCheckResp> resp) {
                result.onSuccess(resp);
                topUpPreCheckCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                topUpPreCheckCall = null;
            }
        });
    }

    /**
     * The page query and the all-history query have separate fields, so both can be in flight and
     * be cancelled by clear() together.
     */
    public void queryTopUpHistory(TopUpHistoryReq req, final BaseResp.CallBack<TopUpHistoryResp> result) {
        topUpHistoryCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryTopUpHistory(req);
        topUpHistoryCall.enqueue(new IWCallBack<BaseResp<TopUpHistoryResp>>() {
            @Override
            public void onSuccess(BaseResp<TopUpHistoryResp> resp) {
                result.onSuccess(resp);
                topUpHistoryCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                topUpHistoryCall = null;
            }
        });
    }

    /**
     * This uses the same request and response types as queryTopUpHistory but a different
     * ApiService method, so it keeps its own field.
     */
    public void queryTopUpAllHistory(TopUpHistoryReq req, final BaseResp.CallBack<TopUpHistoryResp> result) {
        topUpAllHistoryCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryTopUpAllHistory(req);
        topUpAllHistoryCall.enqueue(new IWCallBack<BaseResp<TopUpHistoryResp>>() {
            @Override
            public void onSuccess(BaseResp<TopUpHistoryResp> resp) {
                result.onSuccess(resp);
                topUpAllHistoryCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                topUpAllHistoryCall = null;
            }
        });
    }

    /**
     * Same request and path as queryTopUpHistory; the rows are parsed as key/value maps.
     */
    public void queryTopUpHistoryMap(TopUpHistoryReq req, final BaseResp.CallBack<TopUpHistoryMapResp> result) {
        // With its own field, this call can be in flight and be cancelled alongside
        // topUpHistoryCall without either overwriting the other.
        topUpHistoryMapCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryTopUpHistoryMap(req);
        topUpHistoryMapCall.enqueue(new IWCallBack<BaseResp<TopUpHistoryMapResp>>() {
            @Override
            public void onSuccess(BaseResp<TopUpHistoryMapResp> resp) {
                result.onSuccess(resp);
                topUpHistoryMapCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                topUpHistoryMapCall = null;
            }
        });
    }

    /**
     * There is no request body, because the ApiService method takes no arguments.
     */
    public void activateDoubleRecharge(final BaseResp.CallBack<ActivateDoubleRechargeResp> result) {
        activateDoubleRechargeCall = BaseNetApiManager.getInstance().createService(ApiService.class).activateDoubleRecharge();
        activateDoubleRechargeCall.enqueue(new IWCallBack<BaseResp<ActivateDoubleRechargeResp>>() {
            @Override
            public void onSuccess(BaseResp<ActivateDoubleRechargeResp> resp) {
                result.onSuccess(resp);
                activateDoubleRechargeCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                activateDoubleRechargeCall = null;
            }
        });
    }

    /**
     * Cancels every call still in flight and drops the shared instance, so the next
     * getRepository() builds a fresh one.
     */
    @Override
    public void clear() {
        // Each cancel is guarded because a field is null whenever no call of its kind was stored
        // or the last one has answered.
        if (topUpAmountsCall != null) {
            topUpAmountsCall.cancel();
            topUpAmountsCall = null;
        }
        if (topUpByOnlineCall != null) {
            topUpByOnlineCall.cancel();
            topUpByOnlineCall = null;
        }
        if (topUpByVcCall != null) {
            topUpByVcCall.cancel();
            topUpByVcCall = null;
        }
        if (topUpPreCheckCall != null) {
            topUpPreCheckCall.cancel();
            topUpPreCheckCall = null;
        }
        if (topUpHistoryCall != null) {
            topUpHistoryCall.cancel();
            topUpHistoryCall = null;
        }
        if (topUpAllHistoryCall != null) {
            topUpAllHistoryCall.cancel();
            topUpAllHistoryCall = null;
        }
        if (topUpHistoryMapCall != null) {
            topUpHistoryMapCall.cancel();
            topUpHistoryMapCall = null;
        }
        if (activateDoubleRechargeCall != null) {
            activateDoubleRechargeCall.cancel();
            activateDoubleRechargeCall = null;
        }
        // The static reference is dropped only after the pending calls are cancelled. Dropping it
        // alone would leave them running, and their callbacks would still reach the caller.
        rechargeRepository = null;
    }
}
