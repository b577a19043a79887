/*
 * Holds one draft invoice row: a particular name, a percentage, an amount and a Joda DateTime.
 */
package com.belvinia.belvinia.data.api;

import org.joda.time.DateTime;

public class InvoiceDraft {
    public String particularNamme;
    public double percentage, amount;
    public DateTime date;

    public InvoiceDraft() {
    }
}
