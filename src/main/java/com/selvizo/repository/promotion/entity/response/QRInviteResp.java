package com.selvizo.repository.promotion.entity.response;

/**
 * Answer of the QR invitation query.
 */
public class QRInviteResp {
}
