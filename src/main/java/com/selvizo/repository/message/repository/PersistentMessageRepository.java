package com.selvizo.repository.message.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.menu.entity.response.PersistentFlowResp;
import com.selvizo.repository.message.api.ApiService;
import com.selvizo.repository.message.entity.request.PersistentFlowReq;
import com.selvizo.repository.message.entity.response.MessageUnReadResp;

import retrofit2.Call;

/**
 * Requests behind the persistent notification bar and the unread badge of the toolbars.
 */
public class PersistentMessageRepository implements IRepository {
    public static PersistentMessageRepository repository;
    private Call<BaseResp<MessageUnReadResp>> getUnReadNumCall;
    private Call<BaseResp<PersistentFlowResp>> qryPersistentFlowCall;

    /**
     * Synchronized so that concurrent first callers get one instance. clear() resets the instance,
     * so the next call builds a fresh one.
     */
    public static synchronized PersistentMessageRepository getRepository() {
        if (repository == null) {
            repository = new PersistentMessageRepository();
        }
        return repository;
    }

    /**
     * 获取未读消息数
     */
    public void getNotificationUnReadNum(BaseResp.CallBack<MessageUnReadResp> result) {
        // Only the latest call is kept, so clear() can cancel only that one.
        final Call<BaseResp<MessageUnReadResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).getUnReadNum();
        getUnReadNumCall = call;
        call.enqueue(new IWCallBack<BaseResp<MessageUnReadResp>>() {
            @Override
            public void onSuccess(BaseResp<MessageUnReadResp> resp) {
                result.onSuccess(resp);
                if (getUnReadNumCall == call) {
                    getUnReadNumCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (getUnReadNumCall == call) {
                    getUnReadNumCall = null;
                }
            }
        });
    }

    /**
     * 查询常驻通知流水
     */
    public void qryPersistentFlow(PersistentFlowReq req, BaseResp.CallBack<PersistentFlowResp> result) {
        qryPersistentFlowCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryPersistentFlow(req);
        qryPersistentFlowCall.enqueue(new IWCallBack<BaseResp<PersistentFlowResp>>() {
            @Override
            public void onSuccess(BaseResp<PersistentFlowResp> resp) {
                result.onSuccess(resp);
                qryPersistentFlowCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                qryPersistentFlowCall = null;
            }
        });
    }

    @Override
    public void clear() {
        if (getUnReadNumCall != null && !getUnReadNumCall.isCanceled()) {
            getUnReadNumCall.cancel();
            getUnReadNumCall = null;
        }
        if (qryPersistentFlowCall != null && !qryPersistentFlowCall.isCanceled()) {
            qryPersistentFlowCall.cancel();
            qryPersistentFlowCall = null;
        }
        repository = null;
    }
}
