/*
 * Gathers what is shown for one issued invoice: header and tax number, content and amount, where
 * it goes (email, or postal address with a mobile number), a remark and the trips it covers.
 * InvoiceHitstoryService_NetPresenter's getInvoiceHistoryDetail delivers it wrapped in
 * BaseDataBean to the detail screen.
 */
package com.tt.travel_and.member.invoice.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * An invoice in the history: its header, delivery details and the trips it covers.
 */
@Keep
public class InvoiceHistoryDetailBean {
    private String status;
    private String electronicInvoice;
    private String header;
    private String dutyParagraph;
    private String content;
    /**
     * Text like every other field here; parse it before any sum or comparison of amounts.
     */
    private String amount;
    /**
     * Email, address and mobile are separate delivery fields; any of them may be null when the
     * response leaves it out.
     */
    private String email;
    private String address;
    private String mobile;
    /**
     * Free text, possibly null.
     */
    private String remark;
    /**
     * May be null if the response carries no trips, so null-check before iterating; getter and
     * setter pass the same list reference, so changes made through getTrips alter this object.
     */
    private List<InvoiceHistoryTripsBean> trips;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getElectronicInvoice() {
        return electronicInvoice;
    }

    public void setElectronicInvoice(String electronicInvoice) {
        this.electronicInvoice = electronicInvoice;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<InvoiceHistoryTripsBean> getTrips() {
        return trips;
    }

    public void setTrips(List<InvoiceHistoryTripsBean> trips) {
        this.trips = trips;
    }
}
