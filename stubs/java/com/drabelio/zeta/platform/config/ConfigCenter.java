/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.platform.config;

import com.drabelio.zeta.api.ZetaDocConfig;

/** Settings of the current capture session. */
public class ConfigCenter {

    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private final ZetaDocConfig docConfig = new ZetaDocConfig();

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public ZetaDocConfig getDocConfig() {
        return docConfig;
    }
}
