package com.selvizo.clp.inbox.imp;

import androidx.lifecycle.Observer;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.clp.inbox.entity.response.MessageUnReadResp;

/**
 * InBoxMessage相关接口
 */
public interface IInBoxMessage {

    /**
     * 获取未读消息数
     */
    void unReadMessageCount(Observer<BaseResp<MessageUnReadResp>> result);

    /**
     * 标记全部消息已读
     */
    void markAllMessagesRead();

    /**
     * 标记单个消息已读
     */
    void markMessageRead();


    /**
     * 消息详情
     */
    void messageDetail();


    /**
     * 删除消息
     */

    void deleteMessage();

    /**
     * 删除全部消息
     */

    void deleteAllMessage();

    /**
     * 消息列表
     */
    void messageList(int page);
}
