/*
 * Empty event posted on EventBus after the avatar changes; @Keep stops shrinking from removing it.
 */
package com.tt.travel_and.member.msg.event;

import androidx.annotation.Keep;

@Keep
public class MembermsgEvent {
}
