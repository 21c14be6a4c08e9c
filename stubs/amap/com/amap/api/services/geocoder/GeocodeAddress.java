// Stand-in for AMap's GeocodeAddress: a geocoded place's ad code, city and point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

public class GeocodeAddress {
    private final PlaceList.Place place;

    GeocodeAddress(PlaceList.Place place) {
        this.place = place;
    }

    public String getAdcode() {
        return place.adCode;
    }

    public String getCity() {
        return place.city;
    }

    public LatLonPoint getLatLonPoint() {
        return place.point();
    }
}
