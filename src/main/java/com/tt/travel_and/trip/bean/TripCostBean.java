/*
 * Mutable holder for six values: the money figures and the pay channel are all strings, and detail
 * is a list of TripCostDetailBean entries. It implements Serializable, but Java serialization of
 * an instance succeeds only if the list and every element in it can be serialized too. Any sum or
 * comparison of the amounts needs parsing first.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 行程消费信息
 */
@Keep
public class TripCostBean implements Serializable {

    private String amount;
    private String amountCoupon;
    private String amountPaid;
    private String amountPayable;
    private String payChannel;
    /**
     * Stored and returned as the same reference; getDetail hands back this list, so changes a
     * caller makes to it show up in this object.
     */
    private List<TripCostDetailBean> detail;

    public String getAmount() {
        return amount;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public List<TripCostDetailBean> getDetail() {
        return detail;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setDetail(List<TripCostDetailBean> detail) {
        this.detail = detail;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
}
