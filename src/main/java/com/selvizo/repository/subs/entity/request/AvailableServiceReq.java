package com.selvizo.repository.subs.entity.request;

/**
 * Request body of /ecare/subs/service/available.
 */
public class AvailableServiceReq {
}
