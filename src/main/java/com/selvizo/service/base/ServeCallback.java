/*
 * Reports whether an action passed to a server's serve call succeeded or failed.
 */
package com.selvizo.service.base;

public interface ServeCallback {
    void serveSuccess();
    void serveFail();
}
