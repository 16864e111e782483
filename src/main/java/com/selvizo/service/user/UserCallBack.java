/*
 * Generic callback whose result is typed only as Object, so receivers must cast.
 */
package com.selvizo.service.user;

public interface UserCallBack {

    void onResult(Object data);
}
