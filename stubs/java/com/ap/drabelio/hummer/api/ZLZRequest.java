/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.ap.drabelio.hummer.api;

import java.util.HashMap;
import java.util.Map;

/** Start parameters of an identity check: the server's client config and the app's settings. */
public class ZLZRequest {

    public String zlzConfig;
    public Map<String, Object> bizConfig = new HashMap<>();
}
