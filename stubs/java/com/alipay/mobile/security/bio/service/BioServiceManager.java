/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.alipay.mobile.security.bio.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the SDK's services. The stand-in makes each service on first request from its
 * no-argument constructor and hands out that one instance afterwards; a service that cannot be
 * made is returned as null.
 */
public class BioServiceManager {

    private static BioServiceManager sInstance;

    private final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized BioServiceManager getCurrentInstance() {
        if (sInstance == null) {
            sInstance = new BioServiceManager();
        }
        return sInstance;
    }

    public synchronized <T> T getBioService(Class<T> serviceClass) {
        Object service = services.get(serviceClass);
        if (service == null) {
            try {
                service = serviceClass.getDeclaredConstructor().newInstance();
                services.put(serviceClass, service);
            } catch (Exception e) {
                return null;
            }
        }
        return serviceClass.cast(service);
    }
}
