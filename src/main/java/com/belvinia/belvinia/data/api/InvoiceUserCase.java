/*
 * Wraps one InvoiceCase; Gson maps the JSON key "case" onto the field cases, because case is a
 * reserved Java word and cannot name a field.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

public class InvoiceUserCase {

    @SerializedName("case")
    public InvoiceCase cases;

    public InvoiceCase getCases() {
        return cases;
    }

    public void setCases(InvoiceCase cases) {
        this.cases = cases;
    }
}
