package com.selvizo.repository.notification.entity.request;

/**
 * Request body of /ecare/notification/verifyOtp.
 */
public class VerifyOtpReq {
}
