/*
 * Deprecated lazy singleton that passes page-builder tracking calls (public properties, clicks,
 * exposures, tiny-app exposure, screen views) on to one pluggable listener. Until a listener is
 * set, and whenever it is null, every relay method does nothing. Nothing is queued, so calls made
 * before a listener is set are lost.
 */
package com.selvizo.pagebuilder.ui.utils;

import org.json.JSONObject;

/**
 * 说明： 页面构建埋点类
 */
@Deprecated
public class BuryingPointUtils {

    /**
     * Single receiver for all events. Replacing it sends every later call to the new listener, and
     * setting null silences them.
     */
    private BuryingPointListener buryingPointListener;

    public BuryingPointListener getBuryingPointListener() {
        return buryingPointListener;
    }

    public void setBuryingPointListener(BuryingPointListener buryingPointListener) {
        this.buryingPointListener = buryingPointListener;
    }

    private static BuryingPointUtils instance;

    private BuryingPointUtils() {
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still get one shared instance; the
     * private constructor makes this the only way to obtain one.
     */
    public static synchronized BuryingPointUtils getInstance() {
        if (instance == null) {
            instance = new BuryingPointUtils();
        }
        return instance;
    }

    /**
     * 注册埋点Point
     * @param isRegister
     * @param productId
     * @param eventNamePB
     */
    public void setPublicProperties(boolean isRegister, String productId, String eventNamePB) {
        // Goes through getInstance() rather than this; both are the same object, because only
        // getInstance constructs one. The null check keeps this from throwing before a listener is
        // set.
        if (getInstance().getBuryingPointListener() != null) {
            getInstance().getBuryingPointListener().setPublicProperties(isRegister, productId, eventNamePB);
        }
    }

    /**
     * 点击
     * @param blockName
     * @param pageCode
     * @param productId
     */
    public void appClick(String blockName, String pageCode, String productId) {
        if (getInstance().getBuryingPointListener() != null) {
            // Arguments pass by position: the listener names its first parameter pageOrder and its
            // second pageCodeAndTitle, so implementers receive blockName and pageCode in those
            // slots.
            getInstance().getBuryingPointListener().appClick(blockName, pageCode, productId);
        }
    }

    /**
     * 曝光埋点
     * @param blockName
     * @param pageCode
     * @param prodId
     */
    public void exposureEvent(String blockName, String pageCode, String prodId) {
        if (getInstance().getBuryingPointListener() != null) {
            getInstance().getBuryingPointListener().exposureEvent(blockName, pageCode, prodId);
        }
    }

    /**
     * 小程序曝光
     * @param tinyAppParamsJsonObject
     */
    public void appExposure(JSONObject tinyAppParamsJsonObject) {
        if (getInstance().getBuryingPointListener() != null) {
            getInstance().getBuryingPointListener().appExposure(tinyAppParamsJsonObject);
        }
    }

    /**
     * 浏览界面
     * @param pageTitle
     */
    public void appViewScreen(String pageTitle) {
        if (getInstance().getBuryingPointListener() != null) {
            getInstance().getBuryingPointListener().appViewScreen(pageTitle);
        }
    }

    /**
     * Parameter names here differ from those of the relay methods; for example, eventNamePB
     * arrives as pageCodeAndTitle.
     */
    public interface BuryingPointListener {
        void setPublicProperties(boolean isRegister, String productId, String pageCodeAndTitle);
        void appClick(String pageOrder, String pageCodeAndTitle, String productId);
        void exposureEvent(String blockName, String pageTitle, String productId);
        void appExposure(JSONObject tinyAppParamsJsonObject);
        void appViewScreen(String pageTitle);
    }
}
