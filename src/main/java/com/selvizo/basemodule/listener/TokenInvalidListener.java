/*
 * Callback raised when a token is found invalid, given the name of the page class involved.
 */
package com.selvizo.basemodule.listener;

public interface TokenInvalidListener {
    void onTokenInvalidEvent(String pageClassName);
}
