/*
 * Reports when an ad list refresh finishes and whether the request succeeded.
 */
package com.selvizo.clp.ads.listener;

public interface AdQueryCallBack {
    void OnComplete(boolean isSuccess);
}
