package com.selvizo.repository.notification.entity.request;

/**
 * Request body of /ecare/notification/otp/generate.
 */
public class GenerateOtpReq {
}
