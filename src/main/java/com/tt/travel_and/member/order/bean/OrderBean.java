/*
 * Holds one order-list row as seven text fields with plain getters and setters and no checks.
 * Status, type, areas and creation time are all kept as strings, and each starts null until set.
 * The @Keep annotation stops the Android shrinker from removing or renaming the class.
 */
package com.tt.travel_and.member.order.bean;

import androidx.annotation.Keep;

/**
 * A row of the order list; the field names are those of OrderDetailBean.
 */
@Keep
public class OrderBean {
    private String id;
    private String status;
    private String type;
    private String businessType;
    private String areaStart;
    private String areaEnd;
    /**
     * The creation time is plain text; no format is enforced.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
