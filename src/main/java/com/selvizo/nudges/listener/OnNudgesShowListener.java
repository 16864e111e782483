/*
 * Single-method callback that passes a NudgesConfig to its implementer.
 */
package com.selvizo.nudges.listener;

import com.selvizo.nudges.repository.entity.resp.NudgesConfig;

public interface OnNudgesShowListener {

    void OnNudgesShow(NudgesConfig nudgesConfig);
}
