/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.alipay.zoloz.config;

/** Remote switches of the SDK; without the SDK's server config every switch is off. */
public class ConfigCenter {

    private static final ConfigCenter INSTANCE = new ConfigCenter();

    /** Whether device-risk data collection is on. */
    public boolean isNearxEnabled = false;

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }
}
