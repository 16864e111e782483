/*
 * Callback for the outcome of an asynchronous database write.
 */
package com.selvizo.nudges.db;

public interface NudgesResult {
    void onResult(Object content);
}
