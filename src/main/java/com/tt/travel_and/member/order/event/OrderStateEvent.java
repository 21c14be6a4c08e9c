package com.tt.travel_and.member.order.event;

import androidx.annotation.Keep;

/**
 * Tells the order lists that the order with this id now has this status.
 */
@Keep
public class OrderStateEvent {
    /**
     * Both fields are final and set only in the constructor; null is accepted.
     */
    private final String id;
    private final String status;

    public OrderStateEvent(String id, String status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
