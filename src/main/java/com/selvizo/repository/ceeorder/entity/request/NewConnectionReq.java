package com.selvizo.repository.ceeorder.entity.request;

/**
 * Request body of /ecare/ceeOrder/newConnection.
 */
public class NewConnectionReq {
}
