package com.selvizo.basemodule.router.imp;

import com.selvizo.basemodule.router.IWServiceProvider;

import java.util.HashMap;

/**
 * Event reporting. The parameters must be passed as a HashMap, not any other Map.
 */
public interface ITraceProvider extends IWServiceProvider {

    /**
     * 数据上报
     *
     * @param eventId 事件ID
     * @param hashMap 上报参数列表
     */
    void traceReport(String eventId, HashMap<String, Object> hashMap);
}
