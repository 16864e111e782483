/*
 * Pairs two nudge configurations, one named mcc and one named ceg, each with its own getter and
 * setter. Either may be null, and nothing here links the two.
 */
package com.selvizo.nudges.repository.entity.resp;

public class PreViewNudges {

    private NudgesConfig mccCreativeNudges;
    private NudgesConfig cegCreativeNudges;

    public NudgesConfig getCegCreativeNudges() {
        return cegCreativeNudges;
    }

    public void setCegCreativeNudges(NudgesConfig cegCreativeNudges) {
        this.cegCreativeNudges = cegCreativeNudges;
    }

    public NudgesConfig getMccCreativeNudges() {
        return mccCreativeNudges;
    }

    public void setMccCreativeNudges(NudgesConfig mccCreativeNudges) {
        this.mccCreativeNudges = mccCreativeNudges;
    }
}
