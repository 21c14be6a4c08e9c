// Stand-in backend (see Backend): one trip of TripApi. Serialised as it is for passenger/trip/detail
// (the app's OrderDetailBean) and passenger/trip/ordering (TripProgressBean), so the names follow them.
package backend;

import java.util.ArrayList;
import java.util.List;

public class Trip {
    public String id;
    public String tripNo;
    /** The member who rides (null for a face-to-face order nobody has scanned yet). */
    public String passengerId;
    public String passengerNick;
    public String passengerMobile;
    /** See TripApi's status table. */
    public String status;
    /** The posted tripType: "1" 快车, "31".."34" shuttle. */
    public String type;
    /** "1" immediate, "2" booked (a planTime was posted). */
    public String businessType;
    public String planTime;
    public String vettingId;
    public String insteadName;
    public String insteadMobile;
    public String back;
    public String lineId;
    public int carpoolFlag = -1;
    public int numberOfCarpools;
    public String flightNo;
    public String flightDate;
    public String flightDep;
    public String flightArr;
    public String flightArrTimeReadyDate;
    public String useTime;
    /** A shuttle trip's title (ShuttleApi's fixPrice). */
    public String header;

    public String areaStart;
    public String areaEnd;
    public double latStart;
    public double lngStart;
    public double latEnd;
    public double lngEnd;
    /** Planned route length in metres (geodesic, as AMapUtils.calculateLineDistance). */
    public long distance;
    /** "yyyy-MM-dd HH:mm:ss" */
    public String createTime;
    /** When the driver reached the start (ms); the wait window counts from it. */
    public long startTime;

    /** The fare so far (0 until the trip ends); the money fields below are "0.00" strings. */
    public double amount;
    public String amountPlan;
    public String amountPayable = "0.00";
    public String amountCoupon = "0.00";
    public String amountPaid = "0.00";
    /** "WECHAT" or "ALIPAY" once paid. */
    public String payChannel;

    public String driverId;
    public String driverNick;
    public String driverName;
    public String driverMobile;
    public String driverAvatar;
    public String carId;
    public String carNo;
    public String carBrand;
    public String carSeries;
    public String carColor;
    public List<Geo> driverGeo = new ArrayList<>();
    public List<Geo> passengerGeo = new ArrayList<>();

    public int appraiseStar;
    public List<String> appraise = new ArrayList<>();
    public String cancelReason;
    /** Mobiles the trip was shared with by SMS. */
    public List<String> smsShares = new ArrayList<>();

    /** When the ride started (ms); the metres the driver's fixes covered since; the minutes charged at the end. */
    public transient long rideStart;
    public double mileage;
    public int duration;

    public static class Geo {
        public double lat;
        public double lng;

        public Geo(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
}
