/*
 * Login outcome callback: success carries nothing, failure carries an error code and message.
 */
package com.selvizo.service.user;

public interface LoginInterface {
    void onSuccess();
    void onFailed(String errorCode,String errorMessage);
}
