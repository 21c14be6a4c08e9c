/*
 * A city entry for the side-index picker that can travel in a Parcel. Its letter group comes from
 * the pinyin.
 */
package com.tt.travel_and.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.tt.travel_and.base.widget.side.SideBase;

/**
 * A city of the city picker: name, area code and pinyin; the side index groups it by the pinyin's
 * first letter.
 */
@Keep
public class CityBean implements SideBase, Parcelable {
    private String city;
    private String code;
    private String pinyin;

    public CityBean() {
    }

    /**
     * Reads city, code and pinyin in the same order that writeToParcel writes them. Changing one
     * order without the other mixes up the fields.
     */
    protected CityBean(Parcel in) {
        city = in.readString();
        code = in.readString();
        pinyin = in.readString();
    }

    /**
     * Required by Parcelable so Android can rebuild CityBean instances and arrays from a Parcel.
     */
    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(code);
        dest.writeString(pinyin);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public String getLetterName() {
        // Groups by the upper-cased first pinyin letter, e.g. "beijing" gives "B". A null or empty
        // pinyin goes under "#". Upper-casing uses the default locale.
        return pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
