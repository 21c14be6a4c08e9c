/*
 * Holds the driver card shown for a trip, with the car in a nested VehicleBean; values are stored
 * as strings exactly as set, and nothing here parses or formats them.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

/**
 * The driver card: avatar, nickname, rating, order count and vehicle.
 */
@Keep
public class TripDriverBean {
    private String avatar;
    private String nick;
    /**
     * Rating is kept as text, so any numeric display or comparison needs parsing by the caller,
     * which must cope with null or non-numeric values.
     */
    private String star;
    private String orderNum;
    /**
     * Null until set, so callers reading car details through getVehicle() must check it first.
     */
    private VehicleBean vehicle;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public VehicleBean getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleBean vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Static nested, so it can be created without an enclosing TripDriverBean, as reflective
     * parsers need; it carries the car's plate, color, brand and type.
     */
    @Keep
    public static class VehicleBean {
        private String vehicleNumber;
        private String vehicleColor;
        private String brand;
        private String vehicleType;

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }
    }
}
