/*
 * Besides plain get/set access, lets a profile pass through Android Parcels: writeToParcel writes
 * the six strings and then check as one byte, and the protected constructor reads them back in the
 * same order. CREATOR is the static factory Android uses to rebuild single instances and arrays
 * from a Parcel.
 */
package com.tt.travel_and.member.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * The passenger's profile (stored as JSON by TravelSpUtils), also an enterprise member row.
 * hasPassword "1" means a password is set; warnPassword "1" means prompt to set one. check is the
 * selection flag of the enterprise member list.
 */
@Keep
public class MemberBean implements Parcelable {
    private String id;
    private String mobile;
    private String nick;
    private String avatar;
    private String hasPassword;
    private String warnPassword;
    /**
     * Defaults to false; unlike the string fields it is never null.
     */
    private boolean check;

    /**
     * Empty constructor for code that fills the fields through setters.
     */
    public MemberBean() {
    }

    /**
     * Reads must mirror writeToParcel field for field; a new field has to go in at the same
     * position in both, or every later value shifts.
     */
    protected MemberBean(Parcel in) {
        id = in.readString();
        mobile = in.readString();
        nick = in.readString();
        avatar = in.readString();
        hasPassword = in.readString();
        warnPassword = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        check = in.readByte() != 0;
    }

    public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
        @Override
        public MemberBean createFromParcel(Parcel in) {
            return new MemberBean(in);
        }

        @Override
        public MemberBean[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new MemberBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(mobile);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeString(hasPassword);
        dest.writeString(warnPassword);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because nothing written here is a file descriptor.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(String hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getWarnPassword() {
        return warnPassword;
    }

    public void setWarnPassword(String warnPassword) {
        this.warnPassword = warnPassword;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
