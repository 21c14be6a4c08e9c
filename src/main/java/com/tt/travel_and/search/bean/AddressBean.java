/*
 * Parcelable data holder for one address: names, city, coordinates as doubles and as a
 * LatLonPoint, codes, flags, sub-points and a distance. Being Parcelable lets it travel in Intents
 * and activity results, and the Parcel constructor must read fields in exactly the order and types
 * that writeToParcel writes them. @Keep stops code shrinking from removing or renaming the class.
 */
package com.tt.travel_and.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.SubPoiItem;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AddressBean implements Parcelable {


    /**
     * Reads mirror writeToParcel field by field; adding a field means adding it to both at the
     * same position, or every later read gets the wrong bytes.
     */
    public AddressBean(Parcel in) {
        address = in.readString();
        subaddress = in.readString();
        city = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        citycode = in.readString();
        // A null latLonPoint written by writeParcelable is read back as null.
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
        type = in.readInt();
        // The boolean travels as one byte: 1 for true, 0 for false, and any non-zero byte reads as
        // true.
        isHistory = in.readByte() != 0;
        addressType = in.readString();
        encrypt = in.readString();
        // Rebuilt as a new ArrayList of SubPoiItem; a null list written by writeTypedList reads
        // back as null.
        subPoiItems = in.createTypedArrayList(SubPoiItem.CREATOR);
        adCode = in.readString();
        distance = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    /**
     * Leaves defaults: subaddress, city, citycode and adCode are empty strings, subPoiItems is an
     * empty list, address, addressType, encrypt and latLonPoint are null, and numbers are zero.
     */
    public AddressBean() {
    }

    /**
     * 地址名称
     */
    private String address;

    /**
     * 街道信息
     */
    private String subaddress = "";

    /**
     * 城市
     */
    private String city = "";

    /**
     * 纬度
     */
    private double latitude;

    /**
     * 经度
     */
    private double longitude;

    /**
     * 城市编码
     */
    private String citycode = "";

    /**
     * 高德定位LatLonPoint
     */
    private LatLonPoint latLonPoint;

    private int type;

    /**
     * 是否是历史记录
     */
    private boolean isHistory;

    /**
     * 类别
     */
    private String addressType;


    private String encrypt;

    /**
     * 兴趣点列表
     */
    private List<SubPoiItem> subPoiItems = new ArrayList<>();

    private String adCode = "";

    private int distance;


    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * Returns the held list itself, so changes made through it change this bean.
     */
    public List<SubPoiItem> getSubPoiItems() {
        return subPoiItems;
    }

    public void setSubPoiItems(List<SubPoiItem> subPoiItems) {
        this.subPoiItems = subPoiItems;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSubaddress() {
        return subaddress;
    }

    public void setSubaddress(String subaddress) {
        this.subaddress = subaddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Static accessor to the same CREATOR instance.
     */
    public static Creator<AddressBean> getCREATOR() {
        return CREATOR;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields, including encrypt.
        return "AddressBean{" +
                "address='" + address + '\'' +
                ", subaddress='" + subaddress + '\'' +
                ", city='" + city + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", citycode='" + citycode + '\'' +
                ", latLonPoint=" + latLonPoint +
                ", type=" + type +
                ", isHistory=" + isHistory +
                ", addressType='" + addressType + '\'' +
                ", encrypt='" + encrypt + '\'' +
                ", subPoiItems=" + subPoiItems +
                ", adCode='" + adCode + '\'' +
                ", distance=" + distance +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(subaddress);
        dest.writeString(city);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(citycode);
        // Flags are passed through unchanged to the nested LatLonPoint.
        dest.writeParcelable(latLonPoint, flags);
        dest.writeInt(type);
        // Written as a byte because the constructor decodes it with readByte() != 0.
        dest.writeByte((byte) (isHistory ? 1 : 0));
        dest.writeString(addressType);
        dest.writeString(encrypt);
        // Must stay paired with createTypedArrayList(SubPoiItem.CREATOR) in the constructor.
        dest.writeTypedList(subPoiItems);
        dest.writeString(adCode);
        dest.writeInt(distance);
    }
}
