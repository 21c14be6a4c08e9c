/*
 * Checks that GsonCustomizeUtils reads a bare JSON array, and the array under an object's "list"
 * key, into CityBean items.
 */
package com.tt.travel_and.own.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.tt.travel_and.search.bean.CityBean;

import org.junit.Test;

public class GsonCustomizeUtilsTest {

    @Test
    public void listsAreReadAsTheGivenClass() {
        String city = "{\"city\":\"成都市\",\"code\":\"028\"}";
        assertEquals("028", GsonCustomizeUtils.GsonToListBean(JsonParser.parseString("[" + city + "]"), CityBean.class).get(0).getCode());
        assertEquals("成都市", GsonCustomizeUtils.GsonToBaseListBeanData(JsonParser.parseString("{\"list\":[" + city + "]}"), CityBean.class).get(0).getCity());
    }
}
