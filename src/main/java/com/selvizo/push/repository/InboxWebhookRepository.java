/*
 * Sends an inbox webhook status report through ApiService and keeps the latest pending Retrofit
 * call so clear() can cancel it. One shared instance comes from getRepository; each report is
 * enqueued asynchronously, and the caller's callback gets success or error before the tracked call
 * is released.
 */
package com.selvizo.push.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.push.api.ApiService;
import com.selvizo.push.entity.request.InboxWebhookStatuesReq;
import com.selvizo.push.entity.response.InboxWebhookStatuesResp;

import retrofit2.Call;

public class InboxWebhookRepository implements IRepository {

    public static InboxWebhookRepository repository;
    private Call<BaseResp<InboxWebhookStatuesResp>> inboxWebhookStatusCall;

    /**
     * Synchronized on the class, so concurrent first calls still create just one instance.
     */
    public synchronized static InboxWebhookRepository getRepository(){
        if (repository == null){
            repository = new InboxWebhookRepository();
        }
        return repository;
    }


    public void inboxWebhookStatusReport(InboxWebhookStatuesReq req, BaseResp.CallBack<InboxWebhookStatuesResp> result) {
        final Call<BaseResp<InboxWebhookStatuesResp>> call = BaseNetApiManager.getInstance()
                .createService(ApiService.class).getInboxWebhookStatus(req);
        // Only the newest request is tracked; a second report replaces this reference, leaving
        // clear() able to cancel only that one.
        inboxWebhookStatusCall = call;
        call.enqueue(new IWCallBack<BaseResp<InboxWebhookStatuesResp>>() {
            @Override
            public void onSuccess(BaseResp<InboxWebhookStatuesResp> infoResp) {
                result.onSuccess(infoResp);
                // Identity check: if call A and then B were sent and A finishes first, the field
                // holds B and stays set, so B can still be cancelled.
                if (inboxWebhookStatusCall == call) {
                    inboxWebhookStatusCall = null;
                }
            }

            @Override
            public void onError(BaseResp infoResp) {
                result.onError(infoResp);
                if (inboxWebhookStatusCall == call) {
                    inboxWebhookStatusCall = null;
                }
            }
        });
    }


    @Override
    public void clear() {
        // The reference is dropped only when a live call is cancelled; an already-cancelled call
        // stays referenced.
        if (inboxWebhookStatusCall != null && !inboxWebhookStatusCall.isCanceled()){
            inboxWebhookStatusCall.cancel();
            inboxWebhookStatusCall = null;
        }
    }
}
