/*
 * Holds one invoice header as plain get/set fields with no checks, so every value, type and
 * isDefault included, is whatever string the server or the edit screen put in; being Serializable
 * lets the whole object move between screens in one piece.
 */
package com.tt.travel_and.member.invoice.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A saved invoice header: type "1" company or "2" personal, title, tax number, the company details and isDefault "1"; Serializable for the edit page's "msg" extra.
 */
@Keep
public class InvoiceHeaderDetailBean implements Serializable {
    /**
     * Server id of the header; a newly constructed object leaves it null until set.
     */
    private String id;
    /**
     * Kept as a string, so comparisons against the type codes must use equals, not ==, and must
     * allow for null.
     */
    private String type;
    private String header;
    /**
     * Tax number as given; no format or length check happens here.
     */
    private String dutyParagraph;
    private String address;
    private String mobile;
    private String bank;
    private String account;
    /**
     * A string, not a boolean, so it can be null, meaning neither state has been set.
     */
    private String isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
