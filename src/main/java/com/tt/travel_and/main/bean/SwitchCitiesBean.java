/*
 * City entry with a code, a display name and an initial, used by the side letter index and passed
 * through Parcels. As a SideBase it returns the initial from getLetterName, which
 * SwitchCitiesAdapter shows as a section header. Parcel writing and both reading paths use the
 * order cityCode, cityValue, initial and must stay in step. Only initial has a setter.
 */
package com.tt.travel_and.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.tt.travel_and.base.widget.side.SideBase;

@Keep
public class SwitchCitiesBean implements SideBase, Parcelable {
    private String cityCode;
    private String cityValue;
    private String initial;

    public SwitchCitiesBean() {
    }

    public static final Creator<SwitchCitiesBean> CREATOR = new Creator<SwitchCitiesBean>() {
        @Override
        public SwitchCitiesBean createFromParcel(Parcel in) {
            return new SwitchCitiesBean(in);
        }

        @Override
        public SwitchCitiesBean[] newArray(int size) {
            return new SwitchCitiesBean[size];
        }
    };

    public String getCityCode() {
        return cityCode;
    }

    public String getCityValue() {
        return cityValue;
    }

    public String getInitial() {
        return initial;
    }

    /**
     * Returns the same value as getInitial, so a null initial gives a null letter name.
     */
    @Override
    public String getLetterName() {
        return initial;
    }

    public void readFromParcel(Parcel source) {
        cityCode = source.readString();
        cityValue = source.readString();
        initial = source.readString();
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    @Override
    public String toString() {
        return "SwitchCitiesBean{" +
                "cityCode='" + cityCode + '\'' +
                ", cityValue='" + cityValue + '\'' +
                ", initial='" + initial + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityCode);
        dest.writeString(cityValue);
        dest.writeString(initial);
    }

    public SwitchCitiesBean(Parcel in) {
        cityCode = in.readString();
        cityValue = in.readString();
        initial = in.readString();
    }

}
