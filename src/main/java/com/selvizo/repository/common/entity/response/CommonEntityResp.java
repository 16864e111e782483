package com.selvizo.repository.common.entity.response;

/**
 * Definition of a configured entity. Callers only pass it on.
 */
public class CommonEntityResp {
}
