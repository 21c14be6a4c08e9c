package com.tt.travel_and.enterprise.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The approver of the user's car-use applications; id "-1" means the enterprise has none.
 */
@Keep
public class EnterpriseApproverBean implements Serializable {
    private String id;
    private String name;

    /**
     * The id is a String, so an enterprise with no approver is detected by comparing with "-1" as
     * text.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
