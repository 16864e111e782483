/*
 * Field-less request body that ProfileRepository.imAuthCode hands to the service call.
 */
package com.selvizo.repository.uc.profile.entity.request;

public class ImAuthCodeReq {
}
