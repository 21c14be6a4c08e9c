/*
 * Read-only boarding-point record with a name, location, address and site id. No constructor or
 * setter is declared, so the fields keep whatever is assigned outside this class and are otherwise
 * null. FlightInfoBean holds a list of these.
 */
package com.tt.travel_and.shuttle.bean;

import androidx.annotation.Keep;

@Keep
public class SiteDetailsBean {

    private String name;
    private String location;
    private String address;
    private String siteId;

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getSiteId() {
        return siteId;
    }

    @Override
    public String toString() {
        return "SiteDetailsBean{" +
                "name='" + name + '\'' +
                ", location='" + location + '\'' +
                ", address='" + address + '\'' +
                ", siteId='" + siteId + '\'' +
                '}';
    }
}
