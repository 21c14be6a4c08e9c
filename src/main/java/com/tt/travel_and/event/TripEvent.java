package com.tt.travel_and.event;

import androidx.annotation.Keep;

/**
 * An MQTT trip message posted on EventBus: the message type code and its content (the JSON text,
 * or a parsed payload such as TripDriverGeoEvent).
 */
@Keep
public class TripEvent<T> {
    /**
     * The message type code; the meaning of content depends on it.
     */
    private String type;
    private T content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    /**
     * Prints content through its own toString; a null content prints as null.
     */
    @Override
    public String toString() {
        return "TripEvent{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }
}
