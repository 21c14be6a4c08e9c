// Stand-in for AMap's place data: the small fixed list (成都, plus a few in 北京) that search, geocoding and location answer from.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.poisearch.SubPoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PlaceList {
    public static final class Place {
        public final String name, type, address, district, adCode, city, cityCode, province;
        private final LatLonPoint location;
        /** Named parts of the place, kept as places of the same city. */
        public final List<Place> subs;

        Place(String name, String type, String address, String district, String adCode, String city, String cityCode,
              String province, double lat, double lng, Place... subs) {
            this.name = name;
            this.type = type;
            this.address = address;
            this.district = district;
            this.adCode = adCode;
            this.city = city;
            this.cityCode = cityCode;
            this.province = province;
            this.location = new LatLonPoint(lat, lng);
            this.subs = Collections.unmodifiableList(Arrays.asList(subs));
        }

        /** The address as a regeocode gives it: province, city (when it differs), district, street. */
        public String formatAddress() {
            return province + (city.equals(province) ? "" : city) + district + address;
        }

        /** Whether an AMap "city" argument (city name with or without 市, city code, ad code or district) names this place's area. */
        public boolean inCity(String area) {
            return area == null || area.isEmpty() || area.equals(city) || (area + "市").equals(city)
                    || area.equals(cityCode) || area.equals(adCode) || area.equals(district);
        }

        /** A fresh copy each time, since the app moves points in place. */
        public LatLonPoint point() {
            return new LatLonPoint(location.getLatitude(), location.getLongitude());
        }

        public PoiItem toPoiItem() {
            // The id here is the ad code joined to the name, not an id issued by AMap's search
            // service.
            PoiItem item = new PoiItem(adCode + "-" + name, point(), name, address);
            item.setCityName(city);
            item.setProvinceName(province);
            item.setCityCode(cityCode);
            item.setAdCode(adCode);
            List<SubPoiItem> subPois = new ArrayList<>();
            for (Place sub : subs) subPois.add(new SubPoiItem(sub.name, sub.point()));
            item.setSubPois(subPois);
            return item;
        }

        public float metresTo(LatLonPoint other) {
            return AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()),
                    new LatLng(other.getLatitude(), other.getLongitude()));
        }
    }

    private static Place cd(String name, String type, String address, String district, String adCode, double lat, double lng, Place... subs) {
        return new Place(name, type, address, district, adCode, "成都市", "028", "四川省", lat, lng, subs);
    }

    private static Place bj(String name, String type, String address, String district, String adCode, double lat, double lng, Place... subs) {
        return new Place(name, type, address, district, adCode, "北京市", "010", "北京市", lat, lng, subs);
    }

    /** The first place of each city is its centre (what a geocode of the bare city name returns). */
    public static final List<Place> PLACES = Collections.unmodifiableList(Arrays.asList(
            cd("天府广场", "风景名胜;广场", "人民南路一段86号", "青羊区", "510105", 30.657420, 104.065840),
            cd("春熙路", "购物服务;商业步行街", "春熙路", "锦江区", "510104", 30.657100, 104.080700),
            cd("成都远洋太古里", "购物服务;购物中心", "中纱帽街8号", "锦江区", "510104", 30.654650, 104.083310),
            cd("宽窄巷子", "风景名胜;风景名胜", "长顺上街127号", "青羊区", "510105", 30.663770, 104.055450),
            cd("人民公园", "风景名胜;公园", "少城路12号", "青羊区", "510105", 30.657900, 104.057400),
            cd("武侯祠", "风景名胜;风景名胜", "武侯祠大街231号", "武侯区", "510107", 30.646260, 104.047870),
            cd("锦里古街", "风景名胜;风景名胜", "武侯祠大街231号附1号", "武侯区", "510107", 30.645110, 104.049870),
            cd("杜甫草堂", "风景名胜;风景名胜", "青华路37号", "青羊区", "510105", 30.660240, 104.028430),
            cd("金沙遗址博物馆", "科教文化服务;博物馆", "金沙遗址路2号", "青羊区", "510105", 30.681100, 104.011900),
            cd("四川省人民医院", "医疗保健服务;综合医院", "一环路西二段32号", "青羊区", "510105", 30.663900, 104.037600),
            cd("四川大学华西医院", "医疗保健服务;综合医院", "国学巷37号", "武侯区", "510107", 30.642100, 104.063700),
            cd("四川大学(望江校区)", "科教文化服务;高等院校", "一环路南一段24号", "武侯区", "510107", 30.631020, 104.083540),
            cd("九眼桥", "地名地址信息;交通地名", "滨江东路", "锦江区", "510104", 30.643100, 104.088400),
            cd("来福士广场", "购物服务;购物中心", "人民南路四段3号", "武侯区", "510107", 30.630700, 104.067200),
            cd("环球中心", "购物服务;购物中心", "天府大道北段1700号", "武侯区", "510107", 30.571570, 104.061670),
            cd("天府软件园", "公司企业;园区", "天府大道中段1268号", "武侯区", "510107", 30.541700, 104.068000),
            cd("成都大熊猫繁育研究基地", "风景名胜;动物园", "熊猫大道1375号", "成华区", "510108", 30.733800, 104.145700),
            cd("成都站", "交通设施服务;火车站", "二环路北二段", "金牛区", "510106", 30.696700, 104.073910),
            cd("成都东站", "交通设施服务;火车站", "邛崃山路333号", "成华区", "510108", 30.628870, 104.141710,
                    cd("东广场", "交通设施服务;火车站", "邛崃山路333号", "成华区", "510108", 30.628300, 104.144600),
                    cd("西广场", "交通设施服务;火车站", "邛崃山路333号", "成华区", "510108", 30.629000, 104.138300)),
            cd("成都南站", "交通设施服务;火车站", "人民南路四段", "武侯区", "510107", 30.606800, 104.069700),
            cd("成都双流国际机场", "交通设施服务;飞机场", "机场路", "双流区", "510116", 30.578500, 103.947100,
                    cd("T1航站楼", "交通设施服务;飞机场", "机场路", "双流区", "510116", 30.574500, 103.956000),
                    cd("T2航站楼", "交通设施服务;飞机场", "机场路", "双流区", "510116", 30.580100, 103.951900)),
            cd("成都天府国际机场", "交通设施服务;飞机场", "天府国际机场", "简阳市", "510185", 30.319600, 104.441300,
                    cd("T1航站楼", "交通设施服务;飞机场", "天府国际机场", "简阳市", "510185", 30.321500, 104.439100),
                    cd("T2航站楼", "交通设施服务;飞机场", "天府国际机场", "简阳市", "510185", 30.317800, 104.443600)),
            bj("天安门广场", "风景名胜;广场", "东长安街", "东城区", "110101", 39.903740, 116.397827),
            bj("国家体育场(鸟巢)", "体育休闲服务;体育场馆", "国家体育场南路1号", "朝阳区", "110105", 39.992939, 116.396920),
            bj("北京南站", "交通设施服务;火车站", "永外大街车站路12号", "丰台区", "110106", 39.865195, 116.378515),
            bj("北京首都国际机场", "交通设施服务;飞机场", "首都机场路", "顺义区", "110113", 40.080111, 116.603039,
                    bj("T2航站楼", "交通设施服务;飞机场", "首都机场路", "顺义区", "110113", 40.080200, 116.587600),
                    bj("T3航站楼", "交通设施服务;飞机场", "首都机场路", "顺义区", "110113", 40.053100, 116.610200))));

    private PlaceList() {
    }

    /**
     * Always returns one of the listed places, however far away the point is, whereas AMap's
     * regeocoding describes the point's real surroundings.
     */
    public static Place nearest(LatLonPoint point) {
        Place best = PLACES.get(0);
        for (Place place : PLACES) {
            if (place.metresTo(point) < best.metresTo(point)) best = place;
        }
        return best;
    }
}
