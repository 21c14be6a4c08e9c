/*
 * Holds one process-wide Paho Android MQTT client in static state and wraps publish, subscribe and
 * teardown calls around it. getMqttClient builds the client lazily, and every helper goes through
 * it, so any helper may create a client if none exists. MqttException from disconnect, subscribe,
 * unsubscribe and publish is caught and printed instead of thrown. The connected flag is never
 * written here; MqttService's callbacks write it.
 */
package com.tt.travel_and.mqtt;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.MyApplication;
import com.tt.travel_and.own.sp.TravelSpUtils;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttManager {
    public static String username = "YOUR_MQTT_USERNAME";
    public static String password = "YOUR_MQTT_PASSWORD";
    public static String signKey = "YOUR_SIGN_KEY";
    public static String accountCode = "YOUR_ACCOUNT_CODE";
    @SuppressLint("StaticFieldLeak")
    public static MqttAndroidClient client;
    public static String host;
    public static String clientId;
    public static boolean connected;
    /**
     * Releases the client's service binding and closes it, then disconnects, then drops the
     * reference so the next getMqttClient call builds a new client.
     */
    public static void destory() {
        unregisterResources();
        distanceMqtt();
        client = null;
    }

    public static void distanceMqtt() {
        if (getMqttClient() != null) {
            try {
                client.disconnect();
                client = null;
            } catch (MqttException e) {
                e.printStackTrace();
                client = null;
            }
        }
    }

    /**
     * Builds a client only when none is held. The host comes from the travel.mqtt.url system
     * property, with a built-in TCP default. The id is made from the stored member's id and the
     * current millis: member 42 at time 1000 gives clientId passenger-42-1000 and broker id
     * passenger-42-1000_C_A, and with no member it gives passenger--1000_C_A. An exception leaves
     * client null, which every caller checks.
     */
    public static MqttAndroidClient getMqttClient() {
        if (null == client) {
            try {
                host = System.getProperty("travel.mqtt.url", "tcp://mqtt.travel.example:1883");
                username = username;
                password = password;
                clientId = "passenger-" + (TravelSpUtils.getMemberMsg() != null ? TravelSpUtils.getMemberMsg().getId() : "") + "-" + System.currentTimeMillis();
                //构建客户端
                LogUtils.e("mqtt连接的host为: " +
                        host +
                        "\n" +
                        "clentId为:" +
                        clientId);

                client = new MqttAndroidClient(MyApplication.getInstance(),
                        host,
                        clientId + "_C_A");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return client;
    }

    /**
     * Publishes with QoS 2 (exactly once) and without the retained flag, after logging the payload
     * and topic.
     */
    public static void publish(String message, String topic) {
        LogUtils.e("mqtt推送 message: "+message+"\ntopic: "+topic);
        publish(message, topic, 2, false);
    }

    /**
     * Subscribes with QoS 2.
     */
    public static void subScribe( String topic) {
        subScribe(topic, 2);
    }

    public static void unSubscribe(String topic){
        try {
            if (getMqttClient() != null) {
                getMqttClient().unsubscribe(topic);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public static void unregisterResources(){
        if (getMqttClient() != null) {
            client.unregisterResources();
            client.close();
        }
    }

    public static void subScribe(String topic, int qos) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().subscribe(topic, qos);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the string's bytes in the platform default charset; nothing is sent when no client can
     * be built.
     */
    public static void publish(String msg, String topic, int qos, boolean retained) {

        try {
            if (getMqttClient() != null) {
                getMqttClient().publish(topic, msg.getBytes(), qos, retained);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


}
