/*
 * Default task behaviour. invoke stores the engine and merges the given pipe data into mPipeInfo.
 * Subclasses read that data with pipeInfo and record results with appendOutputObject. They then
 * end with success, failure, taskWithRetry or taskExit, and each of these hands mOutputParams to
 * the engine's notifyStatusChange. These calls need a prior invoke and fail after reset, which
 * drops the engine.
 */
package com.drabelio.zeta.zdoc.task.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * task基类，每一个子类都可以作为一个zeta task插入到task engine中执行
 */
public abstract class ZetaBaseTask implements IZetaAuthTask {
    /** 标示当前task在engine中的执行位置 */
    protected int index;

    /** task输入参数列表 */
    protected HashMap<String, Object> mPipeInfo = new HashMap<>();

    /** task名称 */
    private String mTaskName = getClass().getName();

    /** task执行句柄，用于task调用engine提供的方法 */
    private ZetaAuthTaskEngine mEngine;

    /** task 输出结果 */
    private HashMap<String, Object> mOutputParams = new HashMap<>();

    @Override
    public void invoke(ZetaAuthTaskEngine engine, HashMap<String, Object> params) {
        mEngine = engine;
        if (params != null) mPipeInfo.putAll(params);
    }

    @Override
    public void onEvent(int event) {
    }

    @Override
    public int getRetryIndex() {
        // A negative value means no retry target. The engine turns a retry with -1 into failure
        // 35002.
        return -1;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    protected <T> void appendOutputObject(T object) {
        // Keyed by the object's runtime class name, e.g. a ZetaDocConfig instance under
        // ZetaDocConfig.class.getName().
        appendOutputObject(object.getClass().getName(), object);
    }

    protected <T> void appendOutputObject(String key, T object) {
        if (object != null && !TextUtils.isEmpty(key)) mOutputParams.put(key, object);
    }

    public <T> T pipeInfo(String key) {
        if (mPipeInfo.containsKey(key)) {
            // Unchecked cast: a wrong target type fails with ClassCastException at the caller's
            // assignment.
            return (T) mPipeInfo.get(key);
        }
        return null;
    }

    @Override
    public Map<String, Object> getOutputParams() {
        // Returns the live map; the engine copies it before use.
        return mOutputParams;
    }

    public void reset() {
        // Outputs are kept, so values appended before a retry remain in later outputs.
        mPipeInfo.clear();
        mEngine = null;
    }

    public void success() {
        mEngine.notifyStatusChange(ZetaTaskResponse.successWithParams(mOutputParams));
    }

    public void failure() {
        mEngine.notifyStatusChange(ZetaTaskResponse.failureWithParams(mOutputParams));
    }

    public void taskWithRetry() {
        // The engine calls getRetryIndex again to choose which task to rerun.
        taskExit(ZetaTaskResponse.ZetaTaskResult.TASK_RESULT_RETRY, "10000", mTaskName + " task retry, the retry index: " + getRetryIndex());
    }

    public void taskExit(ZetaTaskResponse.ZetaTaskResult resultType, String errorCode, String errorMessage) {
        ZetaTaskResponse response = new ZetaTaskResponse(resultType, errorCode, errorMessage);
        response.extParams.putAll(mOutputParams);
        mEngine.notifyStatusChange(response);
    }
}
