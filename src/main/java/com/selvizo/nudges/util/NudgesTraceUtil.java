package com.selvizo.nudges.util;

import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.imp.ITraceProvider;
import com.selvizo.nudges.constant.NudgesTraceConstant;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;

import java.util.HashMap;

/**
 * Tracking of nudge events through the trace service ("/dxp_trace/service"). Events are
 * dropped when that service is not registered.
 */
public class NudgesTraceUtil {

    private static final String TRACE_SERVICE_PATH = "/dxp_trace/service";

    private NudgesTraceUtil() {
    }

    /**
     * The properties every nudge event carries. A new map on each call, so callers can add their
     * own keys. Null values are sent as empty strings.
     */
    public static HashMap<String, Object> getNudgesBaseTraceMap(NudgesConfig nudgesConfig) {
        HashMap<String, Object> map = new HashMap<>();
        if (nudgesConfig == null) {
            return map;
        }
        map.put(NudgesTraceConstant.PROPERTY_NUDGES_NAME, emptyIfNull(nudgesConfig.getNudgesName()));
        map.put(NudgesTraceConstant.PROPERTY_NUDGES_ID, emptyIfNull(nudgesConfig.getNudgesId()));
        map.put(NudgesTraceConstant.PROPERTY_CAMPAIGN_CODE, emptyIfNull(nudgesConfig.getCampaignCode()));
        map.put(NudgesTraceConstant.PROPERTY_BATCH_ID, nudgesConfig.getBatchId());
        map.put(NudgesTraceConstant.PROPERTY_PAGE_NAME, emptyIfNull(nudgesConfig.getPageName()));
        map.put(NudgesTraceConstant.PROPERTY_SOURCE, nudgesConfig.getSource());
        map.put(NudgesTraceConstant.PROPERTY_CONTACT_ID, emptyIfNull(nudgesConfig.getContactId()));
        return map;
    }

    public static void trace(String eventName, HashMap<String, Object> properties) {
        if (!IWRouterServiceUtil.getInstance().isExist(TRACE_SERVICE_PATH)) {
            return;
        }
        ITraceProvider traceProvider = IWRouterServiceUtil.getService(TRACE_SERVICE_PATH, ITraceProvider.class);
        if (traceProvider != null) {
            traceProvider.traceReport(eventName, properties == null ? new HashMap<>() : properties);
        }
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
