package com.selvizo.repository.user.user.entity.request;

/**
 * Body of binding an email or a number. It carries no fields of its own.
 */
public class BindEmailPhoneReq {
}
