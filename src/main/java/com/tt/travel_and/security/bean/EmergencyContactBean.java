/*
 * Holds one emergency contact record from the server's list response and carries it between
 * Android components as a Parcelable. All five fields are strings and have no setters. They are
 * written and read in one fixed order, id, passengerId, mobile, name, autoShare. writeToParcel,
 * readFromParcel and the Parcel constructor must keep that order, or values land in the wrong
 * fields.
 */
package com.tt.travel_and.security.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class EmergencyContactBean implements Parcelable {

    private String id;
    private String passengerId;
    private String mobile;
    private String name;
    private String autoShare;

    public String getAutoShare() {
        return autoShare;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPassengerId() {
        return passengerId;
    }

    @Override
    public int describeContents() {
        // Returns zero because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Prints the mobile and name in plain text.
        return "EmergencyContactBean{" +
                "id='" + id + '\'' +
                ", passengerId='" + passengerId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", autoShare='" + autoShare + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.passengerId);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.autoShare);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel, unlike the constructor,
     * which builds a new one.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.passengerId = source.readString();
        this.mobile = source.readString();
        this.name = source.readString();
        this.autoShare = source.readString();
    }

    /**
     * Leaves every field null.
     */
    public EmergencyContactBean() {
    }

    public EmergencyContactBean(Parcel in) {
        this.id = in.readString();
        this.passengerId = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.autoShare = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static field to rebuild instances; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<EmergencyContactBean> CREATOR = new Creator<EmergencyContactBean>() {
        @Override
        public EmergencyContactBean createFromParcel(Parcel source) {
            return new EmergencyContactBean(source);
        }

        @Override
        public EmergencyContactBean[] newArray(int size) {
            return new EmergencyContactBean[size];
        }
    };
}
