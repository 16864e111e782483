package com.selvizo.repository.family.entity.response;

/**
 * Family avatar result; the avatar itself is fetched as a raw body.
 */
public class QryFamilyAvatarResp {
}
