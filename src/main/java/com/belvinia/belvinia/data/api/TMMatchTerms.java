/*
 * Holds one match term: the field it applies to and the term text, both read from keys of the same
 * name.
 */
package com.belvinia.belvinia.data.api;

public class TMMatchTerms {
    public String field;
    public String term;

    public String getField() {
        return field;
    }

    public String getTerm() {
        return term;
    }
}
