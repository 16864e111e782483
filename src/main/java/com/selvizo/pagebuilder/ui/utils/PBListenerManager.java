/*
 * Process-wide registry of page-builder configs keyed by page code, plus options shared by every
 * page: a typeface, a cache flag and an item click listener. Storing a config puts it in the map
 * and then synchronously notifies the single PBListener, so the listener can already read it back.
 * Removal notifies no one, and lookups for unknown codes return null.
 */
package com.selvizo.pagebuilder.ui.utils;

import android.graphics.Typeface;

import com.selvizo.pagebuilder.ui.listener.OnPbItemClickListener;

import java.util.HashMap;

/**
 * 说明：
 *      获取PageBuildFragment的配置映射
 */
public class PBListenerManager {

    private static PBListenerManager instance = null;

    public static PBListenerManager getInstance() {
        if (instance==null) {
            instance = new PBListenerManager();
        }

        return instance;
    }

    public interface PBListener {
        void onPBListener(String pageCode, PageBuildConfig pageBuildConfig);
    }

    /**
     * Only one listener is held; setting another replaces it.
     */
    private PBListener pbListener;

    /**
     * Null until set, so readers must handle having no typeface.
     */
    private Typeface typeface = null;

    public void setPageBuildConfig(String pageCode, PageBuildConfig pageBuildConfig) {
        // The map is created in the constructor, so this guard always passes. A second call with
        // the same page code replaces the earlier config and notifies the listener again.
        if(map != null) {
            map.put(pageCode, pageBuildConfig);
        }
        if (pbListener != null) {
            pbListener.onPBListener(pageCode, pageBuildConfig);
        }
    }

    public PageBuildConfig getPageBuildConfig(String pageCode) {
        if(map != null)
            return map.get(pageCode);
        else
            return null;
    }

    /**
     * Removal is silent: the PBListener is not told.
     */
    public void removePageBuildConfig(String pageCode) {
        if(map != null)
            map.remove(pageCode);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * 设置数据监听器
     * @param pbListener
     */
    public void setPbListener(PBListener pbListener) {
        this.pbListener = pbListener;
    }

    public PBListener getPbListener() {
        return pbListener;
    }

    private HashMap<String, PageBuildConfig> map;

    /**
     * Defaults to false; this class only stores it and never reads it.
     */
    private boolean isUseCache;

    public boolean isUseCache() {
        return isUseCache;
    }

    public void setUseCache(boolean useCache) {
        isUseCache = useCache;
    }

    private PBListenerManager() {

        if(map == null)
            map = new HashMap<>();
    }

    /**
     * Exposes the live map, so edits through it bypass setPageBuildConfig and skip the listener
     * notification.
     */
    public HashMap<String, PageBuildConfig> getMap() {
        return map;
    }


    /*-------------------------------------------------------------------------------------------------*/
    /*-------------------------------PageBuildFragment item 点击事件回调-------------------------------*/
    /*-------------------------------------------------------------------------------------------------*/
    private OnPbItemClickListener onPbItemClickListener;

    public OnPbItemClickListener getOnPbItemClickListener() {
        return onPbItemClickListener;
    }

    /**
     * One click callback shared by all pages; it stays null until set.
     */
    public void setOnPbItemClickListener(OnPbItemClickListener onPbItemClickListener) {
        this.onPbItemClickListener = onPbItemClickListener;
    }
}
