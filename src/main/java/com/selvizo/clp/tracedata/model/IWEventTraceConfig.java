package com.selvizo.clp.tracedata.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Which trackers receive events, plus the public properties sent with every event. The public
 * property map is shared by all config instances, so switching the type keeps what was collected.
 */
public class IWEventTraceConfig {

    /** 不使用埋点 */
    public static final int NONE = 0;

    /** 只使用 GA */
    public static final int ONLY_GA = 1;

    /** 只使用神策 */
    public static final int ONLY_SHEN_CE = 2;

    /** 神策 + GA */
    public static final int BOTH = 3;

    private static final Map<String, Object> TRACE_PUBLIC_PROPERTIES = new HashMap<>();

    private int traceType;

    public IWEventTraceConfig(int traceType) {
        this.traceType = traceType;
    }

    public int getTraceType() {
        return traceType;
    }

    public void setTraceType(int traceType) {
        this.traceType = traceType;
    }

    /**
     * The live shared map, not a copy: entries put into it are seen by every later event.
     */
    public Map<String, Object> getTracePublicProperties() {
        return TRACE_PUBLIC_PROPERTIES;
    }

    /**
     * Same map as {@link #getTracePublicProperties()}, for code that has no config instance.
     */
    public static Map<String, Object> sharedPublicProperties() {
        return TRACE_PUBLIC_PROPERTIES;
    }
}
