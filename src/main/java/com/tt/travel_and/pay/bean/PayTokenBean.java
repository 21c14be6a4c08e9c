package com.tt.travel_and.pay.bean;

import androidx.annotation.Keep;

/**
 * The one-time token sent as the "request-token" header of a payment request.
 */
@Keep
public class PayTokenBean {
    /**
     * The token is one-time, so each payment attempt needs a fresh one from getPayToke.
     */
    private String requestToken;

    public String getRequestToken() {
        return requestToken;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }
}
