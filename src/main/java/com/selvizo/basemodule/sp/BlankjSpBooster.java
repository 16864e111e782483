/*
 * Key-value storage backend that forwards every call to the default SPUtils instance, which wraps
 * Android SharedPreferences. IWSp picks this class when no MMKV service is registered, so it has
 * to behave like MMKVBooster for the same keys. Each typed put has a two-argument form and a form
 * with isCommit. Each getter has a form with a caller default and a form that falls back to
 * SPUtils' own default.
 */
package com.selvizo.basemodule.sp;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public class BlankjSpBooster extends IWSpBooster {

    /**
     * Does nothing, because SPUtils resolves its application context by itself and needs no setup
     * here.
     */
    @Override
    public void init(Application application) {

    }

    @Override
    public void put(@NonNull String key, @NonNull String value) {
        SPUtils.getInstance().put(key, value);
    }

    /**
     * isCommit chooses how SPUtils writes: true commits synchronously, and false applies the
     * change asynchronously. The same rule holds for every isCommit overload in this class.
     */
    @Override
    public void put(@NonNull String key, @NonNull String value, boolean isCommit) {
        SPUtils.getInstance().put(key, value, isCommit);
    }

    /**
     * With no default given, a missing key returns whatever default SPUtils supplies, so callers
     * that must tell "absent" from a stored value should use the overload that takes defValue.
     */
    @Override
    public String getString(@NonNull String key) {
        return SPUtils.getInstance().getString(key);
    }

    @Override
    public String getString(@NonNull String key, @NonNull String defValue) {
        return SPUtils.getInstance().getString(key, defValue);
    }

    @Override
    public void put(@NonNull String key, int value) {
        SPUtils.getInstance().put(key, value);
    }

    @Override
    public void put(@NonNull String key, int value, boolean isCommit) {
        SPUtils.getInstance().put(key, value, isCommit);
    }

    @Override
    public int getInt(@NonNull String key) {
        return SPUtils.getInstance().getInt(key);
    }

    @Override
    public int getInt(@NonNull String key, int defValue) {
        return SPUtils.getInstance().getInt(key, defValue);
    }

    @Override
    public void put(@NonNull String key, long value) {
        SPUtils.getInstance().put(key, value);
    }

    @Override
    public void put(@NonNull String key, long value, boolean isCommit) {
        SPUtils.getInstance().put(key, value, isCommit);
    }

    @Override
    public long getLong(@NonNull String key) {
        return SPUtils.getInstance().getLong(key);
    }

    @Override
    public long getLong(@NonNull String key, long defValue) {
        return SPUtils.getInstance().getLong(key, defValue);
    }

    @Override
    public void put(@NonNull String key, float value) {
        SPUtils.getInstance().put(key, value);
    }

    @Override
    public void put(@NonNull String key, float value, boolean isCommit) {
        SPUtils.getInstance().put(key, value, isCommit);
    }

    @Override
    public float getFloat(@NonNull String key) {
        return SPUtils.getInstance().getFloat(key);
    }

    @Override
    public float getFloat(@NonNull String key, float defValue) {
        return SPUtils.getInstance().getFloat(key, defValue);
    }

    @Override
    public void put(@NonNull String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }

    @Override
    public void put(@NonNull String key, boolean value, boolean isCommit) {
        SPUtils.getInstance().put(key, value, isCommit);
    }

    @Override
    public boolean getBoolean(@NonNull String key) {
        return SPUtils.getInstance().getBoolean(key);
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defValue) {
        return SPUtils.getInstance().getBoolean(key, defValue);
    }

    @Override
    public void put(@NonNull String key, @NonNull Set<String> value) {
        SPUtils.getInstance().put(key, value);
    }

    @Override
    public void put(@NonNull String key, @NonNull Set<String> value, boolean isCommit) {
        SPUtils.getInstance().put(key, value, isCommit);
    }

    @Override
    public Set<String> getStringSet(@NonNull String key) {
        return SPUtils.getInstance().getStringSet(key);
    }

    @Override
    public Set<String> getStringSet(@NonNull String key, @NonNull Set<String> defValue) {
        return SPUtils.getInstance().getStringSet(key, defValue);
    }

    /**
     * Passing true makes the clear commit synchronously, so the store is empty by the time this
     * returns.
     */
    @Override
    public void clear() {
        SPUtils.getInstance().clear(true);
    }

    @Override
    public void remove(@NonNull String key) {
        SPUtils.getInstance().remove(key);
    }

    /**
     * Builds a String[] from the key set of SPUtils.getAll(). The order follows the map's
     * iteration and is not sorted.
     */
    @Override
    public String[] getAllKeys() {
        Map<String, ?> map = SPUtils.getInstance().getAll();
        // A null or empty map gives a zero-length array rather than null, so callers can loop over
        // the result without checking it.
        if (map == null || map.isEmpty()) {
            return new String[0];
        }
        Object[] objArr = map.keySet().toArray();
        // toArray() yields Object[], and copyOf with String[].class retypes it to String[]. This
        // works because SharedPreferences keys are strings. For example, three stored keys give a
        // String[] of length 3.
        return Arrays.copyOf(objArr, objArr.length, String[].class);
    }
}
