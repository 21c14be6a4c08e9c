/*
 * Static holders for search and location values; Strings start empty, Doubles null, doubles zero.
 */
package com.tt.travel_and.own.variable;

public class BaseVariable {

    // 通用记录变量
    public static String searchCityCode="",stringTwo="",searchCityName="";
    public static Double doubleOne,doubleTwo;

    public static String cityCode = "", adCode = "", city = "";
    public static double latitude, longitude;
}
