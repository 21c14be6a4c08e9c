package com.tt.travel_and.own.bean;

import java.util.List;

/**
 * A page of a list answer, under "list".
 */
public class BasePageBean<T> {
    /**
     * Has no setter or default value, so it stays null unless the answer fills it.
     */
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
