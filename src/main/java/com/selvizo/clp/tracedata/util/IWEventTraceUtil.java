/*
 * Turns event property maps into tracker payloads. castJsonObject sends each value through
 * toJsonValue, while castBundle and addPublicProperties hand each entry to putValue, which picks a
 * typed Bundle setter. The class holds no state; only addPublicProperties reads the shared public
 * property map of IWEventTraceConfig.
 */
package com.selvizo.clp.tracedata.util;

import android.os.Bundle;
import android.os.Parcelable;

import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.clp.tracedata.model.IWEventTraceConfig;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts event properties into the forms the trackers take: a JSONObject for Sensors and a
 * Bundle for GA.
 */
public class IWEventTraceUtil {

    private IWEventTraceUtil() {
    }

    /**
     * Null keys are skipped and null values become JSONObject.NULL. Bundles, arrays, collections
     * and maps are converted recursively.
     */
    public static JSONObject castJsonObject(Map<String, Object> properties) {
        JSONObject jsonObject = new JSONObject();
        // A null map gives an empty object rather than null.
        if (properties == null) {
            return jsonObject;
        }
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            // A JSONException on one entry is printed and that entry left out, so the rest are
            // still written; for example, a Double NaN is rejected by JSONObject.
            try {
                jsonObject.put(entry.getKey(), toJsonValue(entry.getValue()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    public static JSONObject castJsonObject(EventTraceData eventTraceData) {
        if (eventTraceData == null) {
            return new JSONObject();
        }
        return castJsonObject(eventTraceData.getProperties());
    }

    /**
     * The event's properties as GA parameters. GA names may not start with "$", so that prefix
     * is dropped ("$title" is sent as "title").
     */
    public static Bundle castBundle(EventTraceData eventTraceData) {
        Bundle bundle = new Bundle();
        if (eventTraceData == null) {
            return bundle;
        }
        // Entries go in map order, and once "$" is stripped two keys can collide: with "$title"
        // then "title", the later value overwrites the earlier.
        for (Map.Entry<String, Object> entry : eventTraceData.getProperties().entrySet()) {
            putValue(bundle, entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /**
     * Adds the shared public properties and then the given ones (which win on equal names) to
     * the bundle, and returns the same bundle.
     */
    public static Bundle addPublicProperties(Bundle bundle, Map<String, Object> properties) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The shared map is a HashMap, so its entries go in no fixed order; this only matters when
        // two of its keys differ by a leading "$".
        for (Map.Entry<String, Object> entry : IWEventTraceConfig.sharedPublicProperties().entrySet()) {
            putValue(bundle, entry.getKey(), entry.getValue());
        }
        if (properties != null) {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                putValue(bundle, entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    private static void putValue(Bundle bundle, String key, Object value) {
        if (key == null) {
            return;
        }
        // Only one leading "$" is removed, so "$url" becomes "url" and "$$x" becomes "$x".
        String name = key.startsWith("$") ? key.substring(1) : key;
        // A null value is stored as an empty string, so the key is still sent.
        if (value == null) {
            bundle.putString(name, "");
        } else if (value instanceof String) {
            bundle.putString(name, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(name, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(name, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(name, (Float) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(name, (Boolean) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(name, (Bundle) value);
        } else if (value instanceof Bundle[]) {
            bundle.putParcelableArray(name, (Parcelable[]) value);
        } else {
            bundle.putString(name, String.valueOf(value));
        }
    }

    private static Object toJsonValue(Object value) {
        if (value == null) {
            // JSONObject.NULL keeps the key in the JSON with a null value, whereas putting a Java
            // null would drop the key.
            return JSONObject.NULL;
        }
        if (value instanceof Bundle) {
            Bundle bundle = (Bundle) value;
            JSONObject object = new JSONObject();
            for (String key : bundle.keySet()) {
                try {
                    object.put(key, toJsonValue(bundle.get(key)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return object;
        }
        // Object[] matches arrays of reference types only; primitive arrays such as int[] pass
        // these branches and reach JSONObject.wrap below.
        if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object item : (Object[]) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Null keys are dropped as at the top level; other keys become their
                // String.valueOf text, so a key 7 is written as "7".
                if (entry.getKey() == null) {
                    continue;
                }
                try {
                    object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return object;
        }
        // JSONObject.wrap returns null for a value it cannot wrap, and such a value is sent as its
        // String.valueOf text instead.
        Object wrapped = JSONObject.wrap(value);
        return wrapped == null ? String.valueOf(value) : wrapped;
    }
}
