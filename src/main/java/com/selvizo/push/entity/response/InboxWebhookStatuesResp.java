package com.selvizo.push.entity.response;

/**
 * Answer of the push opened report; the caller only checks that it arrived.
 */
public class InboxWebhookStatuesResp {
}
