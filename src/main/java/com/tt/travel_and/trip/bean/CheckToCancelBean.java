/*
 * Holds a code and value pair, read through getters only; nothing here assigns either field.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

/**
 * 是否显示取消按钮
 */
@Keep
public class CheckToCancelBean {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
