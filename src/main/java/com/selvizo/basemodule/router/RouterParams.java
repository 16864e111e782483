/*
 * Carries in one Serializable object what a routed page needs, and RouterUtils attaches it under
 * the "params" extra: query and extra parameters, web URL, title, navigation-bar and back flags,
 * and a schema type. Members are plain getters and setters. The two map setters turn any Map into
 * a HashMap.
 */
package com.selvizo.basemodule.router;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RouterParams implements Serializable {

    public static final String PARAMS = "params";

    private HashMap<String, String> params;
    private HashMap<String, Object> paramsObj;
    /**
     * When a caller sets nothing, the navigation bar and the back button default to shown and
     * isWsc defaults to off.
     */
    private boolean isHasNavBar = true;
    private boolean isHasBack = true;
    private boolean isWsc = false;

    private String index;
    private String webUrl;

    /**
     * true:WebView需要传递参数  false: WebView不需要传递参数
     */
    private boolean webViewNeedPassingParams;
    /**
     * This value, and any values in paramsObj, must themselves be serializable for the whole
     * object to serialize.
     */
    private Serializable serializable;//序列化的对象，类型为继承Serializable的类
    private String fromUrl;
    // 协议标示符
    private int schemaType;


    public int getSchemaType() {
        return schemaType;
    }

    public void setSchemaType(int schemaType) {
        this.schemaType = schemaType;
    }

    public boolean isWebViewNeedPassingParams() {
        return webViewNeedPassingParams;
    }

    /**
     * Unlike the other setters, this one returns this so calls can be chained.
     */
    public RouterParams setWebViewNeedPassingParams(boolean webViewNeedPassingParams) {
        this.webViewNeedPassingParams = webViewNeedPassingParams;
        return this;
    }

    public Serializable getSerializable() {
        return serializable;
    }

    public void setSerializable(Serializable serializable) {
        this.serializable = serializable;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public boolean isWsc() {
        return isWsc;
    }

    public void setWsc(boolean wsc) {
        isWsc = wsc;
    }

    /**
     * Returns the stored map itself, not a copy; RouterUtils merges extra entries into it with
     * putAll.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    public HashMap<String, Object> getParamsObj() {
        return paramsObj;
    }

    public void setParamsObj(Map<String, Object> paramsObj) {
        // A HashMap argument, or null, is stored as it is, so later changes the caller makes show
        // through here; any other Map is copied into a new HashMap.
        this.paramsObj = paramsObj == null || paramsObj instanceof HashMap ? (HashMap<String, Object>) paramsObj : new HashMap<>(paramsObj);
    }

    public void setParams(Map<String, String> params) {
        this.params = params == null || params instanceof HashMap ? (HashMap<String, String>) params : new HashMap<>(params);
    }

    public boolean isHasNavBar() {
        return isHasNavBar;
    }

    public void setHasNavBar(boolean hasNavBar) {
        isHasNavBar = hasNavBar;
    }

    public boolean isHasBack() {
        return isHasBack;
    }

    public void setHasBack(boolean hasBack) {
        isHasBack = hasBack;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getFromUrl() {
        return fromUrl;
    }

    public void setFromUrl(String fromUrl) {
        this.fromUrl = fromUrl;
    }
}
