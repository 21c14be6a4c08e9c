/*
 * Holds the driver's latitude and longitude as read from a location message.
 */
package com.tt.travel_and.trip.event;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The driver's position in an MQTT 1101 message.
 */
@Keep
public class TripGeoBean implements Serializable {
    /**
     * Primitive doubles: a coordinate missing from the payload reads as 0.0, not null, so absence
     * cannot be told from zero.
     */
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "TripGeoBean{" +
                "lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
