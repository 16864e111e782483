package com.selvizo.repository.user.family.entity.response;

/**
 * Reply of adding or modifying a family member. Callers only look at whether it succeeded.
 */
public class OperateMemberResp {
}
