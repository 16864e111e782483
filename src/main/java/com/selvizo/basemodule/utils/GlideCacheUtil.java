package com.selvizo.basemodule.utils;

import android.content.Context;
import android.os.Looper;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Size and clearing of Glide's image cache.
 */
public class GlideCacheUtil {

    private static volatile GlideCacheUtil instance;

    private GlideCacheUtil() {
    }

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            synchronized (GlideCacheUtil.class) {
                if (instance == null) {
                    instance = new GlideCacheUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The disk cache size formatted for display, e.g. "1.50MB"; "0B" when nothing is cached.
     */
    public String getCacheSize(Context context) {
        File cacheDir = getCacheDir(context);
        long size = cacheDir == null ? 0 : FileUtils.getLength(cacheDir);
        if (size <= 0) {
            return "0B";
        }
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    /**
     * Clears the memory cache (on the main thread) and the disk cache (on a worker thread when
     * called from the main thread).
     */
    public void clearImageAllCache(Context context) {
        clearImageMemoryCache(context);
        clearImageDiskCache(context);
    }

    private void clearImageMemoryCache(Context context) {
        if (context != null && Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
    }

    private void clearImageDiskCache(final Context context) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(context).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(context).clearDiskCache();
        }
    }

    private File getCacheDir(Context context) {
        if (context == null) {
            return null;
        }
        return new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
    }
}
