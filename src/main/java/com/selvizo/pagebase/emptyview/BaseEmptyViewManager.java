/*
 * Holds one shared map from a key, which ClpBaseEmptyView passes as a route url, to the listener
 * that fills that page's empty view. Both the instance and the map are created on first use.
 */
package com.selvizo.pagebase.emptyview;

import java.util.HashMap;

public class BaseEmptyViewManager {
    private static BaseEmptyViewManager instance;
    private HashMap<String, BaseEmptyViewListener> map;
    private BaseEmptyViewManager(){}

    public static BaseEmptyViewManager getInstance(){
        if (instance == null){
            instance = new BaseEmptyViewManager();
        }
        return instance;
    }

    public void setMapBaseEmptyViewListener(String key, BaseEmptyViewListener listener){
        if (map == null){
            map = new HashMap<>();
        }
        map.put(key, listener);
    }

    public BaseEmptyViewListener getBaseEmptyViewListener(String key){
        if (map == null){
            map = new HashMap<>();
        }
        // Gives null for any key that was never registered; a later put under the same key
        // replaces the earlier listener.
        return map.get(key);
    }
}
