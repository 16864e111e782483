package com.selvizo.repository.user.user.entity.response;

/**
 * Relations of the user. Callers only pass it on.
 */
public class UserRelListResp {
}
