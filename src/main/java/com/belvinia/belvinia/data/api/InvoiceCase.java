package com.belvinia.belvinia.data.api;

/**
 * The case an invoice's user case points to, with its party names.
 */
public class InvoiceCase {
    public String petitioner;
    public String respondent;
    public String case_type_id_yr;

    public String getPetitioner() {
        return petitioner;
    }

    public String getRespondent() {
        return respondent;
    }

    public String getCase_type_id_yr() {
        return case_type_id_yr;
    }
}
