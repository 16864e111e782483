/*
 * Empty interface with no methods, so it defines no requests.
 */
package com.selvizo.repository.busihall.api;

public interface ApiService {
}
