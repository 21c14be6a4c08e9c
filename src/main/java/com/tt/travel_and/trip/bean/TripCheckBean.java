/*
 * Mutable holder with a getter and setter for each of its nine fields and no other logic.
 * Implementing Serializable lets an instance go through Java object serialization, and every field
 * is a String or a primitive, so no field type blocks it. The amount and the two price fields are
 * doubles, while discount and time are text and need parsing before any arithmetic.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TripCheckBean implements Serializable {
    private String after;
    private String afterStr;
    private double amount;
    private String discount;
    /**
     * A long, unlike the double amounts; if never set it stays 0.
     */
    private long distance;
    private double doubleSpellPrice;
    private double singleSpellPrice;
    private String time;
    private String id;

    public String getAfter() {
        return after;
    }

    public String getAfterStr() {
        return afterStr;
    }

    public double getAmount() {
        return amount;
    }

    public String getDiscount() {
        return discount;
    }

    public long getDistance() {
        return distance;
    }

    public double getDoubleSpellPrice() {
        return doubleSpellPrice;
    }

    public double getSingleSpellPrice() {
        return singleSpellPrice;
    }

    public String getTime() {
        return time;
    }

    public void setAfter(String after) {
        this.after = after;
    }

    public void setAfterStr(String afterStr) {
        this.afterStr = afterStr;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setDoubleSpellPrice(double doubleSpellPrice) {
        this.doubleSpellPrice = doubleSpellPrice;
    }

    public void setSingleSpellPrice(double singleSpellPrice) {
        this.singleSpellPrice = singleSpellPrice;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The id accessors sit apart from the others but behave the same way: plain field access with
     * no check.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
