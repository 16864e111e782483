/*
 * Contract the engine drives: invoke with pipe data, forward events, read outputs and the retry
 * target, set the index, and reset.
 */
package com.drabelio.zeta.zdoc.task.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Zeta task interface
 */
public interface IZetaAuthTask {
    void invoke(ZetaAuthTaskEngine engine, HashMap<String, Object> pipeInfo);

    void onEvent(int event);

    Map<String, Object> getOutputParams();

    int getRetryIndex();

    void setIndex(int index);

    void reset();
}
