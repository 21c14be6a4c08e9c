/*
 * Holds a range-check result as plain get/set properties: an id and a fixed price kept as strings,
 * and two carpool prices as doubles. @Keep stops code shrinking from removing or renaming the
 * class and its members.
 */
package com.tt.travel_and.shuttle.bean;

import androidx.annotation.Keep;

/**
 * Result of the airport/station range check: the line id, its fixed price and the carpool prices.
 */
@Keep
public class CheckRangeResBean {
    private String id;
    private String price;
    /**
     * The two carpool prices default to 0.0 when never set, while id and price stay null.
     */
    private double singleSpellPrice;
    private double doubleSpellPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getSingleSpellPrice() {
        return singleSpellPrice;
    }

    public void setSingleSpellPrice(double singleSpellPrice) {
        this.singleSpellPrice = singleSpellPrice;
    }

    public double getDoubleSpellPrice() {
        return doubleSpellPrice;
    }

    public void setDoubleSpellPrice(double doubleSpellPrice) {
        this.doubleSpellPrice = doubleSpellPrice;
    }
}
