package com.tt.travel_and.own.bean;

/**
 * The envelope with its payload under "data".
 */
public class BaseDataBean<T> extends BaseResponseBean {
    /**
     * Has no setter, and the code-and-msg constructor leaves it null.
     */
    private T data;

    public BaseDataBean() {
    }

    public BaseDataBean(String code, String msg) {
        super(code, msg);
    }

    public T getData() {
        return data;
    }
}
