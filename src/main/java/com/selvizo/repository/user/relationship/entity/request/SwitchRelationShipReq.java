package com.selvizo.repository.user.relationship.entity.request;

/**
 * Body of switching the current subscription. It carries no fields of its own.
 */
public class SwitchRelationShipReq {
}
