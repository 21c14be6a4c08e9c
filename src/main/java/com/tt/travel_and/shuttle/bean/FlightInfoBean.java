/*
 * Read-only record of one flight: codes, city and airport names, terminals, company, flags,
 * several time strings, two time zones, a service flag and a list of boarding points. No
 * constructor or setter is declared, so nothing in this class assigns the fields, and each getter
 * returns its field as stored. FlightSelectionAdapter reads the departure and arrival names, the
 * two planned times and trafficService to build its row.
 */
package com.tt.travel_and.shuttle.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FlightInfoBean {

    private String fcategory;
    /**
     * The mixed capitalisation is used as it stands; getters follow the same spelling after "get",
     * as in getOrg_timezone.
     */
    private String FlightDepcode;
    private String StopFlag;
    private String LegFlag;
    private String FlightArr;
    private String FlightDep;
    /**
     * Planned arrival time as text. FlightSelectionAdapter parses it with TimeUtils.string2Date's
     * default pattern, so it must be in a form that parser accepts.
     */
    private String FlightArrtimePlanDate;
    /**
     * Planned departure time, parsed the same way as the arrival time and paired with it to work
     * out the day offset.
     */
    private String FlightDeptimePlanDate;
    private String FlightArrAirport;
    private String FlightNo;
    private String ShareFlightNo;
    private String FlightState;
    private String ShareFlag;
    private String FlightDeptimeReadyDate;
    private String FlightCompany;
    private String FlightArrcode;
    private String FlightDeptimeDate;
    private String FlightArrtimeDate;
    private String FlightTerminal;
    private String FlightArrtimeReadyDate;
    /**
     * The adapter's day offset is computed from the parsed times alone and does not consult
     * org_timezone or dst_timezone.
     */
    private String org_timezone;
    private String FlightHTerminal;
    private String FlightDepAirport;
    private String dst_timezone;
    /**
     * False makes the adapter show its not-yet-served notice. A bean whose flag was never assigned
     * keeps Java's default of false and so shows the notice.
     */
    private boolean trafficService;
    /**
     * Elements are the top-level SiteDetailsBean (name, location, address, siteId), not the nested
     * AirplaneTrainBean.SiteDetailsBean.
     */
    private List<SiteDetailsBean> boardingPoint;

    public String getFcategory() {
        return fcategory;
    }

    public String getFlightDepcode() {
        return FlightDepcode;
    }

    public String getStopFlag() {
        return StopFlag;
    }

    public String getLegFlag() {
        return LegFlag;
    }

    public String getFlightArr() {
        return FlightArr;
    }

    public String getFlightDep() {
        return FlightDep;
    }

    public String getFlightArrtimePlanDate() {
        return FlightArrtimePlanDate;
    }

    public String getFlightDeptimePlanDate() {
        return FlightDeptimePlanDate;
    }

    public String getFlightArrAirport() {
        return FlightArrAirport;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public String getShareFlightNo() {
        return ShareFlightNo;
    }

    public String getFlightState() {
        return FlightState;
    }

    public String getShareFlag() {
        return ShareFlag;
    }

    public String getFlightDeptimeReadyDate() {
        return FlightDeptimeReadyDate;
    }

    public String getFlightCompany() {
        return FlightCompany;
    }

    public String getFlightArrcode() {
        return FlightArrcode;
    }

    public String getFlightDeptimeDate() {
        return FlightDeptimeDate;
    }

    public String getFlightArrtimeDate() {
        return FlightArrtimeDate;
    }

    public String getFlightTerminal() {
        return FlightTerminal;
    }

    public String getFlightArrtimeReadyDate() {
        return FlightArrtimeReadyDate;
    }

    public String getOrg_timezone() {
        return org_timezone;
    }

    public String getFlightHTerminal() {
        return FlightHTerminal;
    }

    public String getFlightDepAirport() {
        return FlightDepAirport;
    }

    public String getDst_timezone() {
        return dst_timezone;
    }

    public boolean isTrafficService() {
        return trafficService;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * bean. It is null if never assigned.
     */
    public List<SiteDetailsBean> getBoardingPoint() {
        return boardingPoint;
    }

    /**
     * Prints every field by name, with unassigned strings shown as null, which makes the whole
     * record visible in logs.
     */
    @Override
    public String toString() {
        return "FlightInfoBean{" +
                "fcategory='" + fcategory + '\'' +
                ", FlightDepcode='" + FlightDepcode + '\'' +
                ", StopFlag='" + StopFlag + '\'' +
                ", LegFlag='" + LegFlag + '\'' +
                ", FlightArr='" + FlightArr + '\'' +
                ", FlightDep='" + FlightDep + '\'' +
                ", FlightArrtimePlanDate='" + FlightArrtimePlanDate + '\'' +
                ", FlightDeptimePlanDate='" + FlightDeptimePlanDate + '\'' +
                ", FlightArrAirport='" + FlightArrAirport + '\'' +
                ", FlightNo='" + FlightNo + '\'' +
                ", ShareFlightNo='" + ShareFlightNo + '\'' +
                ", FlightState='" + FlightState + '\'' +
                ", ShareFlag='" + ShareFlag + '\'' +
                ", FlightDeptimeReadyDate='" + FlightDeptimeReadyDate + '\'' +
                ", FlightCompany='" + FlightCompany + '\'' +
                ", FlightArrcode='" + FlightArrcode + '\'' +
                ", FlightDeptimeDate='" + FlightDeptimeDate + '\'' +
                ", FlightArrtimeDate='" + FlightArrtimeDate + '\'' +
                ", FlightTerminal='" + FlightTerminal + '\'' +
                ", FlightArrtimeReadyDate='" + FlightArrtimeReadyDate + '\'' +
                ", org_timezone='" + org_timezone + '\'' +
                ", FlightHTerminal='" + FlightHTerminal + '\'' +
                ", FlightDepAirport='" + FlightDepAirport + '\'' +
                ", dst_timezone='" + dst_timezone + '\'' +
                ", trafficService=" + trafficService +
                ", boardingPoint=" + boardingPoint +
                '}';
    }
}
