/*
 * Holds one trip order's data as plain mutable fields, most with a getter and setter pair, so the
 * order screens can read route, driver, vehicle, fare and flight details from one object. The
 * order fragments only read it. Status and type codes choose what they show, the start and end
 * coordinates rebuild addresses, id keys further requests, and carpoolFlag picks which fare string
 * is displayed. Nothing is validated: every reference field is null and every number is zero until
 * something sets it.
 */
package com.tt.travel_and.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class OrderDetailBean implements Serializable {

    /**
     * amount is a double, while amountPayable, amountCoupon, amountPaid and amountPlan below are
     * Strings that the screens display as received, with no number formatting.
     */
    private double amount;
    private String areaStart;
    private String driverNick;
    private String carBrand;
    private String tripNo;
    /**
     * type is a string code; the cancel screen hides its retry button when it is exactly 31, 32,
     * 33 or 34.
     */
    private String type;
    private String areaEnd;
    private String carId;
    /**
     * appraiseStar is the stored whole-star rating; the read-only evaluate screen puts it straight
     * into its rating bar, so an unset value shows 0 stars.
     */
    private int appraiseStar;
    private String carColor;
    private String driverId;
    private String carNo;
    /**
     * createTime is text that the cancel screen parses with TimeUtils' default pattern and
     * reformats for display; when it is null the label is left untouched.
     */
    private String createTime;
    private String passengerId;
    private String driverAvatar;
    private String driverMobile;
    private String driverName;
    /**
     * id identifies the order in every request the evaluate screen makes, both for the driver
     * lookup and as orderId in the rating submission and cost-detail screen.
     */
    private String id;
    private String carSeries;
    /**
     * status is a numeric code kept as a String and compared with equals. On the cancel screen,
     * 2500, 2600, 2700, 2900 and 3000 pick the cancelled or refunded text. On the evaluate screen,
     * 2200 makes it editable and 1900, 2300 and 2400 make it read-only.
     */
    private String status;
    /**
     * Coordinates are doubles in degrees; the cancel screen copies latStart with lngStart, and
     * latEnd with lngEnd, into LatLonPoint objects with latitude first.
     */
    private double latEnd;
    private double latStart;
    private double lngEnd;
    private double lngStart;
    private String amountPayable;
    private String amountCoupon;
    private String amountPaid;
    private String amountPlan;
    private String flightNo;
    private String flightDep;
    private String flightArr;
    private String flightState;
    private String flightArrTimeReadyDate;
    private String header;
    private String useTime;
    private long startTime;
    /**
     * A carpoolFlag of 1 makes the evaluate screen show amountPayable; any other value, including
     * the default 0, shows amountPaid instead.
     */
    private int carpoolFlag;
    /**
     * driverGeo and passengerGeo are lists of OrderGeoBean points that stay null until set.
     */
    private List<OrderGeoBean> driverGeo;
    private List<OrderGeoBean> passengerGeo;
    /**
     * appraise holds the tag texts of an existing review; for read-only orders the evaluate screen
     * adds them all to its option list, so the list must be non-null for those statuses.
     */
    private List<String> appraise;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public String getDriverNick() {
        return driverNick;
    }

    public void setDriverNick(String driverNick) {
        this.driverNick = driverNick;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getTripNo() {
        return tripNo;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public int getAppraiseStar() {
        return appraiseStar;
    }

    public void setAppraiseStar(int appraiseStar) {
        this.appraiseStar = appraiseStar;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    /**
     * driverMobile and driverName have getters but no setters, so they change only through direct
     * field writes inside this class or through reflection.
     */
    public String getDriverMobile() {
        return driverMobile;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public List<OrderGeoBean> getDriverGeo() {
        return driverGeo;
    }

    public void setDriverGeo(List<OrderGeoBean> driverGeo) {
        this.driverGeo = driverGeo;
    }

    public List<OrderGeoBean> getPassengerGeo() {
        return passengerGeo;
    }

    public void setPassengerGeo(List<OrderGeoBean> passengerGeo) {
        this.passengerGeo = passengerGeo;
    }

    public List<String> getAppraise() {
        return appraise;
    }

    public void setAppraise(List<String> appraise) {
        this.appraise = appraise;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public double getLatStart() {
        return latStart;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public double getLngStart() {
        return lngStart;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getAmountPlan() {
        return amountPlan;
    }

    public void setAmountPlan(String amountPlan) {
        this.amountPlan = amountPlan;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getFlightDep() {
        return flightDep;
    }

    public void setFlightDep(String flightDep) {
        this.flightDep = flightDep;
    }

    public String getFlightArr() {
        return flightArr;
    }

    public void setFlightArr(String flightArr) {
        this.flightArr = flightArr;
    }

    public String getFlightState() {
        return flightState;
    }

    public void setFlightState(String flightState) {
        this.flightState = flightState;
    }

    public String getFlightArrTimeReadyDate() {
        return flightArrTimeReadyDate;
    }

    public void setFlightArrTimeReadyDate(String flightArrTimeReadyDate) {
        this.flightArrTimeReadyDate = flightArrTimeReadyDate;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(int carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
    }

    /**
     * Prints every field except driverMobile and driverName, in an order that differs from the
     * declarations; the nested lists print through their own toString.
     */
    @Override
    public String toString() {
        return "OrderDetailBean{" +
                "amount=" + amount +
                ", areaStart='" + areaStart + '\'' +
                ", driverNick='" + driverNick + '\'' +
                ", carBrand='" + carBrand + '\'' +
                ", tripNo='" + tripNo + '\'' +
                ", type='" + type + '\'' +
                ", areaEnd='" + areaEnd + '\'' +
                ", carId='" + carId + '\'' +
                ", appraiseStar=" + appraiseStar +
                ", carColor='" + carColor + '\'' +
                ", driverId='" + driverId + '\'' +
                ", carNo='" + carNo + '\'' +
                ", createTime='" + createTime + '\'' +
                ", passengerId='" + passengerId + '\'' +
                ", driverAvatar='" + driverAvatar + '\'' +
                ", id='" + id + '\'' +
                ", carSeries='" + carSeries + '\'' +
                ", status='" + status + '\'' +
                ", driverGeo=" + driverGeo +
                ", passengerGeo=" + passengerGeo +
                ", appraise=" + appraise +
                ", latEnd=" + latEnd +
                ", latStart=" + latStart +
                ", lngEnd=" + lngEnd +
                ", lngStart=" + lngStart +
                ", amountPayable='" + amountPayable + '\'' +
                ", amountCoupon='" + amountCoupon + '\'' +
                ", amountPaid='" + amountPaid + '\'' +
                ", amountPlan='" + amountPlan + '\'' +
                ", flightNo='" + flightNo + '\'' +
                ", flightDep='" + flightDep + '\'' +
                ", flightArr='" + flightArr + '\'' +
                ", flightState='" + flightState + '\'' +
                ", flightArrTimeReadyDate='" + flightArrTimeReadyDate + '\'' +
                ", header='" + header + '\'' +
                ", useTime='" + useTime + '\'' +
                ", startTime=" + startTime +
                ", carpoolFlag=" + carpoolFlag +
                '}';
    }
}
