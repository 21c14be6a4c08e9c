/*
 * Holds one saved address with its type code, text and coordinates through plain getters and
 * setters. The Keep annotation stops shrinking tools from renaming or removing these members, so
 * their names stay as declared.
 */
package com.tt.travel_and.member.cus.bean;

import androidx.annotation.Keep;

/**
 * A saved address from the server: type "1" is home, "2" is company.
 */
@Keep
public class AdjectiveAddressBean {
    private String type;
    private String address;
    /**
     * Unset coordinates default to 0.0; there is no separate missing marker.
     */
    private double lat;
    private double lng;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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
}
