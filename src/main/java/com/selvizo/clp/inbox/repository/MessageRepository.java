/*
 * Sends the inbox HTTP requests (list, unread count, mark read, mark all read, detail, delete,
 * delete all) through a Retrofit service from the shared network manager, posting to paths under a
 * base URL and passing each reply to the caller's callback. The base URL is the inbox setting when
 * that is non-empty, else the app environment's eCare URL. If both are empty, every request method
 * returns without calling back. One shared instance comes from getRepository. The list, unread and
 * mark-read requests keep their pending Call in a field so clear() can cancel them, and clear()
 * also drops the shared instance.
 */
package com.selvizo.clp.inbox.repository;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.clp.inbox.DxpInBox;
import com.selvizo.clp.inbox.api.ApiService;
import com.selvizo.clp.inbox.entity.request.CommonResultResp;
import com.selvizo.clp.inbox.entity.request.MessageContentReq;
import com.selvizo.clp.inbox.entity.request.MessageDeleteReq;
import com.selvizo.clp.inbox.entity.request.MessageListReq;
import com.selvizo.clp.inbox.entity.request.SetMessageReadReq;
import com.selvizo.clp.inbox.entity.response.MessageContentResp;
import com.selvizo.clp.inbox.entity.response.MessageDeleteResp;
import com.selvizo.clp.inbox.entity.response.MessageListResp;
import com.selvizo.clp.inbox.entity.response.MessageUnReadResp;

import retrofit2.Call;

/**
 * 消息Repository
 */
public class MessageRepository implements IRepository {

    /**
     * Created lazily by getRepository and set back to null by clear(), so the next getRepository()
     * builds a fresh repository.
     */
    public static MessageRepository messageRepository;
    /**
     * Pending list request, held only so clear() can cancel it; reset to null when that same call
     * completes.
     */
    private Call<BaseResp<MessageListResp>> getNotificationListCall;
    /**
     * Pending unread-count request, tracked the same way as the list request.
     */
    private Call<BaseResp<MessageUnReadResp>> getNotificationUnReadCall;
    /**
     * Pending mark-read request, tracked the same way as the list request.
     */
    private Call<BaseResp<Void>> setNotificationReadCall;


    /**
     * Synchronized so two threads arriving together while the instance is null cannot each build
     * one.
     */
    public static synchronized MessageRepository getRepository() {
        if (messageRepository == null) {
            messageRepository = new MessageRepository();
        }

        return messageRepository;
    }

