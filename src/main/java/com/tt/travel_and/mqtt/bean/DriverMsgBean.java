/*
 * Holds one message linked to a driver, an order and a passenger, with a numeric business code and
 * free text; plain getters and setters fill and read it, and @Keep stops code shrinking from
 * removing or renaming its members.
 */
package com.tt.travel_and.mqtt.bean;

import androidx.annotation.Keep;

@Keep
public class DriverMsgBean {

    private long driverId;
    private int business;
    private long orderId;
    private long passengerId;
    /**
     * This is the only reference field, so it stays null until set, while the numeric ids and
     * business code default to zero.
     */
    private String msg;

    public int getBusiness() {
        return business;
    }

    public long getDriverId() {
        return driverId;
    }

    public String getMsg() {
        return msg;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getPassengerId() {
        return passengerId;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPassengerId(long passengerId) {
        this.passengerId = passengerId;
    }

    @Override
    public String toString() {
        // The text lists the three ids and the business code but leaves out msg, so logging this
        // object does not print the message body.
        return "DriverMsgBean{" +
                "driverId=" + driverId +
                ", business=" + business +
                ", orderId=" + orderId +
                ", passengerId=" + passengerId +
                '}';
    }
}
