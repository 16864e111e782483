/* Stand-in for Huawei HMS Push (not served by the registries): only the members this app calls. */
package com.huawei.hms.common;

/** A failed call to an HMS service. */
public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    public ApiException(String message) {
        super(message);
    }
}
