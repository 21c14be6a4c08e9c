/*
 * Event carrying the driver id and passenger id for a found trip; toString prints both values.
 */
package com.tt.travel_and.trip.event;

import androidx.annotation.Keep;

@Keep
public class TripFoundEvent extends BaseTripEvent {

    private String driverId;
    private String passengerId;

    public String getDriverId() {
        return driverId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    /**
     * Each id is wrapped in single quotes, and a null id prints as null.
     */
    @Override
    public String toString() {
        return "TripFoundEvent{" +
                "driverId='" + driverId + '\'' +
                ", passengerId='" + passengerId + '\'' +
                '}';
    }
}
