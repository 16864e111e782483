/*
 * Sends the OTT package requests through a Retrofit service and hands each reply to the caller's
 * BaseResp.CallBack, while remembering the latest in-flight Call for each endpoint so clear() can
 * cancel them. getRepository() supplies the one shared instance. Every request method follows the
 * same path. It builds the service through BaseNetApiManager, stores the new Call in that
 * endpoint's field and enqueues it with an IWCallBack. The IWCallBack forwards onSuccess or
 * onError to the caller, then drops the stored Call only if the field still holds that same
 * object. Only the most recent Call per endpoint is tracked, so clear() cancels at most nine
 * calls.
 */
package com.selvizo.ottpackage.api;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;

import retrofit2.Call;

public class TmOTTPackageRepository implements IRepository {
    /**
     * Filled lazily by getRepository(). It stays null until that method is first called.
     */
    public static TmOTTPackageRepository repository;

    /**
     * synchronized makes the null check and the creation atomic, so two threads calling at once
     * still get one instance. Every later call returns that same instance along with its tracked
     * Calls.
     */
    public static synchronized TmOTTPackageRepository getRepository() {
        if (repository == null) {
            repository = new TmOTTPackageRepository();
        }
        return repository;
    }

    /**
     * The latest tmOttInstList Call still pending. It becomes null after that call completes,
     * unless a newer call has replaced it, or after clear(). The other RespCell fields play the
     * same role for their own methods.
     */
    private Call<BaseResp<OttInstListResp>> tmOttInstListRespCell;

    /**
     * The local call lets the callbacks tell their own request apart from a newer one. Example:
     * request A starts, then B overwrites the field. When A finishes the field holds B, and A !=
     * B, so B stays tracked and clear() can still cancel it.
     */
    public void tmOttInstList(OttInstListReq req, BaseResp.CallBack<OttInstListResp> result) {
        final Call<BaseResp<OttInstListResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).tmOttInstList(req);
        tmOttInstListRespCell = call;
        // enqueue returns at once and the reply arrives later through IWCallBack. The caller's
        // result is therefore the only way to get the outcome.
        call.enqueue(new IWCallBack<BaseResp<OttInstListResp>>() {
            @Override
            public void onSuccess(BaseResp<OttInstListResp> resp) {
                // The caller is told first and the field is cleared afterwards. If the caller
                // starts another tmOttInstList from inside this callback, the new Call is already
                // in the field, the identity check fails, and the new request stays tracked.
                result.onSuccess(resp);
                if (tmOttInstListRespCell == call) {
                    tmOttInstListRespCell = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (tmOttInstListRespCell == call) {
                    tmOttInstListRespCell = null;
                }
            }
        });
    }

    private Call<BaseResp<VerifyLoginIdResp>> tmVerifyLoginIdRespCell;

    /**
     * Same pattern as tmOttInstList, except the field is assigned before the local copy is taken.
     * The copy is still taken before enqueue, so the callbacks always compare against this
     * request's own Call.
     */
    public void tmVerifyLoginId(VerifyLoginIdReq req, BaseResp.CallBack<VerifyLoginIdResp> result) {
        tmVerifyLoginIdRespCell = BaseNetApiManager.getInstance().createService(ApiService.class).tmVerifyLoginId(req);
        final Call<BaseResp<VerifyLoginIdResp>> call = tmVerifyLoginIdRespCell;
        tmVerifyLoginIdRespCell.enqueue(new IWCallBack<BaseResp<VerifyLoginIdResp>>() {
            @Override
            public void onSuccess(BaseResp<VerifyLoginIdResp> resp) {
                result.onSuccess(resp);
                if (tmVerifyLoginIdRespCell == call) tmVerifyLoginIdRespCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (tmVerifyLoginIdRespCell == call) tmVerifyLoginIdRespCell = null;
            }
        });
    }
    private Call<BaseResp<ActivateResp>> tmActivateRespCell;

