package com.selvizo.repository.user.role.entity.response;

/**
 * A role of the user. Callers only pass it on.
 */
public class RoleResp {
}
