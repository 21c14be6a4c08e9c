package com.tt.travel_and.mqtt.event;

import androidx.annotation.Keep;

/**
 * MQTT connection state: 1 connected, 2 connect failed, 3 connection lost, 4 service destroyed.
 */
@Keep
public class MqttStateEvent {
    /**
     * One of the four codes listed above; the constructor does no range check.
     */
    private final int state;

    public MqttStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
