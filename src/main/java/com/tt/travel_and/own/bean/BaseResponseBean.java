package com.tt.travel_and.own.bean;

/**
 * The envelope of every answer: "200" or "0" in code means success, msg says why otherwise.
 */
public class BaseResponseBean {
    /**
     * Kept as a String, so success checks compare text rather than numbers.
     */
    private String code;
    private String msg;

    public BaseResponseBean() {
    }

    public BaseResponseBean(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
