package com.selvizo.repository.subs.entity.request;

/**
 * available-languages Request
 */
public class AvailableLanguagesReq {
}
