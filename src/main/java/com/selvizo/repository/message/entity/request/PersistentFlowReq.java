package com.selvizo.repository.message.entity.request;

/**
 * Body of the persistent notification flow query; same fields as the inbox variant (account id and user role).
 */
public class PersistentFlowReq extends com.selvizo.clp.inbox.entity.request.PersistentFlowReq {
}
