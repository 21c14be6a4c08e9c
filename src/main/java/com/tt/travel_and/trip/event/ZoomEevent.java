/*
 * Marker event that has no fields; it can be serialized.
 */
package com.tt.travel_and.trip.event;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ZoomEevent implements Serializable {
}
