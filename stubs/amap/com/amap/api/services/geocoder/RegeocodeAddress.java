// Stand-in for AMap's RegeocodeAddress: the nearest listed place's address and area, and the places within the radius.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private final PlaceList.Place nearest;
    private final List<PoiItem> pois;

    RegeocodeAddress(PlaceList.Place nearest, List<PoiItem> pois) {
        this.nearest = nearest;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return nearest.formatAddress();
    }

    public String getProvince() {
        return nearest.province;
    }

    public String getCity() {
        return nearest.city;
    }

    public String getCityCode() {
        return nearest.cityCode;
    }

    public String getAdCode() {
        return nearest.adCode;
    }

    public List<PoiItem> getPois() {
        return pois;
    }

    /** The list has no area outlines, so no AOIs. */
    public List<AoiItem> getAois() {
        // This is always empty, unlike AMap's service, which returns the AOIs it knows around the
        // point.
        return new ArrayList<>();
    }
}
