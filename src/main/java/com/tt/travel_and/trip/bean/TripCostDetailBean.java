/*
 * Holds one fee group of a fare breakdown and its line items, all as text; it does no arithmetic,
 * so total and amount are never checked against the items in list.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * A fee group of the fare breakdown (mileage, time, extra distance, waiting) with its line items.
 */
@Keep
public class TripCostDetailBean implements Serializable {
    private String type;
    private String total;
    private String amount;
    /**
     * Null until set; each element must itself be Serializable, as TripListBean is, or serializing
     * this bean throws.
     */
    private List<TripListBean> list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<TripListBean> getList() {
        return list;
    }

    public void setList(List<TripListBean> list) {
        this.list = list;
    }
}
