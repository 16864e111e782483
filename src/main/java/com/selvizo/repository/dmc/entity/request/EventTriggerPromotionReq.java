package com.selvizo.repository.dmc.entity.request;

/**
 * Body of the DMC event triggered promotion query.
 */
public class EventTriggerPromotionReq {
}
