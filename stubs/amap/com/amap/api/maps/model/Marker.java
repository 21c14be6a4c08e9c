// Stand-in for AMap's Marker: a marker kept in its map's list; showInfoWindow asks the map's InfoWindowAdapter for the window.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Marker {
    private final AMap map;
    private final List<Marker> owner;
    private final MarkerOptions options;
    private Object object;
    private View infoWindow;

    public Marker(AMap map, List<Marker> owner, MarkerOptions options) {
        this.map = map;
        this.owner = owner;
        this.options = options;
    }

    public void remove() {
        owner.remove(this);
        infoWindow = null;
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
    }

    public boolean isVisible() {
        return options.visible;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setPosition(LatLng position) {
        options.position = position;
    }

    public String getTitle() {
        return options.title;
    }

    public void setTitle(String title) {
        options.title = title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void setSnippet(String snippet) {
        options.snippet = snippet;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /** Builds the window as AMap does: the adapter's getInfoWindow, else its getInfoContents. */
    public void showInfoWindow() {
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (!options.infoWindowEnable || adapter == null || !owner.contains(this)) return;
        View view = adapter.getInfoWindow(this);
        // Only the view is kept here and nothing draws it, whereas AMap shows the window above the
        // marker.
        infoWindow = view != null ? view : adapter.getInfoContents(this);
    }

    public boolean isInfoWindowShown() {
        return infoWindow != null;
    }
}
