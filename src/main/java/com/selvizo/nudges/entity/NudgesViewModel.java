/*
 * Mutable pairing of an Android View with a NudgesConfig. The constructor stores both references
 * as given, and each setter swaps one of them with no check that they stay non-null or related.
 */
package com.selvizo.nudges.entity;

import android.view.View;

import com.selvizo.nudges.repository.entity.resp.NudgesConfig;

public class NudgesViewModel {
    private View view;
    private NudgesConfig nudgesConfig;

    public NudgesViewModel(View view, NudgesConfig nudgesConfig) {
        this.view = view;
        this.nudgesConfig = nudgesConfig;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public NudgesConfig getNudgesConfig() {
        return nudgesConfig;
    }

    public void setNudgesConfig(NudgesConfig nudgesConfig) {
        this.nudgesConfig = nudgesConfig;
    }
}
