package com.selvizo.repository.user.relationship.entity.response;

/**
 * Reply of adding a subscription. Callers only pass it on.
 */
public class AddSubsRelationShipResp {
}
