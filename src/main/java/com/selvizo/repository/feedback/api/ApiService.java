/*
 * Feedback API service interface; it declares no request methods, so it exposes no calls.
 */
package com.selvizo.repository.feedback.api;

public interface ApiService {
}