    /**
     * 系统通知列表，包括未读的和已读的消息
     *
     * @param messageListReq 参数信息
     */
    public void getNotificationList(MessageListReq messageListReq, BaseResp.CallBack<MessageListResp> result) {
        // With no base URL the request is skipped and neither onSuccess nor onError runs, so the
        // caller gets no reply at all.
        if (StringUtils.isEmpty(getBaseUrl())) {
            return;
        }
        // A service proxy is created on each call, and the path is joined to the base URL by plain
        // concatenation, so a base URL ending in a slash gives a double slash.
        Call<BaseResp<MessageListResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).getNotificationList(getBaseUrl() + "/ecare/message/list", messageListReq);
        // Stored before enqueue so clear() can cancel it while pending; a newer list request
        // overwrites this field, and clear() then cancels only the newest one.
        getNotificationListCall = call;
        call.enqueue(new IWCallBack<BaseResp<MessageListResp>>() {
            @Override
            public void onSuccess(BaseResp<MessageListResp> respBaseResp) {
                // The caller hears the result first; the tracked field is released afterwards.
                result.onSuccess(respBaseResp);
                // Clears the field only if it still holds this call, so a newer request started
                // meanwhile stays tracked for cancellation.
                if (getNotificationListCall == call) {
                    getNotificationListCall = null;
                }
            }

            @Override
            public void onError(BaseResp respBaseResp) {
                // Failures reach the caller through onError and release the tracked call by the
                // same identity check.
                result.onError(respBaseResp);
                if (getNotificationListCall == call) {
                    getNotificationListCall = null;
                }
            }
        });
    }

    /**
     * 获取未读消息数
     *
     * @param result 结果回调
     */
    public void getNotificationUnReadNum(BaseResp.CallBack<MessageUnReadResp> result) {
        if (StringUtils.isEmpty(getBaseUrl())) {
            return;
        }
        // The unread count needs no body; only the URL is sent.
        Call<BaseResp<MessageUnReadResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).getUnReadNum(getBaseUrl() + "/ecare/message/unRead");
        // Tracked like the list request, including the identity check before clearing on
        // completion.
        getNotificationUnReadCall = call;
        call.enqueue(new IWCallBack<BaseResp<MessageUnReadResp>>() {
            @Override
            public void onSuccess(BaseResp<MessageUnReadResp> respBaseResp) {
                result.onSuccess(respBaseResp);
                if (getNotificationUnReadCall == call) {
                    getNotificationUnReadCall = null;
                }
            }

            @Override
            public void onError(BaseResp respBaseResp) {
                result.onError(respBaseResp);
                if (getNotificationUnReadCall == call) {
                    getNotificationUnReadCall = null;
                }
            }
        });
    }

    /**
     * 系统通知设为已读
     *
     * @param setMessageReadReq 参数信息
     */
    public void setGetNotificationRead(SetMessageReadReq setMessageReadReq, BaseResp.CallBack<Void> result) {
        if (StringUtils.isEmpty(getBaseUrl())) {
            return;
        }
        // Posts the ids from the request body to the mark-read path.
        Call<BaseResp<Void>> call = BaseNetApiManager.getInstance().createService(ApiService.class).setRead(getBaseUrl() + "/ecare/message/setRead", setMessageReadReq);
        // Tracked so clear() can cancel a pending mark-read, cleared on completion only if still
        // the current call.
        setNotificationReadCall = call;
        call.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> respBaseResp) {
                result.onSuccess(respBaseResp);
                if (setNotificationReadCall == call) {
                    setNotificationReadCall = null;
                }
            }

            @Override
            public void onError(BaseResp respBaseResp) {
                result.onError(respBaseResp);
                if (setNotificationReadCall == call) {
                    setNotificationReadCall = null;
                }
            }
        });
    }

    /**
     * 消息全部已读
     */

    public void setAllRead(BaseResp.CallBack<CommonResultResp> result) {
        if (StringUtils.isEmpty(getBaseUrl())) {
            return;
        }
        // This call is not kept in a field, so clear() cannot cancel it and its callback may still
        // run after clear().
        BaseNetApiManager.getInstance().createService(ApiService.class).setAllRead(getBaseUrl() + "/ecare/message/setAllRead").enqueue(new IWCallBack<BaseResp<CommonResultResp>>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> respBaseResp) {
                result.onSuccess(respBaseResp);
            }

            @Override
            public void onError(BaseResp respBaseResp) {
                result.onError(respBaseResp);
            }
        });
    }


    /**
     * 获取消息详情
     */
    public void getMessageDetail(MessageContentReq stateLog, BaseResp.CallBack<MessageContentResp> callBack) {
        if (StringUtils.isEmpty(getBaseUrl())) {
            return;
        }
        // Untracked like setAllRead, so clear() leaves a pending detail request running.
        BaseNetApiManager.getInstance().createService(ApiService.class).getMessageDetail(getBaseUrl() + "/ecare/message/detail", stateLog).enqueue(new IWCallBack<BaseResp<MessageContentResp>>() {
            @Override
            public void onSuccess(BaseResp<MessageContentResp> respBaseResp) {
                callBack.onSuccess(respBaseResp);
            }

            @Override
            public void onError(BaseResp respBaseResp) {
                callBack.onError(respBaseResp);
            }
        });
    }

    /**
     * 删除消息
     */
    public void setMessageDelete(MessageDeleteReq stateLog, BaseResp.CallBack<MessageDeleteResp> callBack) {
        if (StringUtils.isEmpty(getBaseUrl())) {
            return;
        }
        // Untracked, so clear() does not cancel a pending delete.
        BaseNetApiManager.getInstance().createService(ApiService.class).setMessageDelete(getBaseUrl() + "/ecare/message/delete", stateLog).enqueue(new IWCallBack<BaseResp<MessageDeleteResp>>() {
            @Override
            public void onSuccess(BaseResp<MessageDeleteResp> respBaseResp) {
                callBack.onSuccess(respBaseResp);
            }

            @Override
            public void onError(BaseResp respBaseResp) {
                callBack.onError(respBaseResp);
            }
        });
    }

    /**
     * 全部删除消息
     */
    public void setMessageDeleteAll(BaseResp.CallBack<MessageDeleteResp> callBack) {
        if (StringUtils.isEmpty(getBaseUrl())) {
            return;
        }
        // Untracked, and like the mark-all-read and unread calls it sends no body.
        BaseNetApiManager.getInstance().createService(ApiService.class).setMessageDeleteAll(getBaseUrl() + "/ecare/message/deleteAll").enqueue(new IWCallBack<BaseResp<MessageDeleteResp>>() {
            @Override
            public void onSuccess(BaseResp<MessageDeleteResp> respBaseResp) {
                callBack.onSuccess(respBaseResp);
            }

            @Override
            public void onError(BaseResp respBaseResp) {
                callBack.onError(respBaseResp);
            }
        });
    }

    /**
     * 取消请求
     */
    @Override
    public void clear() {
        // Cancels each tracked call that is still pending; the isCanceled check skips calls
        // already cancelled, and nulling the field drops the reference.
        if (setNotificationReadCall != null && !setNotificationReadCall.isCanceled()) {
            setNotificationReadCall.cancel();
            setNotificationReadCall = null;
        }

        if (getNotificationUnReadCall != null && !getNotificationUnReadCall.isCanceled()) {
            getNotificationUnReadCall.cancel();
            getNotificationUnReadCall = null;
        }

        if (getNotificationListCall != null && !getNotificationListCall.isCanceled()) {
            getNotificationListCall.cancel();
            getNotificationListCall = null;
        }
        // Drops the shared instance, so getRepository() returns a new repository next time, though
        // code holding this object can still call it.
        messageRepository = null;
    }

    /**
     * 获取baseUrl
     */
    private String getBaseUrl() {

        // Read anew on every request, so a change to either source applies to the next call; the
        // inbox URL wins unless it is null or empty.
        return StringUtils.isEmpty(DxpInBox.getInboxBaseUrl()) ? AppEnvConfigManager.getInstance().getEcareServiceBaseUrl() : DxpInBox.getInboxBaseUrl();
    }
}
