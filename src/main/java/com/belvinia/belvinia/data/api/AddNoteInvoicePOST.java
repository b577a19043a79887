/*
 * Request body pairing the target named in invoiceto with the text of a note to add.
 */
package com.belvinia.belvinia.data.api;

public class AddNoteInvoicePOST {
    public String invoiceto;
    public String content;

    public AddNoteInvoicePOST(String invoiceto, String content) {
        this.invoiceto = invoiceto;
        this.content = content;
    }
}
