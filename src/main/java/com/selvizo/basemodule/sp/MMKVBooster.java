/*
 * Key-value storage backend built on the default MMKV instance. The constructor initializes MMKV
 * itself, so an instance is ready to use as soon as it is built. Every operation fetches
 * MMKV.defaultMMKV() again and calls its encode or decode methods; this class keeps no handle of
 * its own.
 */
package com.selvizo.basemodule.sp;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Set;

public class MMKVBooster extends IWSpBooster {

    /**
     * Root directory returned by MMKV.initialize. It is static, so every instance shares it, and
     * while it is empty MMKV counts as not yet initialized here.
     */
    private static String MMKV_DIR;

    /**
     * Runs init right away, using the application object from Utils.
     */
    public MMKVBooster() {
        init(Utils.getApp());
    }

    /**
     * The application argument is not read; initialization always uses Utils.getApp(). The empty
     * check means MMKV.initialize runs only once per process, even when several instances are
     * built.
     */
    @Override
    public void init(Application application) {
        if (StringUtils.isEmpty(MMKV_DIR)) {
            MMKV_DIR = MMKV.initialize(Utils.getApp());
        }
        // The returned instance is discarded; the call only opens the default MMKV store early.
        getDefaultMMKV();
    }

    private MMKV getDefaultMMKV() {
        return MMKV.defaultMMKV();
    }

    @Override
    public void put(@NonNull String key, @NonNull String value) {
        getDefaultMMKV().encode(key, value);
    }

    /**
     * MMKV writes straight into its memory-mapped file, so isCommit has no effect here and this
     * overload behaves like put(key, value). The same holds for every isCommit overload below.
     */
    @Override
    public void put(@NonNull String key, @NonNull String value, boolean isCommit) {
        getDefaultMMKV().encode(key, value);
    }

    @Override
    public String getString(@NonNull String key) {
        return getDefaultMMKV().decodeString(key);
    }

    @Override
    public String getString(@NonNull String key, @NonNull String defValue) {
        return getDefaultMMKV().decodeString(key, defValue);
    }

    @Override
    public void put(@NonNull String key, int value) {
        getDefaultMMKV().encode(key, value);
    }

    @Override
    public void put(@NonNull String key, int value, boolean isCommit) {
        getDefaultMMKV().encode(key, value);
    }

    /**
     * A missing key returns MMKV's built-in default for the type, not a value chosen by the
     * caller.
     */
    @Override
    public int getInt(@NonNull String key) {
        return getDefaultMMKV().decodeInt(key);
    }

    @Override
    public int getInt(@NonNull String key, int defValue) {
        return getDefaultMMKV().decodeInt(key, defValue);
    }

    @Override
    public void put(@NonNull String key, long value) {
        getDefaultMMKV().encode(key, value);
    }

    @Override
    public void put(@NonNull String key, long value, boolean isCommit) {
        getDefaultMMKV().encode(key, value);
    }

    @Override
    public long getLong(@NonNull String key) {
        return getDefaultMMKV().decodeLong(key);
    }

    @Override
    public long getLong(@NonNull String key, long defValue) {
        return getDefaultMMKV().decodeLong(key, defValue);
    }

    @Override
    public void put(@NonNull String key, float value) {
        getDefaultMMKV().encode(key, value);
    }

    @Override
    public void put(@NonNull String key, float value, boolean isCommit) {
        getDefaultMMKV().encode(key, value);
    }

    @Override
    public float getFloat(@NonNull String key) {
        return getDefaultMMKV().decodeFloat(key);
    }

    @Override
    public float getFloat(@NonNull String key, float defValue) {
        return getDefaultMMKV().decodeFloat(key, defValue);
    }

    @Override
    public void put(@NonNull String key, boolean value) {
        getDefaultMMKV().encode(key, value);
    }

    @Override
    public void put(@NonNull String key, boolean value, boolean isCommit) {
        getDefaultMMKV().encode(key, value);
    }

    @Override
    public boolean getBoolean(@NonNull String key) {
        return getDefaultMMKV().decodeBool(key);
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defValue) {
        return getDefaultMMKV().decodeBool(key, defValue);
    }

    @Override
    public void put(@NonNull String key, @NonNull Set<String> value) {
        getDefaultMMKV().encode(key, value);
    }

    @Override
    public void put(@NonNull String key, @NonNull Set<String> value, boolean isCommit) {
        getDefaultMMKV().encode(key, value);
    }

    @Override
    public Set<String> getStringSet(@NonNull String key) {
        return getDefaultMMKV().decodeStringSet(key);
    }

    @Override
    public Set<String> getStringSet(@NonNull String key, @NonNull Set<String> defValue) {
        return getDefaultMMKV().decodeStringSet(key, defValue);
    }

    @Override
    public void clear() {
        // clearAll removes every key in the default MMKV instance.
        getDefaultMMKV().clearAll();
    }

    @Override
    public void remove(@NonNull String key) {
        getDefaultMMKV().remove(key);
    }

    @Override
    public String[] getAllKeys() {
        // Passes MMKV's key array through unchanged, without the empty-map handling done in
        // BlankjSpBooster.
        return getDefaultMMKV().allKeys();
    }
}
