/*
 * Describes frequency limits for a single nudge: a type string, a total limit, and day, week and
 * month limits. totalLimit is an Integer, so it can be null when absent, while the three period
 * limits are kept as strings with no parsing here. The class implements Serializable, so instances
 * can be written with Java serialization.
 */
package com.selvizo.nudges.repository.entity.resp;

import java.io.Serializable;

public class SingleNudgesFrequency implements Serializable {
    private String frequencyType;
    /**
     * Boxed, so a missing limit reads as null rather than 0; unboxing it without a check throws.
     */
    private Integer totalLimit;
    private String dayLimit;
    private String weekLimit;
    private String monthLimit;

    public String getFrequencyType() {
        return frequencyType;
    }

    public void setFrequencyType(String frequencyType) {
        this.frequencyType = frequencyType;
    }

    public Integer getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(Integer totalLimit) {
        this.totalLimit = totalLimit;
    }

    public String getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    public String getWeekLimit() {
        return weekLimit;
    }

    public void setWeekLimit(String weekLimit) {
        this.weekLimit = weekLimit;
    }

    public String getMonthLimit() {
        return monthLimit;
    }

    public void setMonthLimit(String monthLimit) {
        this.monthLimit = monthLimit;
    }
}
