/*
 * Read-only holder of an id and a business type as strings; nothing here assigns them, and
 * toString prints both in quotes.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

@Keep
public class CreateSucBean {
    private String id;
    private String businessType;

    public String getBusinessType() {
        return businessType;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "CreateSucBean{" +
                "id='" + id + '\'' +
                ", businessType='" + businessType + '\'' +
                '}';
    }
}
