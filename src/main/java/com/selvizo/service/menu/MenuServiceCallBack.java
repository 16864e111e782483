/*
 * Single-method callback whose data may be a menu model, null, or an empty list.
 */
package com.selvizo.service.menu;

public interface MenuServiceCallBack {
    void onResult(final Object data);
}
