package com.tt.travel_and.member.login.bean;

import androidx.annotation.Keep;

/**
 * Login response: the access token sent as the "token" header afterwards.
 */
@Keep
public class LoginBean {
    /**
     * Null until set; a response without this key leaves it null.
     */
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
