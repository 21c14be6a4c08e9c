/*
 * Carries a name and mobile pair that can pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, name then
 * mobile, or the values come back swapped.
 */
package com.tt.travel_and.main.sub.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * The passenger a ride is called for on someone else's behalf: name and phone.
 */
@Keep
public class CallMsgBean implements Parcelable {
    private String name;
    private String mobile;

    public CallMsgBean(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }

    protected CallMsgBean(Parcel in) {
        name = in.readString();
        mobile = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances; newArray only allocates
     * an empty array.
     */
    public static final Creator<CallMsgBean> CREATOR = new Creator<CallMsgBean>() {
        @Override
        public CallMsgBean createFromParcel(Parcel in) {
            return new CallMsgBean(in);
        }

        @Override
        public CallMsgBean[] newArray(int size) {
            return new CallMsgBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
