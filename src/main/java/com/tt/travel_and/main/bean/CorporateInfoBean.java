/*
 * Serializable holder for an enterprise name, an in-enterprise user value and a passenger name. It
 * has plain getters and setters with no checks, so any field may be null until set.
 */
package com.tt.travel_and.main.bean;

import java.io.Serializable;

public class CorporateInfoBean implements Serializable {


    private String enterpriseName;
    private String inEnterpriseUser;
    private String passengerName;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getInEnterpriseUser() {
        return inEnterpriseUser;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setInEnterpriseUser(String inEnterpriseUser) {
        this.inEnterpriseUser = inEnterpriseUser;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }
}
