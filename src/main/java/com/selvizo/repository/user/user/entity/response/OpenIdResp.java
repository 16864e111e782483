package com.selvizo.repository.user.user.entity.response;

/**
 * Third-party logins bound to the user. Callers only pass it on.
 */
public class OpenIdResp {
}
