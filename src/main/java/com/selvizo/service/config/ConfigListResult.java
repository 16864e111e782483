/*
 * Callback receiving several config values keyed by code, or null on failure.
 */
package com.selvizo.service.config;

import java.util.HashMap;

public interface ConfigListResult {
    void onResult(HashMap<String, Object> resultMap);
}
