/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.ap.drabelio.hummer.api;

/** Receives the end of an identity check. */
public interface IZLZCallback {

    void onCompleted(ZLZResponse response);

    void onInterrupted(ZLZResponse response);
}
