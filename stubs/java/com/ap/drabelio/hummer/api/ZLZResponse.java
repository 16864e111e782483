/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.ap.drabelio.hummer.api;

/** Outcome of an identity check as the SDK reports it. */
public class ZLZResponse {

    /** Result code of the SDK, e.g. that the check could not run. */
    public String retCode;

    public ZLZResponse(String retCode) {
        this.retCode = retCode;
    }
}
