package com.selvizo.repository.ads.entity.response;

/**
 * One ad floor of a page. Callers only pass the list on.
 */
public class HomeAdListResp {
}
