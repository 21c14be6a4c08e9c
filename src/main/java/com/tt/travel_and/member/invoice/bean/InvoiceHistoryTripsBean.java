/*
 * Carries one trip inside an invoicing history record, with every field held as a String: business
 * type and trip type codes, start and end names, order amount, status and time. Because it is
 * Serializable, it can be stored in a Bundle or Intent. InvoiceHistoryTripAdapter reads these
 * fields to fill each row and maps the type codes to labels.
 */
package com.tt.travel_and.member.invoice.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 开票详细过程中详情列表bean
 *
 */
@Keep
public class InvoiceHistoryTripsBean implements Serializable {


    /**
     * 出行模式：1.实时单 2.预约单
     */
    private String businessType;

    /**
     * 终点名
     */
    private String endPointName;

    /**
     * 订单实收总金额
     */
    private String orderAmount;

    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 起点名
     */
    private String startPointName;

    /**
     * 订单时间
     */
    private String time;

    /**
     * 出行类型
     */
    private String type;

    /**
     * Returned raw; the adapter switches on it, and any code other than "1" or "2" falls back to
     * its 实时单 label.
     */
    public String getBusinessType() {
        return businessType;
    }

    public String getEndPointName() {
        return endPointName;
    }

    /**
     * The amount stays a String and the adapter shows it unformatted.
     */
    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getStartPointName() {
        return startPointName;
    }

    /**
     * The adapter parses this string with TimeUtils; a null time shows as empty text.
     */
    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
