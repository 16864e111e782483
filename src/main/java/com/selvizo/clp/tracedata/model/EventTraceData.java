package com.selvizo.clp.tracedata.model;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.mvvm.base.ITraceFragmentName;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.router.IRouterName;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One tracking event: its name and its properties, built fluently and handed to
 * IWEventTrace.trace(). A property added twice keeps the last value, so callers can override
 * what the init methods filled in.
 */
public class EventTraceData {

    private String eventName;

    private final Map<String, Object> properties = new LinkedHashMap<>();

    public EventTraceData() {
    }

    public EventTraceData(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public EventTraceData setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EventTraceData addProperty(String key, Object value) {
        if (key != null) {
            properties.put(key, value);
        }
        return this;
    }

    /**
     * The live property map in insertion order.
     */
    public Map<String, Object> getProperties() {
        return properties;
    }

    /**
     * Fills the page the event happens on, taken from the top activity: $url is its route name
     * (or class name), $screen_name the shown fragment (or the activity class name) and $title
     * the navigation title, empty when there is none.
     */
    public EventTraceData initClpTrace() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return this;
        }
        String className = activity.getClass().getSimpleName();
        String url = null;
        if (activity instanceof IRouterName) {
            url = ((IRouterName) activity).getRouterName();
        }
        addProperty("$url", StringUtils.isEmpty(url) ? className : url);

        String fragmentName = null;
        if (activity instanceof ITraceFragmentName) {
            fragmentName = ((ITraceFragmentName) activity).getFragmentClassName();
        }
        addProperty("$screen_name", StringUtils.isEmpty(fragmentName) ? className : fragmentName);

        String title = null;
        if (activity instanceof ITraceNavName) {
            title = ((ITraceNavName) activity).getNavTitle();
        }
        addProperty("$title", StringUtils.isEmpty(title) ? "" : title);
        return this;
    }

    /**
     * initClpTrace() plus the code of the page-builder page the event belongs to.
     */
    public EventTraceData initPbClpTrace(String pageCode) {
        initClpTrace();
        addProperty("pageCode", pageCode == null ? "" : pageCode);
        return this;
    }

    /**
     * initPbClpTrace(pageCode) plus the page name, page version and floor of the component.
     */
    public EventTraceData initPbClpTrace(String pageCode, String pageName, long pageVerId, String floorName) {
        initPbClpTrace(pageCode);
        addProperty("pageName", pageName == null ? "" : pageName);
        addProperty("pageVerId", pageVerId);
        addProperty("floorName", floorName == null ? "" : floorName);
        return this;
    }
}
