/*
 * Holds one private phone string; it has a getter but no setter or constructor that assigns it.
 */
package com.tt.travel_and.main.bean;

import androidx.annotation.Keep;

@Keep
public class PrivatePhoneBean {

    private String privatePhone;

    public String getPrivatePhone() {
        return privatePhone;

    }

}
