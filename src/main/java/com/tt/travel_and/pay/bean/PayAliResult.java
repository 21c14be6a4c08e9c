package com.tt.travel_and.pay.bean;

import androidx.annotation.Keep;

/**
 * The Alipay order string the server signs, handed to PayTask.payV2.
 */
@Keep
public class PayAliResult {
    /**
     * This is passed to Alipay unchanged; editing it on the client breaks the server's signature.
     */
    private String orderStr;

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }
}
