/*
 * Holds counters and limits for how often nudges may be shown: total, session, hour, day and week
 * counts, a repeat interval, a repeat session interval count and the last show time. It also holds
 * a list of per-control limits. The numeric fields are longs that default to 0 until set. The
 * class only stores these values and does no counting or checking itself.
 */
package com.selvizo.nudges.repository.entity.resp;

import java.util.List;

public class NudgesFrequency {

    /**
     * Public while the other fields are private, so it can be read or written without the
     * accessors.
     */
    public long id;
    private long repeatInterval;
    private long showTotalCount;
    private long showSessionCount;
    private long showHourCount;
    private long showDayCount;
    private long showWeekCount;
    /**
     * Stored exactly as given to the setter; no unit or conversion is applied here.
     */
    private long lastShowTime;
    private long repeatSessionIntervalCount;
    public long getRepeatInterval() {
        return repeatInterval;
    }

    public void setRepeatInterval(long repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    /**
     * Null until set; the getter returns the stored list itself, so changes to it show up in this
     * object.
     */
    private List<FrequencyList> frequencyList;

    public List<FrequencyList> getFrequencyList() {
        return frequencyList;
    }

    public void setFrequencyList(List<FrequencyList> frequencyList) {
        this.frequencyList = frequencyList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getShowTotalCount() {
        return showTotalCount;
    }

    public void setShowTotalCount(long showTotalCount) {
        this.showTotalCount = showTotalCount;
    }

    public long getShowSessionCount() {
        return showSessionCount;
    }

    public void setShowSessionCount(long showSessionCount) {
        this.showSessionCount = showSessionCount;
    }

    public long getShowHourCount() {
        return showHourCount;
    }

    public void setShowHourCount(long showHourCount) {
        this.showHourCount = showHourCount;
    }

    public long getShowDayCount() {
        return showDayCount;
    }

    public void setShowDayCount(long showDayCount) {
        this.showDayCount = showDayCount;
    }

    public long getShowWeekCount() {
        return showWeekCount;
    }

    public void setShowWeekCount(long showWeekCount) {
        this.showWeekCount = showWeekCount;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public long getRepeatSessionIntervalCount() {
        return repeatSessionIntervalCount;
    }

    public void setRepeatSessionIntervalCount(long repeatSessionIntervalCount) {
        this.repeatSessionIntervalCount = repeatSessionIntervalCount;
    }

    /**
     * One entry of frequencyList: a frequencyControl string paired with a times count, which
     * defaults to 0.
     */
    public static class FrequencyList{
        private String frequencyControl;
        private int times;

        public String getFrequencyControl() {
            return frequencyControl;
        }

        public void setFrequencyControl(String frequencyControl) {
            this.frequencyControl = frequencyControl;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
