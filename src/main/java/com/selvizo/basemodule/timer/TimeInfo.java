package com.selvizo.basemodule.timer;

/**
 * One timer tick: its running number (from 1) and the server-based timestamp in milliseconds.
 */
public class TimeInfo {

    private long number;
    private long timestamp;

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
