package com.selvizo.repository.subs.entity.response;

/**
 * A service that can be ordered on a subscriber.
 */
public class AvailableServiceInfo {
}
