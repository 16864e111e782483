package com.selvizo.repository.user.address.entity.response;

/**
 * A delivery address of the user as returned by the address calls. Callers only pass it on.
 */
public class UserDeliveryAddressResp {
}
