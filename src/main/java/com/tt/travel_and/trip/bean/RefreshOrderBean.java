/*
 * Empty class; an instance holds no data, only a distinct type.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

@Keep
public class RefreshOrderBean {
}
