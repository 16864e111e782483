package com.selvizo.repository.notification.entity.response;

/**
 * Result of /ecare/notification/verifyOtp.
 */
public class VerifyOtpResp {
}
