package com.selvizo.repository.user.user.entity.response;

/**
 * Reply of an unbind. Callers only pass it on.
 */
public class UnBindResp {
}
