/*
 * Marker interface with no methods, so it declares no endpoints that could be called through it.
 */
package com.selvizo.repository.app.api;

public interface ApiService {
}
