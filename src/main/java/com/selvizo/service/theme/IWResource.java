/*
 * Base class for stores backed by JSON. A subclass names an IWSp key, and the root object is
 * loaded from that stored string when it is found empty. Reads look up top-level keys of the root
 * and convert the element with JsonUtils to a String, a Class or a TypeToken type. An IWLoader
 * created on demand parses JSON and passes it back through load, which replaces top-level keys, or
 * update, which merges one level deeper.
 */
package com.selvizo.service.theme;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.JsonUtils;

import java.util.Map;

import org.json.JSONException;

public abstract class IWResource {

    private IWLoader loader ;
    /**
     * Created once and bound to this resource, so loader().from(...).load() writes into this
     * object.
     */
    public IWLoader loader() {
        if (loader == null){
            loader = new IWLoader(this);
        }
        return loader;
    }
    /**
     * Starts as an empty object, not null; clear sets it to null, which isEmpty treats as empty.
     */
    private JsonObject mRootObject = new JsonObject();

    /**
     * 根数据是否为空
     *
     * @return
     */
    public boolean isEmpty(){
       // Only a null root counts as empty: a JsonObject is never JsonNull, so the initial empty
       // object returns false and getRootObject skips the stored copy until clear has run.
       return mRootObject == null ? true : mRootObject.isJsonNull();
    }

    public void clear(){
        mRootObject = null;
    }

    /**
     * A missing key makes getValueRaw return "" rather than null, so this returns false.
     */
    public boolean existValue(String position){
        return  !TextUtils.isEmpty(getValueRaw(position));
    }


    public String getValueRaw(String position){

        if (TextUtils.isEmpty(position)) {
            return null;
        }
        // The Class overload builds a new String for a missing key, so callers get "" rather than
        // null.
        String object = getValueRaw(position, String.class);
        return TextUtils.isEmpty(position) ? null : object;
    }

    /**
     * 获取某个位置为指定类型的对象
     *
     * @param position
     * @param type
     * @param <T>
     * @return
     */
    public <T> T getValueRaw(String position, TypeToken<T> type) {
        // Unlike the Class overload, this returns null for a null position or a missing key
        // instead of building an instance.
        if (position == null) {
            return null;
        }
        final JsonElement jsonElement = getRootObject().get(position);
        if (jsonElement == null) {
            return null;
        }
        // Every element is serialized with toString first, so a string primitive reaches JsonUtils
        // with its quotes and a number as its digits.
        final T t = JsonUtils.fromJson((jsonElement instanceof JsonObject)
                                               ? ((JsonObject) jsonElement).toString()
                                               : jsonElement.toString(),
                                       type);
        return t;
    }


    /**
     * Returns the element's raw JSON text, so a string value comes back wrapped in quotes, e.g.
     * abc as "abc".
     */
    public String getValueRawString(String position) {
        if (position == null) {
            return null;
        }
        final JsonElement jsonElement = getRootObject().get(position);
        if (jsonElement == null) {
            return null;
        }
        return (jsonElement instanceof JsonObject) ? ((JsonObject) jsonElement).toString() : jsonElement.toString();
    }

    /**
     * 获取某个位置为指定类型的对象
     *
     * @param position
     * @param cls
     * @param <T>
     * @return
     */
    public <T> T getValueRaw(String position, Class<T> cls) {


        // A null position or a missing key returns a new instance from the no-arg constructor, and
        // null if that constructor cannot be used.
        if (position == null) {
            try {
                return cls.newInstance();
            } catch (IllegalAccessException e) {
                return null;
            } catch (InstantiationException e) {
                return null;
            }

        }
        final JsonElement jsonElement = getRootObject().get(position);
        if (jsonElement == null) {
            try {
                return cls.newInstance();
            } catch (IllegalAccessException e) {
                return null;
            } catch (InstantiationException e) {
                return null;
            }

        }
        final T t = JsonUtils.fromJson((jsonElement instanceof JsonObject)
                                               ? ((JsonObject) jsonElement).toString() : jsonElement.toString(),
                                       cls);
        // A conversion that yields null also falls back to a new instance.
        if(t == null){
            try {
                return cls.newInstance();
            } catch (IllegalAccessException e) {
                return null;
            } catch (InstantiationException e) {
                return null;
            }
        }
        return t;
    }

    static boolean equalsCharSequence(CharSequence cs1, CharSequence cs2) {
        // Two nulls count as equal; otherwise cs1.equals decides, so a String and a StringBuilder
        // with the same text differ.
        return (cs2 == null && cs1 == null) || (cs1 != null && cs1.equals(cs2));
    }

     /**
      * Returns the IWSp key that holds this resource's persisted JSON.
      */
     abstract String getResourceKey();


    public JsonObject getRootObject(){
        if(isEmpty()){
            // A stored empty string or the literal "null" is skipped; anything else is parsed and
            // passed to load on this object.
            String json_global_data = IWSp.with().getString(getResourceKey()) ;
            if(!TextUtils.isEmpty(json_global_data) && !"null".equals(json_global_data)) {
                try {
                    loader().from(json_global_data).load();
                } catch (JSONException e) {
                    // Only JSONException is caught; malformed JSON raises Gson's unchecked
                    // exceptions, which pass through to the caller.
                    LogUtils.e("ThemeService"+ getClass() + " getRootObjectByLang JSONException");
                }
            }
            // If the root is still null, a fresh empty object is returned but not kept, so callers
            // can call get without a null check.
            return mRootObject == null ? new JsonObject() : mRootObject;
        }else {
            return mRootObject;
        }
    }


    /**
     * Merges json2 into json1 one level deep: json1 {a:{x:1,y:2}} and json2 {a:{y:3}} give
     * {a:{x:1,y:3}}; a non-object value replaces the key outright.
     */
    private JsonObject combineJson(JsonObject json1, JsonObject json2) {

        for (Map.Entry<String, JsonElement> e2 : json2.entrySet()) {
            String k2 = e2.getKey();
            JsonElement v2 = e2.getValue();

            if (v2 == null) {
                continue;
            }
            // Puts an object at k2 before merging; for a non-object v2 this placeholder is
            // overwritten a few lines below.
            if (!(json1.get(k2) instanceof JsonObject)) {
                json1.add(k2, new JsonObject());
            }
            JsonObject to = json1.get(k2).getAsJsonObject();
            if (v2 instanceof JsonObject) {
                for (Map.Entry<String, JsonElement> ve2 : v2.getAsJsonObject().entrySet()) {
                    to.add(ve2.getKey(), ve2.getValue());
                }
            } else {
                json1.add(k2, v2);
            }

        }
        return json1;
    }

    public void update(JsonObject jsonObject) {
       if (mRootObject == null) {
           mRootObject = new JsonObject();
       }
       // Keeps root keys that the input lacks and merges object values member by member.
       combineJson(mRootObject,jsonObject);
    }

    /**
     * Replaces each top-level value whole: root {a:{x:1}} loaded with {a:{y:2}} becomes {a:{y:2}},
     * and keys absent from the input stay.
     */
    public void load(JsonObject jsonObject) {
        if(mRootObject == null){
            mRootObject = new JsonObject();
        }
        for (Map.Entry<String, JsonElement> e2 : jsonObject.entrySet()) {
            String k2 = e2.getKey();
            JsonElement v2 = e2.getValue();
            mRootObject.add(k2,v2);
        }

    }
}
