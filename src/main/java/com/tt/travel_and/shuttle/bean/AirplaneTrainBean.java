/*
 * Holds one selectable entry: a letter initial, a name, a site id and a list of nested site
 * details. It passes between components as a Parcelable. getLetterName hands the initial to the
 * SideBase side-index code, and CityAdapter uses it as the section header. The Parcel constructor,
 * readFromParcel and writeToParcel must all use one field order: three strings, then the typed
 * list, which is read back through SiteDetailsBean.CREATOR.
 */
package com.tt.travel_and.shuttle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.tt.travel_and.base.widget.side.SideBase;

import java.util.List;

@Keep
public class AirplaneTrainBean implements SideBase,Parcelable {

    /**
     * Returned both by getInitial and, as the section letter, by getLetterName.
     */
    private String initial;
    private String name;
    private String siteId;
    private List<SiteDetailsBean>siteDetails;

    public AirplaneTrainBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch would shift every later value
     * into the wrong field.
     */
    public AirplaneTrainBean(Parcel in) {
        initial = in.readString();
        name = in.readString();
        siteId = in.readString();
        siteDetails = in.createTypedArrayList(SiteDetailsBean.CREATOR);
    }

    public static final Creator<AirplaneTrainBean> CREATOR = new Creator<AirplaneTrainBean>() {
        @Override
        public AirplaneTrainBean createFromParcel(Parcel in) {
            return new AirplaneTrainBean(in);
        }

        @Override
        public AirplaneTrainBean[] newArray(int size) {
            return new AirplaneTrainBean[size];
        }
    };

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    @Override
    public String getLetterName() {
        return initial;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * No setter exists for siteId, so within this class only the Parcel constructor and
     * readFromParcel assign it.
     */
    public String getSiteId() {
        return siteId;
    }

    public List<SiteDetailsBean> getSiteDetails() {
        return siteDetails;
    }

    public void setSiteDetails(List<SiteDetailsBean> siteDetails) {
        this.siteDetails = siteDetails;
    }

    @Override
    public String toString() {
        return "AirplaneTrainBean{" +
                "initial='" + initial + '\'' +
                ", name='" + name + '\'' +
                ", siteId='" + siteId + '\'' +
                ", siteDetails=" + siteDetails +
                '}';
    }


    /**
     * Refills an existing instance in place, using the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        initial = in.readString();
        name = in.readString();
        siteId = in.readString();
        siteDetails = in.createTypedArrayList(SiteDetailsBean.CREATOR);
    }

    /**
     * The write order must match both readers above; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(initial);
        dest.writeString(name);
        dest.writeString(siteId);
        dest.writeTypedList(siteDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nested parcelable detail with a location string and a site name. It is a different type from
     * the top-level SiteDetailsBean in this package. AirportDropOffFragment splits its location on
     * a comma into longitude then latitude.
     */
    public static class SiteDetailsBean implements Parcelable{

        private String location;
        private String siteName;

        public SiteDetailsBean() {
        }

        /**
         * Reads location and then siteName, matching writeToParcel below.
         */
        public SiteDetailsBean(Parcel in) {
            location = in.readString();
            siteName = in.readString();
        }

        public static final Creator<SiteDetailsBean> CREATOR = new Creator<SiteDetailsBean>() {
            @Override
            public SiteDetailsBean createFromParcel(Parcel in) {
                return new SiteDetailsBean(in);
            }

            @Override
            public SiteDetailsBean[] newArray(int size) {
                return new SiteDetailsBean[size];
            }
        };

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        @Override
        public String toString() {
            return "SiteDetailsBean{" +
                    "location='" + location + '\'' +
                    ", siteName='" + siteName + '\'' +
                    '}';
        }

        public void readFromParcel(Parcel in) {
            location = in.readString();
            siteName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(location);
            dest.writeString(siteName);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
