/*
 * Storage contract that both backends implement, so code that goes through IWSp stays the same
 * whichever backend is chosen. It covers typed puts and gets for String, int, long, float, boolean
 * and string sets, plus clear, remove and key listing.
 */
package com.selvizo.basemodule.sp;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class IWSpBooster {

    public abstract void init(Application application);

    public abstract void put(@NonNull String key, @NonNull String value);

    /**
     * isCommit asks for a synchronous write. BlankjSpBooster honours it, while MMKVBooster ignores
     * it and writes the same way as the two-argument put.
     */
    public abstract void put(@NonNull String key, @NonNull String value, boolean isCommit);

    /**
     * Getters without defValue return the backend's own default for a missing key, and that
     * default can differ between backends.
     */
    public abstract String getString(@NonNull String key);

    public abstract String getString(@NonNull String key, @NonNull String defValue);

    public abstract void put(@NonNull String key, int value);

    public abstract void put(@NonNull String key, int value, boolean isCommit);

    public abstract int getInt(@NonNull String key);

    public abstract int getInt(@NonNull String key, int defValue);

    public abstract void put(@NonNull String key, long value);

    public abstract void put(@NonNull String key, long value, boolean isCommit);

    public abstract long getLong(@NonNull String key);

    public abstract long getLong(@NonNull String key, long defValue);

    public abstract void put(@NonNull String key, float value);

    public abstract void put(@NonNull String key, float value, boolean isCommit);

    public abstract float getFloat(@NonNull String key);

    public abstract float getFloat(@NonNull String key, float defValue);

    public abstract void put(@NonNull String key, boolean value);

    public abstract void put(@NonNull String key, boolean value, boolean isCommit);

    public abstract boolean getBoolean(@NonNull String key);

    public abstract boolean getBoolean(@NonNull String key, boolean defValue);

    public abstract void put(@NonNull String key, @NonNull Set<String> value);

    public abstract void put(@NonNull String key, @NonNull Set<String> value, boolean isCommit);

    public abstract Set<String> getStringSet(@NonNull String key);

    public abstract Set<String> getStringSet(@NonNull String key, @NonNull Set<String> defValue);

    /**
     * Removes every key in the backend's default store, not only keys written through this class.
     */
    public abstract void clear();

    public abstract void remove(@NonNull String key);

    /**
     * BlankjSpBooster returns an empty array when nothing is stored, while MMKVBooster returns the
     * MMKV result as it is.
     */
    public abstract String[] getAllKeys();

}
