/*
 * Callback that receives a single looked-up configuration value, which may be null.
 */
package com.selvizo.service.config;

public interface ConfigResult {
    void onResult(Object result);
}