    /**
     * If this is started again while an earlier activate request is pending, the earlier Call is
     * no longer tracked. It still runs and still reports to its result, but clear() can no longer
     * cancel it. The other request methods behave the same way.
     */
    public void tmActivate(ActivateReq req, BaseResp.CallBack<ActivateResp> result) {
        tmActivateRespCell = BaseNetApiManager.getInstance().createService(ApiService.class).tmActivate(req);
        final Call<BaseResp<ActivateResp>> call = tmActivateRespCell;
        tmActivateRespCell.enqueue(new IWCallBack<BaseResp<ActivateResp>>() {
            @Override
            public void onSuccess(BaseResp<ActivateResp> resp) {
                result.onSuccess(resp);
                if (tmActivateRespCell == call) tmActivateRespCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (tmActivateRespCell == call) tmActivateRespCell = null;
            }
        });
    }

    private Call<BaseResp<ActivateUrlResp>> tmActivateUrlRespCell;

    public void tmActivateUrl(ActivateUrlReq req, BaseResp.CallBack<ActivateUrlResp> result) {
        tmActivateUrlRespCell = BaseNetApiManager.getInstance().createService(ApiService.class).tmActivateUrl(req);
        final Call<BaseResp<ActivateUrlResp>> call = tmActivateUrlRespCell;
        tmActivateUrlRespCell.enqueue(new IWCallBack<BaseResp<ActivateUrlResp>>() {
            @Override
            public void onSuccess(BaseResp<ActivateUrlResp> resp) {
                result.onSuccess(resp);
                if (tmActivateUrlRespCell == call) tmActivateUrlRespCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (tmActivateUrlRespCell == call) tmActivateUrlRespCell = null;
            }
        });
    }

    private Call<BaseResp<AccountRecoveryResp>> tmAccountRecoveryRespCell;

    public void tmAccountRecovery(AccountRecoveryReq req, BaseResp.CallBack<AccountRecoveryResp> result) {
        tmAccountRecoveryRespCell = BaseNetApiManager.getInstance().createService(ApiService.class).tmAccountRecovery(req);
        final Call<BaseResp<AccountRecoveryResp>> call = tmAccountRecoveryRespCell;
        tmAccountRecoveryRespCell.enqueue(new IWCallBack<BaseResp<AccountRecoveryResp>>() {
            @Override
            public void onSuccess(BaseResp<AccountRecoveryResp> resp) {
                result.onSuccess(resp);
                if (tmAccountRecoveryRespCell == call) tmAccountRecoveryRespCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (tmAccountRecoveryRespCell == call) tmAccountRecoveryRespCell = null;
            }
        });
    }
    private Call<BaseResp<CancelResp>> tmCancelRespCell;

    public void tmCancel(CancelReq req, BaseResp.CallBack<CancelResp> result) {
        tmCancelRespCell = BaseNetApiManager.getInstance().createService(ApiService.class).tmCancel(req);
        final Call<BaseResp<CancelResp>> call = tmCancelRespCell;
        tmCancelRespCell.enqueue(new IWCallBack<BaseResp<CancelResp>>() {
            @Override
            public void onSuccess(BaseResp<CancelResp> resp) {
                result.onSuccess(resp);
                if (tmCancelRespCell == call) tmCancelRespCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (tmCancelRespCell == call) tmCancelRespCell = null;
            }
        });
    }
    private Call<BaseResp<SwitchableListResp>> tmSwitchableListRespCell;

