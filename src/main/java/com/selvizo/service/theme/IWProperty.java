/*
 * Singleton IWResource whose JSON is kept under the key "mmkv_property_data", with static t and
 * tString shortcuts that read top-level values from the shared instance.
 */
package com.selvizo.service.theme;

public class IWProperty extends IWResource {

    public static volatile IWProperty instance;


    public static IWProperty getInstance() {
        if(instance == null) {
            synchronized (IWProperty.class) {
                if(instance == null){
                    instance = new IWProperty();
                }
            }
        }

        return instance;
    }

    @Override
    String getResourceKey() {
        return "mmkv_property_data";
    }

    public static String t(String key){
        // Returns "" instead of null for a missing key, through the Class overload in IWResource.
        return getInstance().getValueRaw(key);
    }
    public static <T> T t(String key, Class<T> cls) {
        return getInstance().getValueRaw(key, cls);
    }

    public static String tString(String key){
        return getInstance().getValueRawString(key);
    }
}
