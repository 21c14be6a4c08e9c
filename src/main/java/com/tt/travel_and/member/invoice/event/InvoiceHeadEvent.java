package com.tt.travel_and.member.invoice.event;

import androidx.annotation.Keep;

/**
 * 发票抬头Event
 *
 */
@Keep
public class InvoiceHeadEvent {
}
