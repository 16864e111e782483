/*
 * Lazy singleton that passes page-builder picture clicks on to one pluggable listener, along with
 * page code, block code, picture data and summary product id. When no listener is set, the click
 * is dropped without error.
 */
package com.selvizo.pagebuilder.ui.utils;

import com.selvizo.pagebuilder.ui.entity.response.PagerContent;

/**
 * 说明： PageBuild ItemBinder埋点工具
 */
public class PBItemBinderBuryingPointUtils {

    /**
     * The only receiver; setting another listener replaces it, and null turns tracking off.
     */
    private BuryingPointListener buryingPointListener;

    public BuryingPointListener getBuryingPointListener() {
        return buryingPointListener;
    }

    public void setBuryingPointListener(BuryingPointListener buryingPointListener) {
        this.buryingPointListener = buryingPointListener;
    }

    private static PBItemBinderBuryingPointUtils instance;

    private PBItemBinderBuryingPointUtils() {
    }

    /**
     * Synchronized, so concurrent first calls share one instance; the private constructor keeps
     * this the only way to obtain one.
     */
    public static synchronized PBItemBinderBuryingPointUtils getInstance() {
        if (instance == null) {
            instance = new PBItemBinderBuryingPointUtils();
        }
        return instance;
    }

    /**
     * 埋点，点击事件
     * @param pageCode
     * @param blockCode
     * @param picturesData
     * @param summaryProductId
     */
    public void setItemPictureClick(String pageCode, String blockCode, PagerContent.PropsDTO.PicturesDTO picturesData, int summaryProductId) {
        if (getBuryingPointListener() != null) {
            // The page code passed in is received by the listener as its entityId parameter.
            getBuryingPointListener().itemPictureClick(pageCode, blockCode, picturesData, summaryProductId);
        }
    }

    public interface BuryingPointListener {
        /**
         * 点击事件
         * @param entityId
         * @param blockCode
         * @param picturesData
         * @param summaryProductId
         */
        void itemPictureClick(String entityId, String blockCode, PagerContent.PropsDTO.PicturesDTO picturesData, int summaryProductId);
    }
}
