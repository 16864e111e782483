/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.alipay.mobile.security.faceauth.model;

/** Timer task of the face flow; the app only holds a reference to one. */
public class NormalTimerTask {
}
