/*
 * Empty class used only as an event type; @Keep stops shrinking from removing it.
 */
package com.tt.travel_and.event;

import androidx.annotation.Keep;

@Keep
public class HideMenuEvent {
}
