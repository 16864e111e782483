/*
 * Callbacks for inbox page events: list shown, list item clicked, detail shown for an id, and a
 * link to handle.
 */
package com.selvizo.clp.inbox.listener;

public interface InBoxLifecycleListener {

    /**
     * 消息列表页面显示
     */
    void onMessageListShow();

    /**
     * 消息列表页面点击
     */
    void onMessageClick();

    /**
     * 消息详情页面显示
     */
    void onMessageDetailShow(String id);

    /**
     * 处理链接
     */
    void handleUrl(String url);
}
