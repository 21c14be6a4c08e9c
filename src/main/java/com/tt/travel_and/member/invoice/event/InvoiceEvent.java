package com.tt.travel_and.member.invoice.event;

import androidx.annotation.Keep;

/**
 * 发票详情变化Event
 */
@Keep
public class InvoiceEvent {
}
