/*
 * Runs an asynchronous keyword POI search limited to one city and sorted by distance from an
 * optional point, and hands the results back as AddressBean lists through GDSearchListener. The
 * shorter overloads set type to empty, tag to 0 and the location to null before reaching the
 * six-argument method. Each call replaces the static query and poiSearch, and the callback checks
 * each result against the current query.
 */
package com.tt.travel_and.own.util.gd;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.MyApplication;
import com.tt.travel_and.own.util.ConvertUtil;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.List;

public class GDSearchUtil {
    public static PoiSearch.Query query;
    public static PoiSearch poiSearch;

    public static void doSearchQuery(String keyword, String area, GDSearchListener searchListener) {
        doSearchQuery(keyword, "", area, 0, null, searchListener);
    }

    public static void doSearchQuery(String keyword, String area, int tag, GDSearchListener searchListener) {
        doSearchQuery(keyword, "", area, tag, null, searchListener);
    }

    public static void doSearchQuery(String keyword, String area, int tag, LatLonPoint latLonPoint, GDSearchListener searchListener) {
        doSearchQuery(keyword, "", area, tag, latLonPoint, searchListener);
    }

    public static void doSearchQuery(String keyword, String type, String area, final int tag, LatLonPoint latLonPoint, GDSearchListener searchListener) {
        // A null latLonPoint, as the shorter overloads pass, makes the log line throw; catching
        // that exception lets the search go on.
        try {
            LogUtils.e("搜索的信息是:"+keyword+"\ntype:"+type+"\narea:"+area+"\ntag:"+tag+"\n经度:"+latLonPoint.getLongitude()+" 纬度:"+latLonPoint.getLatitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
        query = new PoiSearch.Query(keyword, type, area);
        // 设置每页最多返回多少条poiItem
        query.setPageSize(20);
        // 设置查第一页
        query.setPageNum(1);
        query.setLocation(latLonPoint);
        //设置返回详细信息
        query.setExtensions("all");
        //设置返回结果按距离排序
        query.setDistanceSort(true);
        //设置是否支持子POI查询
        query.requireSubPois(true);
        //限制在当前城市内查询
        query.setCityLimit(true);
        try {
            // If construction throws, the listener is told of an error and no search starts.
            poiSearch = new PoiSearch(MyApplication.getInstance(), query);
        } catch (AMapException e) {
            e.printStackTrace();
            if (searchListener != null) searchListener.onSearchError(tag);
            return;
        }
        //设置搜索回调
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // The result code is not checked; only a missing result or a missing query is
                // reported as an error.
                if (result == null || poiSearch.getQuery() == null) {
                    if (searchListener != null) searchListener.onSearchError(tag);
                    return;
                }
                // query is the static field, so a result from an earlier search whose query no
                // longer matches the latest call is dropped without any callback.
                if (query.queryEquals(result.getQuery())) {
                    List<AddressBean> list = ConvertUtil.convertPoiToAddress(result);
                    if (searchListener != null) searchListener.onSearchResult(list, tag, keyword);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        //执行
        poiSearch.searchPOIAsyn();
    }

    /**
     * tag comes back unchanged in both callbacks, so a caller can tell which request answered;
     * searchText is the keyword that was searched.
     */
    public interface GDSearchListener {
        void onSearchResult(List<AddressBean> list, int tag, String searchText);
        void onSearchError(int tag);
    }
}
