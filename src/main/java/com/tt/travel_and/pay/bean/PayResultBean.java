/*
 * Turns the string map returned by Alipay's payV2 into three read-only fields.
 */
package com.tt.travel_and.pay.bean;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * The result map of Alipay's PayTask.payV2: resultStatus "9000" means paid.
 */
@Keep
public class PayResultBean {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Keys missing from the map leave their field null. A null map throws NullPointerException.
     */
    public PayResultBean(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Used for logging, with each value in braces, e.g.
        // resultStatus={9000};memo={};result={...}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
