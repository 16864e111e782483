package com.selvizo.repository.user.relationship.entity.response;

/**
 * Subscriptions of the user. Callers only pass it on.
 */
public class QryUserRelationShipResp {
}
