package com.selvizo.repository.user.user.entity.request;

/**
 * Body of the user relation list query. It carries no fields of its own.
 */
public class UserRelReq {
}
