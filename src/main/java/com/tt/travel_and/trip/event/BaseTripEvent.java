package com.tt.travel_and.trip.event;

import androidx.annotation.Keep;

/**
 * Common base of the trip MQTT payloads that Gson parses.
 */
@Keep
public class BaseTripEvent {
}