    public void tmSwitchableList(SwitchableListReq req, BaseResp.CallBack<SwitchableListResp> result) {
        tmSwitchableListRespCell = BaseNetApiManager.getInstance().createService(ApiService.class).tmSwitchableList(req);
        final Call<BaseResp<SwitchableListResp>> call = tmSwitchableListRespCell;
        tmSwitchableListRespCell.enqueue(new IWCallBack<BaseResp<SwitchableListResp>>() {
            @Override
            public void onSuccess(BaseResp<SwitchableListResp> resp) {
                result.onSuccess(resp);
                if (tmSwitchableListRespCell == call) tmSwitchableListRespCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (tmSwitchableListRespCell == call) tmSwitchableListRespCell = null;
            }
        });
    }
    private Call<BaseResp<ChangeResp>> tmChangeRespCell;

    public void tmChange(ChangeReq req, BaseResp.CallBack<ChangeResp> result) {
        tmChangeRespCell = BaseNetApiManager.getInstance().createService(ApiService.class).tmChange(req);
        final Call<BaseResp<ChangeResp>> call = tmChangeRespCell;
        tmChangeRespCell.enqueue(new IWCallBack<BaseResp<ChangeResp>>() {
            @Override
            public void onSuccess(BaseResp<ChangeResp> resp) {
                result.onSuccess(resp);
                if (tmChangeRespCell == call) tmChangeRespCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (tmChangeRespCell == call) tmChangeRespCell = null;
            }
        });
    }
    private Call<BaseResp<SwitchResp>> tmSwitchRespCell;

    public void tmSwitch(SwitchReq req, BaseResp.CallBack<SwitchResp> result) {
        tmSwitchRespCell = BaseNetApiManager.getInstance().createService(ApiService.class).tmSwitch(req);
        final Call<BaseResp<SwitchResp>> call = tmSwitchRespCell;
        tmSwitchRespCell.enqueue(new IWCallBack<BaseResp<SwitchResp>>() {
            @Override
            public void onSuccess(BaseResp<SwitchResp> resp) {
                result.onSuccess(resp);
                if (tmSwitchRespCell == call) tmSwitchRespCell = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (tmSwitchRespCell == call) tmSwitchRespCell = null;
            }
        });
    }

    /**
     * Cancels each tracked Call that is not already canceled and empties its field. Calls that
     * were replaced by a newer request are not touched. A field that already holds a canceled Call
     * keeps it. Requests started after clear() are tracked again as usual, because the shared
     * instance and its fields live on.
     */
    @Override
    public void clear() {
        if(tmOttInstListRespCell != null && !tmOttInstListRespCell.isCanceled()){
            tmOttInstListRespCell.cancel();
            tmOttInstListRespCell = null;
        }
        if(tmVerifyLoginIdRespCell != null && !tmVerifyLoginIdRespCell.isCanceled()){
            tmVerifyLoginIdRespCell.cancel();
            tmVerifyLoginIdRespCell = null;
        }
        if(tmActivateRespCell != null && !tmActivateRespCell.isCanceled()){
            tmActivateRespCell.cancel();
            tmActivateRespCell = null;
        }
        if(tmActivateUrlRespCell != null && !tmActivateUrlRespCell.isCanceled()){
            tmActivateUrlRespCell.cancel();
            tmActivateUrlRespCell = null;
        }
        if(tmAccountRecoveryRespCell != null && !tmAccountRecoveryRespCell.isCanceled()){
            tmAccountRecoveryRespCell.cancel();
            tmAccountRecoveryRespCell = null;
        }
        if(tmCancelRespCell != null && !tmCancelRespCell.isCanceled()){
            tmCancelRespCell.cancel();
            tmCancelRespCell = null;
        }
        if(tmSwitchableListRespCell != null && !tmSwitchableListRespCell.isCanceled()){
            tmSwitchableListRespCell.cancel();
            tmSwitchableListRespCell = null;
        }
        if(tmSwitchRespCell != null && !tmSwitchRespCell.isCanceled()){
            tmSwitchRespCell.cancel();
            tmSwitchRespCell = null;
        }
        if(tmChangeRespCell != null && !tmChangeRespCell.isCanceled()){
            tmChangeRespCell.cancel();
            tmChangeRespCell = null;
        }
    }

}
