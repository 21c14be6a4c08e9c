/*
 * Turns AMap location, POI search and reverse-geocode results into AddressBean objects, and can
 * merge a chosen sub-POI into a bean that already exists. Each method reads only its arguments and
 * builds or changes one bean or list, so there is no shared state and the methods can be called in
 * any order. The three converters fill the same fields: address, sub-address, city, coordinates,
 * LatLonPoint, city code and ad code.
 */
package com.tt.travel_and.own.util;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class ConvertUtil {

    /**
     * 将 当前经纬度定位信息,转换成 AddressBean
     */
    public static AddressBean convertAMapLocationToAddress(AMapLocation aMapLocation) {
        AddressBean mLocationBean = new AddressBean();

        // The address falls back in order: AOI name, then full address, then description, then the
        // literal "未知定位". For example, an empty AOI name and an empty address with a description
        // present give the description.
        mLocationBean.setAddress(TextUtils.isEmpty(aMapLocation.getAoiName()) ? (TextUtils.isEmpty(aMapLocation.getAddress()) ?
                (TextUtils.isEmpty(aMapLocation.getDescription()) ? "未知定位" : aMapLocation.getDescription()) : aMapLocation.getAddress()) : aMapLocation.getAoiName());
        mLocationBean.setAdCode(aMapLocation.getAdCode());//地址数据
        // The city field gets the province name here, the same as in the other two converters.
        mLocationBean.setCity(aMapLocation.getProvince());
        mLocationBean.setLatitude(aMapLocation.getLatitude());
        mLocationBean.setLongitude(aMapLocation.getLongitude());
        mLocationBean.setCitycode(aMapLocation.getCityCode());
        mLocationBean.setLatLonPoint(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        mLocationBean.setAdCode(aMapLocation.getAdCode());

        return mLocationBean;
    }

    /**
     * 将当前获取地址的poi, 转换成 AddressBean 列表
     */
    public static List<AddressBean> convertPoiToAddress(PoiResult result) {

        List<AddressBean> list = new ArrayList<>();
        ArrayList<PoiItem> poiItems = result.getPois();
        for (int i = 0; i < poiItems.size(); i++) {
            AddressBean email = new AddressBean();
            List<SubPoiItem> subPoiItems = new ArrayList<>();
            email.setAddress(poiItems.get(i).getTitle());//地址主标题
            email.setSubaddress(poiItems.get(i).getSnippet());//地址副标题
            email.setCity(poiItems.get(i).getProvinceName());//地址
            email.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude());
            email.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude());
            email.setCitycode(poiItems.get(i).getCityCode());
            email.setLatLonPoint(poiItems.get(i).getLatLonPoint());
            email.setAdCode(poiItems.get(i).getAdCode());
            // Sub-POIs are copied only when present, and at most six of them. For example, nine
            // sub-POIs give the first six. With none, an empty list is still set at the end, so
            // beans built here never carry a null sub-POI list.
            if (CollectionUtils.isNotEmpty(poiItems.get(i).getSubPois())) {
                int size = Math.min(poiItems.get(i).getSubPois().size(), 6);
                for (int j = 0; j < size; j++) {
                    subPoiItems.add(poiItems.get(i).getSubPois().get(j));
                }
            }
            email.setSubPoiItems(subPoiItems);
            list.add(email);
        }
        return list;
    }


    /**
     * 将逆地理编码查询结果,转换成 地址信息
     */
    public static AddressBean convertRegeocodeToAddress(RegeocodeResult result, LatLonPoint point) {
        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
        PoiItem poiItem;
        AddressBean mLocationBean = new AddressBean();
        if (CollectionUtils.isNotEmpty(regeocodeAddress.getPois())) {
            poiItem = regeocodeAddress.getPois().get(0);
        } else {
            poiItem = new PoiItem("", point, regeocodeAddress.getFormatAddress(), "");
            poiItem.setCityName(regeocodeAddress.getCity());
            poiItem.setProvinceName(regeocodeAddress.getProvince());
            poiItem.setCityCode(regeocodeAddress.getCityCode());
            poiItem.setAdCode(regeocodeAddress.getAdCode());
        }
        // The first AOI name wins. Otherwise the POI title is used, which is an empty string on
        // the fallback path.
        if (CollectionUtils.isNotEmpty(regeocodeAddress.getAois())) {
            mLocationBean.setAddress(regeocodeAddress.getAois().get(0).getAoiName());
        } else {
            mLocationBean.setAddress(poiItem.getTitle());//地址数据
        }
        mLocationBean.setLatLonPoint(poiItem.getLatLonPoint());
        mLocationBean.setSubaddress(poiItem.getSnippet());
        mLocationBean.setCity(poiItem.getProvinceName());
        mLocationBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
        mLocationBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
        // The codes come from the geocode address itself, not from the chosen POI.
        mLocationBean.setCitycode(regeocodeAddress.getCityCode());
        mLocationBean.setAdCode(regeocodeAddress.getAdCode());

        return mLocationBean;
    }


    /**
     * 将子POI合并到地址信息中
     */
    public static AddressBean convertSubPoiToAddress(AddressBean mHistoryEntity, SubPoiItem item) {

        // Changes and returns the same bean passed in, appending the sub-POI name in brackets. For
        // example, "机场" with "T2" becomes "机场(T2)", and calling it again appends a second bracket.
        // It also switches the coordinates to the sub-POI, marks the bean as history and clears
        // its sub-POI list.
        mHistoryEntity.setAddress(mHistoryEntity.getAddress() + "(" + item.getSubName() + ")");//地址数据
        mHistoryEntity.setLatitude(item.getLatLonPoint().getLatitude());
        mHistoryEntity.setLongitude(item.getLatLonPoint().getLongitude());
        mHistoryEntity.setLatLonPoint(item.getLatLonPoint());
        mHistoryEntity.setHistory(true);
        mHistoryEntity.setSubPoiItems(null);
        return mHistoryEntity;
    }
}
