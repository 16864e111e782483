package com.selvizo.repository.user.relationship.entity.response;

/**
 * Reply of switching the current subscription. Callers only pass it on.
 */
public class SwitchRelationShipResp {
}
