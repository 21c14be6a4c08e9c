package com.tt.travel_and.own.bean;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Collects the fields of a request and turns them into a JSON body; add and put are the same.
 */
public class TravelRequest {
    /**
     * Insertion-ordered, so the JSON lists fields in the order they were first put. A repeated key
     * keeps its first position but takes the last value.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    public void put(String key, int value) {
        params.put(key, value);
    }

    public void put(String key, double value) {
        params.put(key, value);
    }

    public void add(String key, String value) {
        params.put(key, value);
    }

    public void add(String key, int value) {
        params.put(key, value);
    }

    public void addStrList(String key, List<String> values) {
        params.put(key, values);
    }

    public RequestBody getFinalRequetBodyNoEncrypt() {
        // The map holds boxed values, so Gson writes ints and doubles as JSON numbers and lists as
        // arrays.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }
}
