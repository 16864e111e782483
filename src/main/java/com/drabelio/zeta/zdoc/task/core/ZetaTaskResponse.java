/*
 * Carries a task or engine outcome: a result kind, a code, a message and extra parameters.
 * successWithParams always sets code "10000" and message "success". failureWithParams takes the
 * code and message from the params map.
 */
package com.drabelio.zeta.zdoc.task.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 作为状态回调的类
 */
public class ZetaTaskResponse {

    public enum ZetaTaskResult {
        TASK_RESULT_SUCCESS, TASK_RESULT_CANCEL, TASK_RESULT_RETRY, TASK_RESULT_FAILURE
    }

    public ZetaTaskResult result;
    public String code;
    public String message;
    /**
     * Starts empty, so the putAll calls below never run on null.
     */
    public HashMap<String, Object> extParams = new HashMap<>();

    public ZetaTaskResponse() {
    }

    public ZetaTaskResponse(ZetaTaskResult result, String code, String message) {
        this.result = result;
        this.code = code;
        this.message = message;
    }

    public static ZetaTaskResponse successWithParams(Map<String, Object> params) {
        ZetaTaskResponse response = new ZetaTaskResponse();
        response.result = ZetaTaskResult.TASK_RESULT_SUCCESS;
        response.code = "10000";
        response.message = "success";
        if (params != null) response.extParams.putAll(params);
        return response;
    }

    public static ZetaTaskResponse failureWithParams(Map<String, Object> params) {
        ZetaTaskResponse response = new ZetaTaskResponse();
        response.result = ZetaTaskResult.TASK_RESULT_FAILURE;
        // With null params, the code and message stay null. The values under "code" and "message"
        // must be Strings, or the cast throws ClassCastException.
        if (params != null) {
            response.code = (String) params.get("code");
            response.message = (String) params.get("message");
            response.extParams.putAll(params);
        }
        return response;
    }
}
