package com.selvizo.repository.menu.entity.response;

/**
 * Reply of the persistent notification flow query. Callers only pass it on.
 */
public class PersistentFlowResp {
}
