package com.selvizo.clp.tracedata.service;

import android.content.Context;

import com.selvizo.basemodule.router.imp.ITraceProvider;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;

import java.util.HashMap;
import java.util.Map;

/**
 * The "/dxp_trace/service" provider: reports an event id with its parameters through
 * IWEventTrace, so it goes to whichever trackers are configured.
 */
public class ITraceService implements ITraceProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void traceReport(String eventId, HashMap<String, Object> hashMap) {
        EventTraceData eventTraceData = new EventTraceData(eventId);
        if (hashMap != null) {
            for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                eventTraceData.addProperty(entry.getKey(), entry.getValue());
            }
        }
        IWEventTrace.getInstance().trace(eventTraceData);
    }
}
