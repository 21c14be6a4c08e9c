// Stand-in for AMap's DistanceSearch: straight-line metres from each origin, seconds at the assumed drive speed, posted to the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) throws AMapException {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    /** Duration is 0 for the straight-line type (0), as AMap gives it. */
    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        boolean valid = query.destination != null && query.origins != null && !query.origins.contains(null);
        for (int i = 0; valid && i < query.origins.size(); i++) {
            // AMap's driving type measures along roads, but this stub uses the straight line,
            // timed at a fixed 30 km/h.
            float metres = RouteSearch.metres(query.origins.get(i), query.destination);
            items.add(new DistanceItem(metres, query.type == TYPE_DRIVING_DISTANCE ? metres / RouteSearch.DRIVE_SPEED : 0));
        }
        DistanceResult result = new DistanceResult(items);
        int code = valid ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onDistanceSearched(result, code);
        });
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins;
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int rCode);
    }
}
