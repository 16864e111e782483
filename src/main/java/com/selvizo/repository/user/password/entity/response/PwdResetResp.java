package com.selvizo.repository.user.password.entity.response;

/**
 * 重置密码
 */
public class PwdResetResp {
}
