/*
 * Carries one history row for display, with every field, amount and time included, left as the
 * server's string, so no parsing or formatting happens here.
 */
package com.tt.travel_and.member.invoice.bean;

import androidx.annotation.Keep;

/**
 * A row of the invoice history: status "-1", "0" or "1", the time, the amount and the content.
 */
@Keep
public class InvoiceHistoryBean {
    private String invoiceId;
    /**
     * Compare with equals against the status codes; null when the server omits it.
     */
    private String status;
    private String time;
    /**
     * Still text; convert it before doing any arithmetic.
     */
    private String amount;
    private String content;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
