/*
 * Holds one trip that can be invoiced: its id, start and end areas, time, amount, and a checked
 * flag that InvoiceListAdapter toggles. It can be passed between Android components as a
 * Parcelable, and CREATOR rebuilds it through the Parcel constructor. @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.tt.travel_and.member.invoice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.math.BigDecimal;

/**
 * 可申请开票行程列表bean
 *
 */
@Keep
public class InvoiceBean implements Parcelable {

    /**
     * 行程id
     */
    private String id;

    /**
     * 行程起点
     */
    private String areaStart;

    /**
     * 行程时间
     */
    private String time;

    /**
     * 行程终点
     */
    private String areaEnd;

    /**
     * 行程实收总价
     */
    private BigDecimal amount;

    /**
     * Selection flag for the list. It travels in the parcel as one byte, 1 for true and 0 for
     * false.
     */
    private boolean isChecked;


    /**
     * Fields must be read in exactly the order writeToParcel writes them: id, areaStart, time,
     * areaEnd, amount, then the checked byte.
     */
    public InvoiceBean(Parcel in) {
        id = in.readString();
        areaStart = in.readString();
        time = in.readString();
        areaEnd = in.readString();
        // BigDecimal goes through Serializable because Parcel has no decimal type; a null amount
        // reads back as null.
        amount = (BigDecimal) in.readSerializable();
        isChecked = in.readByte() != 0;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // amount is written too, so a bean rebuilt from a Parcel keeps its amount for the list
        // adapter.
        dest.writeString(id);
        dest.writeString(areaStart);
        dest.writeString(time);
        dest.writeString(areaEnd);
        dest.writeSerializable(amount);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild beans from a Parcel; newArray only allocates an empty array
     * of the requested size.
     */
    public static final Creator<InvoiceBean> CREATOR = new Creator<InvoiceBean>() {
        @Override
        public InvoiceBean createFromParcel(Parcel in) {
            return new InvoiceBean(in);
        }

        @Override
        public InvoiceBean[] newArray(int size) {
            return new InvoiceBean[size];
        }
    };
}
