package com.selvizo.nudges.repository.entity;

/**
 * One frequency window of a nudge, cached as JSON: the times are epoch milliseconds.
 */
public class SingleFrequencyCycle {

    private long startTime;

    private long endTime;

    private long updateTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
