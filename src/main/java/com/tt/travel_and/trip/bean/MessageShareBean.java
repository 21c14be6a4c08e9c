/*
 * Has no fields or methods, so only its type carries any meaning.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

@Keep
public class MessageShareBean {
}
