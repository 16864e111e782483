package com.selvizo.repository.user.relationship.entity.request;

/**
 * Body of adding a subscription to the user. It carries no fields of its own.
 */
public class AddSubsRelationShipReq {
}
