// Stand-in for AMap's AMapLocation: a location result (error code 0 on success) with its address; a plain Gson-friendly bean.
package com.amap.api.location;

/**
 * Unlike AMap's AMapLocation, which extends android.location.Location, this stub is a standalone
 * class, so Location methods such as getAccuracy are absent.
 */
public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 14;

    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    double latitude;
    double longitude;
    String address = "";
    String aoiName = "";
    String description = "";
    String province = "";
    String city = "";
    String cityCode = "";
    String adCode = "";

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getDescription() {
        return description;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String toStr() {
        return "latitude=" + latitude + "#longitude=" + longitude + "#province=" + province + "#city=" + city
                + "#cityCode=" + cityCode + "#adCode=" + adCode + "#address=" + address + "#aoiName=" + aoiName
                + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
