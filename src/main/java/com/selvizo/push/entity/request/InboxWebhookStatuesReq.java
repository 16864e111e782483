package com.selvizo.push.entity.request;

/**
 * Reports that a push notification was opened: taskCode is the transId the push carried.
 */
public class InboxWebhookStatuesReq {

    private String taskCode;

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }
}
