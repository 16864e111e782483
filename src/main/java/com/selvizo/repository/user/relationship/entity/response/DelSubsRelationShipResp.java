package com.selvizo.repository.user.relationship.entity.response;

/**
 * Reply of removing a subscription. Callers only pass it on.
 */
public class DelSubsRelationShipResp {
}
