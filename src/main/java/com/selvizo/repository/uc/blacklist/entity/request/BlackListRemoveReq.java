package com.selvizo.repository.uc.blacklist.entity.request;

/**
 * Body of removing from the blacklist. It carries no fields of its own.
 */
public class BlackListRemoveReq {
}
