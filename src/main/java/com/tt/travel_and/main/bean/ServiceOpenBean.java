/*
 * Parcelable pair of strings, businessType and orderType, with getters only. writeToParcel, the
 * Parcel constructor and readFromParcel all use the order businessType then orderType. Changing
 * one of them without the others would swap the values. CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package com.tt.travel_and.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ServiceOpenBean implements Parcelable {


    private String businessType;
    private String orderType;

    public ServiceOpenBean() {
    }

    public static final Creator<ServiceOpenBean> CREATOR = new Creator<ServiceOpenBean>() {
        @Override
        public ServiceOpenBean createFromParcel(Parcel in) {
            return new ServiceOpenBean(in);
        }

        @Override
        public ServiceOpenBean[] newArray(int size) {
            return new ServiceOpenBean[size];
        }
    };

    public String getBusinessType() {
        return businessType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void readFromParcel(Parcel source) {
        businessType = source.readString();
        orderType = source.readString();
    }

    @Override
    public String toString() {
        return "ServiceOpenBean{" +
                "businessType='" + businessType + '\'' +
                ", orderType='" + orderType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessType);
        dest.writeString(orderType);
    }

    public ServiceOpenBean(Parcel in) {
        businessType = in.readString();
        orderType = in.readString();
    }
}
