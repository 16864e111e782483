package com.selvizo.repository.subs.entity.request;

/**
 * Request body of the secondary subscriber setLimit endpoints.
 */
public class ChangeLimitReq {
}
