// Stand-in for AMap's GeocodeSearch: geocoding against the place list, results posted to the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The nearest place's address and area, with the places inside the query radius nearest first. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        List<PlaceList.Place> near = new ArrayList<>();
        for (PlaceList.Place place : PlaceList.PLACES) {
            if (place.metresTo(point) <= query.getRadius()) near.add(place);
        }
        Collections.sort(near, (a, b) -> Float.compare(a.metresTo(point), b.metresTo(point)));
        List<PoiItem> pois = new ArrayList<>();
        for (PlaceList.Place place : near) pois.add(place.toPoiItem());
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(PlaceList.nearest(point), pois));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    /** The first place (the centre) of a named city or district, else a place whose name matches, in the query's city. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String name = query.getLocationName() == null ? "" : query.getLocationName();
        PlaceList.Place found = null;
        for (int i = 0; found == null && i < PlaceList.PLACES.size(); i++) {
            PlaceList.Place place = PlaceList.PLACES.get(i);
            if (!name.isEmpty() && place.inCity(name) && place.inCity(query.getCity())) found = place;
        }
        for (int i = 0; found == null && i < PlaceList.PLACES.size(); i++) {
            PlaceList.Place place = PlaceList.PLACES.get(i);
            if (place.inCity(query.getCity()) && (place.name.contains(name) || name.contains(place.name))) found = place;
        }
        List<GeocodeAddress> addresses = new ArrayList<>();
        if (found != null) addresses.add(new GeocodeAddress(found));
        GeocodeResult result = new GeocodeResult(addresses);
        // A name that matches no place is still a successful search, with an empty list.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
