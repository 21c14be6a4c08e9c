// Stand-in for AMap's BitmapDescriptor: a marker icon, kept as the resource id or the view it came from.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
