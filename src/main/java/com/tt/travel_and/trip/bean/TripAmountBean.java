package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

/**
 * The running fare of a trip in progress.
 */
@Keep
public class TripAmountBean {
    /**
     * The fare is a string, so any arithmetic on it must parse it first.
     */
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
