package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

/**
 * What a map marker's info window shows: distance (km) and time (min) left, the start time (epoch seconds) and the fare.
 */
@Keep
public class InfoBean {
    /**
     * These are kept as strings, so the info window shows them exactly as set and does no number
     * formatting here.
     */
    private String distance;
    private String time;
    /**
     * This is the only primitive field, so it reads 0 when unset rather than null.
     */
    private long startTime;
    private String amount;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
