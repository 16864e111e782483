package com.selvizo.clp.inbox;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.clp.inbox.entity.request.CommonResultResp;
import com.selvizo.clp.inbox.entity.request.MessageContentReq;
import com.selvizo.clp.inbox.entity.request.MessageDeleteReq;
import com.selvizo.clp.inbox.entity.request.MessageListReq;
import com.selvizo.clp.inbox.entity.request.SetMessageReadReq;
import com.selvizo.clp.inbox.entity.response.MessageContentResp;
import com.selvizo.clp.inbox.entity.response.MessageDeleteResp;
import com.selvizo.clp.inbox.entity.response.MessageListResp;
import com.selvizo.clp.inbox.entity.response.MessageUnReadResp;
import com.selvizo.clp.inbox.vm.MessageListVm;
import com.selvizo.repository.common.entity.PageInfo;

/**
 * Entry point of the inbox for a page: it owns one MessageListVm, runs the inbox requests
 * through it and lets the page observe the results for the lifetime of the given activity.
 * Paging follows the view model: refreshing asks for page 1, loading more asks for
 * {@link #getPageNow()}, which the page moves on after each non-empty page it receives.
 */
public class DxpInBox {

    /**
     * Base URL of the inbox service; when empty the ecare service base URL is used.
     */
    private static String inboxBaseUrl;

    private final FragmentActivity activity;

    private final MessageListVm messageListVm;

    /**
     * Filters of the last list request, reused by the calls without a request.
     */
    private String lastMsgType;
    private String lastStates;

    public DxpInBox(FragmentActivity activity) {
        this.activity = activity;
        this.messageListVm = new MessageListVm();
    }

    public static String getInboxBaseUrl() {
        return inboxBaseUrl;
    }

    public static void setInboxBaseUrl(String baseUrl) {
        inboxBaseUrl = baseUrl;
    }

    public MessageListVm getInBoxMessageVm() {
        return messageListVm;
    }

    public int getPageNow() {
        return messageListVm.pageNow;
    }

    public void setPageNow(int pageNow) {
        messageListVm.pageNow = pageNow;
    }

    // ---------------------------------------------------------------- requests

    /**
     * Reloads the first page with the filters of the last list request.
     */
    public void refreshInBoxMessageList() {
        refreshInBoxMessageList(newRequest());
    }

    /**
     * Reloads the first page with the filters of the given request, which become the current
     * ones.
     */
    public void refreshInBoxMessageList(MessageListReq req) {
        MessageListReq request = req == null ? new MessageListReq() : req;
        messageListVm.pageNow = 1;
        requestPage(request, 1);
    }

    /**
     * Loads the next page with the current filters.
     */
    public void loadMoreInBoxMessageList() {
        loadMoreInBoxMessageList(newRequest());
    }

    /**
     * Loads the next page with the filters of the given request.
     */
    public void loadMoreInBoxMessageList(MessageListReq req) {
        MessageListReq request = req == null ? new MessageListReq() : req;
        requestPage(request, Math.max(1, messageListVm.pageNow));
    }

    private void requestPage(MessageListReq request, int page) {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setCurrentPage(page);
        pageInfo.setPageSize(messageListVm.pageSize);
        request.setPageInfo(pageInfo);
        lastMsgType = request.getMsgType();
        lastStates = request.getStates();
        messageListVm.getNotifications(request);
    }

    private MessageListReq newRequest() {
        MessageListReq request = new MessageListReq();
        request.setMsgType(lastMsgType);
        request.setStates(lastStates);
        return request;
    }

    public void queryUnReadMessageCount() {
        messageListVm.getNotificationUnReadNum();
    }

    public void markAllInBoxMessagesRead() {
        messageListVm.setAllRead();
    }

    public void markInBoxMessageRead(MessageListResp.MessageListDTO message) {
        if (message == null) {
            return;
        }
        SetMessageReadReq req = new SetMessageReadReq();
        req.setMessageIds(message.getMessageId());
        messageListVm.setNotificationRead(req);
    }

    public void queryInBoxMessageDetail(String messageId) {
        MessageContentReq req = new MessageContentReq();
        req.setMessageId(messageId);
        messageListVm.getMessageDetail(req);
    }

    public void deleteInnBoxMessage(MessageListResp.MessageListDTO message) {
        if (message == null) {
            return;
        }
        deleteMultiInnBoxMessage(message.getMessageId());
    }

    /**
     * @param messageIds the ids in one string, as the delete call takes them
     */
    public void deleteMultiInnBoxMessage(String messageIds) {
        MessageDeleteReq req = new MessageDeleteReq();
        req.setMessageIds(messageIds);
        messageListVm.setMessageDelete(req);
    }

    // ---------------------------------------------------------------- observers

    public void setLoadingStatusObserver(Observer<Boolean> observer) {
        messageListVm.getIsShowLoading().observe(activity, observer);
    }

    public void setInBoxListObserver(Observer<BaseResp<MessageListResp>> observer) {
        messageListVm.notificationListData.observe(activity, observer);
    }

    public void setUnReadMessageCountObserver(Observer<BaseResp<MessageUnReadResp>> observer) {
        messageListVm.messageUnReadResp.observe(activity, observer);
    }

    public void setMarkAllInBoxMessagesReadObserver(Observer<BaseResp<CommonResultResp>> observer) {
        messageListVm.setAllReadResp.observe(activity, observer);
    }

    public void setMarkInBoxMessageReadObserver(Observer<BaseResp<Void>> observer) {
        messageListVm.setReadResult.observe(activity, observer);
    }

    public void setInBoxMessageDetailObserver(Observer<BaseResp<MessageContentResp>> observer) {
        messageListVm.getMessageDetailResp.observe(activity, observer);
    }

    public void setDeleteInBoxMessageObserver(Observer<BaseResp<MessageDeleteResp>> observer) {
        messageListVm.setMessageDeleteResp.observe(activity, observer);
    }

    public void setDeleteAllInBoxMessageObserver(Observer<BaseResp<MessageDeleteResp>> observer) {
        messageListVm.setMessageDeleteAllResp.observe(activity, observer);
    }
}
