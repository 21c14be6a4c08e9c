/*
 * Topic prefix constants; MqttService handles only topics containing the passenger prefix.
 */
package com.tt.travel_and.mqtt;

public class MqttConfig {
    public final static String EMPTY_PREFIX = "";
    public final static String PASSENGER_PREFIX = "passenger/";
    public final static String DRIVER_PREFIX = "driver/";
}
