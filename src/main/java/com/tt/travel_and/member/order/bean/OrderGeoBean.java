/*
 * Stores one latitude and longitude pair as doubles, each 0.0 until set. The class is
 * Serializable, so the point can be passed as Java-serialized data.
 */
package com.tt.travel_and.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A point of the order's driver or passenger track.
 */
@Keep
public class OrderGeoBean implements Serializable {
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
        // Example: lat 30.5 and lng 114.3 print as OrderGeoBean{lat=30.5, lng=114.3}.
        return "OrderGeoBean{" +
                "lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
