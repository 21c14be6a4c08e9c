/*
 * Carries the state of one trip in 43 fields: route endpoints and coordinates, passenger and
 * driver details, car, money, times and flight data, each with a getter and setter. It implements
 * Parcelable: writeToParcel writes every field in one fixed sequence, the Parcel constructor and
 * readFromParcel read them back in that same sequence, and CREATOR hands the constructor to the
 * Android framework. A Parcel stores values by position without names, so that sequence, not the
 * declaration order, is the format, and all three methods must change together. toString prints
 * the fields in the same sequence.
 */
package com.tt.travel_and.trip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class TripProgressBean implements Parcelable {
    /**
     * Declared before areaStart, but writeToParcel sends areaStart first; declaration order has no
     * effect on the parcel layout.
     */
    private String areaEnd;
    private String areaStart;
    private String driverId;
    private String id;
    /**
     * Coordinates are raw doubles with no range check; if never set they stay 0.0, and they are
     * parceled in the order latEnd, latStart, lngEnd, lngStart.
     */
    private double latEnd;
    private double latStart;
    private double lngEnd;
    private double lngStart;
    private String passengerId;
    private String status;
    private String type;
    private String passengerNick;
    private String header;
    private String model;
    private String passengerMobile;
    /**
     * An int here, written with writeInt and read with readInt; CreateSucBean holds a business
     * type as a String, so values moving between the two need converting.
     */
    private int businessType;
    /**
     * amount, amountPlan and amountPayable are doubles, while amountDriverPayable, amountCoupon
     * and amountPaid are strings, so combining them in a sum needs parsing first.
     */
    private double amount;
    /**
     * startTime and foundTime are longs written with writeLong, while planTime, createTime and
     * useTime are strings; a long left unset stays 0.
     */
    private long startTime;
    private double amountPlan;
    private double amountPayable;
    private String insteadMobile;
    private String insteadName;
    private long foundTime;
    private String amountDriverPayable;
    private String carId;
    private String driverAvatar;
    private String driverName;
    private String driverMobile;
    private String carNo;
    private String carBrand;
    private String carColor;
    private String planTime;
    private String flightArrTimeReadyDate;
    private String passengerAvatar;

    /**
     * These three are declared after passengerAvatar but travel in the middle of the parcel, right
     * after businessType.
     */
    private String amountCoupon;
    private String amountPaid;
    private String driverNick;

    /**
     * These six fields, together with header, close the parcel; createTime is written and read
     * last.
     */
    private String createTime;
    private String flightNo;
    private String flightDep;
    private String flightArr;
    private String flightState;
    private String useTime;

    /**
     * The getters and setters only read or assign their own field; none validates or converts, so
     * a null string stays null.
     */
    public double getAmount() {
        return amount;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public String getAmountDriverPayable() {
        return amountDriverPayable;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    /**
     * Returns a double while getAmountDriverPayable returns a String, so the two payable figures
     * cannot be compared without parsing.
     */
    public double getAmountPayable() {
        return amountPayable;
    }

    public double getAmountPlan() {
        return amountPlan;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverNick() {
        return driverNick;
    }

    public String getFlightArr() {
        return flightArr;
    }

    public String getFlightArrTimeReadyDate() {
        return flightArrTimeReadyDate;
    }

    public String getFlightDep() {
        return flightDep;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getFlightState() {
        return flightState;
    }

    public long getFoundTime() {
        return foundTime;
    }

    public String getHeader() {
        return header;
    }

    public String getId() {
        return id;
    }

    public String getInsteadMobile() {
        return insteadMobile;
    }

    public String getInsteadName() {
        return insteadName;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public double getLatStart() {
        return latStart;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public double getLngStart() {
        return lngStart;
    }

    public String getModel() {
        return model;
    }

    public String getPassengerAvatar() {
        return passengerAvatar;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public String getPassengerNick() {
        return passengerNick;
    }

    public String getPlanTime() {
        return planTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUseTime() {
        return useTime;
    }

    /**
     * A setter changes only this in-memory object; a copy already written to a Parcel keeps its
     * old values until it is written again.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public void setAmountDriverPayable(String amountDriverPayable) {
        this.amountDriverPayable = amountDriverPayable;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setAmountPlan(double amountPlan) {
        this.amountPlan = amountPlan;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverNick(String driverNick) {
        this.driverNick = driverNick;
    }

    public void setFlightArr(String flightArr) {
        this.flightArr = flightArr;
    }

    public void setFlightArrTimeReadyDate(String flightArrTimeReadyDate) {
        this.flightArrTimeReadyDate = flightArrTimeReadyDate;
    }

    public void setFlightDep(String flightDep) {
        this.flightDep = flightDep;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setFlightState(String flightState) {
        this.flightState = flightState;
    }

    public void setFoundTime(long foundTime) {
        this.foundTime = foundTime;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsteadMobile(String insteadMobile) {
        this.insteadMobile = insteadMobile;
    }

    public void setInsteadName(String insteadName) {
        this.insteadName = insteadName;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPassengerAvatar(String passengerAvatar) {
        this.passengerAvatar = passengerAvatar;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public void setPassengerNick(String passengerNick) {
        this.passengerNick = passengerNick;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }


    /**
     * Builds one line with every field in parcel order, quoting strings; a null string prints
     * inside the quotes, so an unset car number shows as carNo='null'.
     */
    @Override
    public String toString() {
        return "TripProgressBean{" +
                "areaStart='" + areaStart + '\'' +
                ", areaEnd='" + areaEnd + '\'' +
                ", driverId='" + driverId + '\'' +
                ", id='" + id + '\'' +
                ", latEnd=" + latEnd +
                ", latStart=" + latStart +
                ", lngEnd=" + lngEnd +
                ", lngStart=" + lngStart +
                ", passengerId='" + passengerId + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", amount=" + amount +
                ", startTime=" + startTime +
                ", amountPlan=" + amountPlan +
                ", amountPayable=" + amountPayable +
                ", insteadMobile='" + insteadMobile + '\'' +
                ", insteadName='" + insteadName + '\'' +
                ", foundTime=" + foundTime +
                ", amountDriverPayable='" + amountDriverPayable + '\'' +
                ", businessType=" + businessType +
                ", driverNick='" + driverNick + '\'' +
                ", passengerMobile='" + passengerMobile + '\'' +
                ", amountCoupon='" + amountCoupon + '\'' +
                ", amountPaid='" + amountPaid + '\'' +
                ", carNo='" + carNo + '\'' +
                ", driverMobile='" + driverMobile + '\'' +
                ", passengerNick='" + passengerNick + '\'' +
                ", model='" + model + '\'' +
                ", passengerAvatar='" + passengerAvatar + '\'' +
                ", carId='" + carId + '\'' +
                ", driverAvatar='" + driverAvatar + '\'' +
                ", driverName='" + driverName + '\'' +
                ", carColor='" + carColor + '\'' +
                ", carBrand='" + carBrand + '\'' +
                ", planTime='" + planTime + '\'' +
                ", flightNo='" + flightNo + '\'' +
                ", flightDep='" + flightDep + '\'' +
                ", flightArr='" + flightArr + '\'' +
                ", flightState='" + flightState + '\'' +
                ", flightArrTimeReadyDate='" + flightArrTimeReadyDate + '\'' +
                ", header='" + header + '\'' +
                ", useTime='" + useTime + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }


    /**
     * Returns 0, meaning the parcel holds no file descriptors; every field is a string or a
     * primitive, so no flag bit is needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 43 values in a fixed sequence and ignores flags. Parcel keeps no field names, so a
     * reader must use the same sequence and the same type for each slot, or every later value
     * lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Begins with areaStart then areaEnd, the reverse of their declaration order; the
        // constructor and readFromParcel start the same way.
        dest.writeString(this.areaStart);
        dest.writeString(this.areaEnd);
        dest.writeString(this.driverId);
        dest.writeString(this.id);
        // End coordinates precede start ones here; both readers follow the same order, so changing
        // the writer or a reader alone would swap the endpoints without any error.
        dest.writeDouble(this.latEnd);
        dest.writeDouble(this.latStart);
        dest.writeDouble(this.lngEnd);
        dest.writeDouble(this.lngStart);
        dest.writeString(this.passengerId);
        dest.writeString(this.status);
        dest.writeString(this.type);
        dest.writeDouble(this.amount);
        // startTime is a long between doubles and must be read back with readLong at this same
        // position, since nothing in the parcel marks a value's type.
        dest.writeLong(this.startTime);
        dest.writeDouble(this.amountPlan);
        dest.writeDouble(this.amountPayable);
        dest.writeString(this.insteadMobile);
        dest.writeString(this.insteadName);
        dest.writeLong(this.foundTime);
        dest.writeString(this.amountDriverPayable);
        // The only int in the parcel; it has a different width from the doubles and longs around
        // it, so a type mismatch here misaligns every value after it.
        dest.writeInt(this.businessType);
        dest.writeString(this.driverNick);
        dest.writeString(this.passengerMobile);
        dest.writeString(this.amountCoupon);
        dest.writeString(this.amountPaid);
        dest.writeString(this.carNo);
        dest.writeString(this.driverMobile);
        dest.writeString(this.passengerNick);
        dest.writeString(this.model);
        dest.writeString(this.passengerAvatar);
        dest.writeString(this.carId);
        dest.writeString(this.driverAvatar);
        dest.writeString(this.driverName);
        dest.writeString(this.carColor);
        dest.writeString(this.carBrand);
        dest.writeString(this.planTime);
        dest.writeString(this.flightNo);
        dest.writeString(this.flightDep);
        dest.writeString(this.flightArr);
        dest.writeString(this.flightState);
        dest.writeString(this.flightArrTimeReadyDate);
        dest.writeString(this.header);
        dest.writeString(this.useTime);
        // createTime is the last slot, and a new field is simplest to add after it in
        // writeToParcel, the Parcel constructor and readFromParcel alike. For example, writing one
        // extra string after header without reading it would put that value into useTime and
        // useTime's value into createTime.
        dest.writeString(this.createTime);
    }

    /**
     * Leaves every String null and every number at 0 until setters run; needed for creating
     * instances directly, since the other constructor requires a Parcel.
     */
    public TripProgressBean() {
    }

    /**
     * Reads the 43 values back in exactly the sequence writeToParcel used; Parcel returns them by
     * position, not by name, so this list is the other half of the format.
     */
    public TripProgressBean(Parcel in) {
        this.areaStart = in.readString();
        this.areaEnd = in.readString();
        this.driverId = in.readString();
        this.id = in.readString();
        // Four doubles in the order latEnd, latStart, lngEnd, lngStart; swapping two of these
        // reads would exchange coordinates silently, since doubles carry no tag.
        this.latEnd = in.readDouble();
        this.latStart = in.readDouble();
        this.lngEnd = in.readDouble();
        this.lngStart = in.readDouble();
        this.passengerId = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        this.amount = in.readDouble();
        this.startTime = in.readLong();
        this.amountPlan = in.readDouble();
        this.amountPayable = in.readDouble();
        this.insteadMobile = in.readString();
        this.insteadName = in.readString();
        this.foundTime = in.readLong();
        this.amountDriverPayable = in.readString();
        // readInt pairs with writeInt for businessType; every string read after it depends on this
        // taking exactly the int slot.
        this.businessType = in.readInt();
        this.driverNick = in.readString();
        this.passengerMobile = in.readString();
        this.amountCoupon = in.readString();
        this.amountPaid = in.readString();
        this.carNo = in.readString();
        this.driverMobile = in.readString();
        this.passengerNick = in.readString();
        this.model = in.readString();
        this.passengerAvatar = in.readString();
        this.carId = in.readString();
        this.driverAvatar = in.readString();
        this.driverName = in.readString();
        this.carColor = in.readString();
        this.carBrand = in.readString();
        this.planTime = in.readString();
        this.flightNo = in.readString();
        this.flightDep = in.readString();
        this.flightArr = in.readString();
        this.flightState = in.readString();
        this.flightArrTimeReadyDate = in.readString();
        this.header = in.readString();
        this.useTime = in.readString();
        // The final read pairs with the final write, createTime.
        this.createTime = in.readString();
    }

    /**
     * Repeats the constructor's read sequence but overwrites the fields of an existing instance
     * instead of building a new one, and CREATOR does not call it. Any change to the parcel layout
     * has to be copied here too, or an object refilled through this method gets shifted values.
     */
    public void readFromParcel(Parcel in) {
        this.areaStart = in.readString();
        this.areaEnd = in.readString();
        this.driverId = in.readString();
        this.id = in.readString();
        this.latEnd = in.readDouble();
        this.latStart = in.readDouble();
        this.lngEnd = in.readDouble();
        this.lngStart = in.readDouble();
        this.passengerId = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        this.amount = in.readDouble();
        this.startTime = in.readLong();
        this.amountPlan = in.readDouble();
        this.amountPayable = in.readDouble();
        this.insteadMobile = in.readString();
        this.insteadName = in.readString();
        this.foundTime = in.readLong();
        this.amountDriverPayable = in.readString();
        this.businessType = in.readInt();
        this.driverNick = in.readString();
        this.passengerMobile = in.readString();
        this.amountCoupon = in.readString();
        this.amountPaid = in.readString();
        this.carNo = in.readString();
        this.driverMobile = in.readString();
        this.passengerNick = in.readString();
        this.model = in.readString();
        this.passengerAvatar = in.readString();
        this.carId = in.readString();
        this.driverAvatar = in.readString();
        this.driverName = in.readString();
        this.carColor = in.readString();
        this.carBrand = in.readString();
        this.planTime = in.readString();
        this.flightNo = in.readString();
        this.flightDep = in.readString();
        this.flightArr = in.readString();
        this.flightState = in.readString();
        this.flightArrTimeReadyDate = in.readString();
        this.header = in.readString();
        this.useTime = in.readString();
        this.createTime = in.readString();
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR field; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Creator<TripProgressBean> CREATOR = new Creator<TripProgressBean>() {
        @Override
        public TripProgressBean createFromParcel(Parcel source) {
            return new TripProgressBean(source);
        }

        @Override
        public TripProgressBean[] newArray(int size) {
            return new TripProgressBean[size];
        }
    };

}
