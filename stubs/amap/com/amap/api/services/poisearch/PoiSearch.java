// Stand-in for AMap's PoiSearch: keyword search of the place list within a city, results posted to the main thread.
package com.amap.api.services.poisearch;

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
import java.util.Objects;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    /**
     * Unlike AMap's PoiSearch, whose constructor can throw AMapException, this stub ignores the
     * context and never throws.
     */
    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public Query getQuery() {
        return query;
    }

    /** Places whose name, address or type contains the keyword (and the type), in the city when limited, nearest first when asked. */
    public void searchPOIAsyn() {
        // This stub matches the query against the in-memory PlaceList, not AMap's online search.
        // The extensions setting is ignored here, though AMap returns fuller details for "all".
        String keyword = query.keyword == null ? "" : query.keyword;
        List<PlaceList.Place> found = new ArrayList<>();
        for (PlaceList.Place place : PlaceList.PLACES) {
            if ((!query.cityLimit || place.inCity(query.city)) && place.type.contains(query.type == null ? "" : query.type)
                    && (place.name.contains(keyword) || place.address.contains(keyword) || place.type.contains(keyword))) {
                found.add(place);
            }
        }
        LatLonPoint centre = query.location;
        if (centre != null && query.distanceSort) {
            Collections.sort(found, (a, b) -> Float.compare(a.metresTo(centre), b.metresTo(centre)));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = (Math.max(query.pageNum, 1) - 1) * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            PoiItem item = found.get(i).toPoiItem();
            if (!query.subPois) item.setSubPois(new ArrayList<>());
            page.add(item);
        }
        PoiResult result = new PoiResult(query, page);
        new Handler(Looper.getMainLooper()).post(() -> {
            // The code is always success here, while AMap reports failures such as network errors
            // through rCode.
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private LatLonPoint location;
        private String extensions = "base";
        private boolean distanceSort;
        private boolean subPois;
        private boolean cityLimit;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public void requireSubPois(boolean subPois) {
            this.subPois = subPois;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean queryEquals(Query other) {
            return other != null && Objects.equals(keyword, other.keyword) && Objects.equals(type, other.type)
                    && Objects.equals(city, other.city) && pageSize == other.pageSize && pageNum == other.pageNum
                    && Objects.equals(location, other.location) && Objects.equals(extensions, other.extensions)
                    && distanceSort == other.distanceSort && subPois == other.subPois && cityLimit == other.cityLimit;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
