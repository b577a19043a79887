package com.belvinia.belvinia.data.db;

/**
 * How many new items of one type a notification reports.
 */
public class NotifPaper {
    public int count;
    public String type;

    public int getCount() {
        return count;
    }

    public String getType() {
        return type;
    }
}
