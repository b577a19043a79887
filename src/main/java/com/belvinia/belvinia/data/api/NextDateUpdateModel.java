/*
 * Carries a single next_date string with a getter and setter and no format check.
 */
package com.belvinia.belvinia.data.api;

public class NextDateUpdateModel {

    public String next_date;

    public String getNext_date() {
        return next_date;
    }

    public void setNext_date(String next_date) {
        this.next_date = next_date;
    }

}
