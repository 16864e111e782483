/*
 * Request body for unbindCustOtpSend that declares no fields.
 */
package com.selvizo.repository.user.user.entity.request;

public class UnbindCustOtpSendReq {
}
