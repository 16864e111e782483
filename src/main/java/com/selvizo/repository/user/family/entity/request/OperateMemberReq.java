package com.selvizo.repository.user.family.entity.request;

/**
 * Body of adding or modifying a family member. It carries no fields of its own.
 */
public class OperateMemberReq {
}
