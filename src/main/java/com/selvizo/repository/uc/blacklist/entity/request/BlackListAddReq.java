package com.selvizo.repository.uc.blacklist.entity.request;

/**
 * Body of adding to the blacklist. It carries no fields of its own.
 */
public class BlackListAddReq {
}
