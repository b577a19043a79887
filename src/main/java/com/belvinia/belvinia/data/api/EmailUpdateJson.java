/*
 * Holds one Boolean flag; the wrapper type lets it stay null, as it is after the no-argument
 * constructor, which is distinct from false.
 */
package com.belvinia.belvinia.data.api;

public class EmailUpdateJson {
    public Boolean email_daily_updates;

    public EmailUpdateJson() {
    }

    public Boolean getEmail_daily_updates() {
        return email_daily_updates;
    }

    public void setEmail_daily_updates(Boolean email_daily_updates) {
        this.email_daily_updates = email_daily_updates;
    }
}
