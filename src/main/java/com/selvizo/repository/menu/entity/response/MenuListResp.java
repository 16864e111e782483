package com.selvizo.repository.menu.entity.response;

/**
 * One menu of the menu list query. Callers only pass the list on.
 */
public class MenuListResp {
}
