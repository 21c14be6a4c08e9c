/*
 * Event carrying one driver position payload, stored through its getter and setter.
 */
package com.tt.travel_and.trip.event;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TripDriverGeoEvent extends BaseTripEvent implements Serializable {
    private TripGeoBean geo;

    public TripGeoBean getGeo() {
        return geo;
    }

    public void setGeo(TripGeoBean geo) {
        this.geo = geo;
    }
}
